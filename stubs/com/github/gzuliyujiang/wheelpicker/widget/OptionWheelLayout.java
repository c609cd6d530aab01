// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the option picker's body, a wheel over a
// list of options that reports each option it turns to.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        wheelView = new WheelView(context);
        addView(wheelView);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onOptionSelectedListener != null) {
                onOptionSelectedListener.onOptionSelected(newVal, wheelView.getItem(newVal));
            }
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }
}
