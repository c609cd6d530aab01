// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the number picker's body, a wheel over a
// range of whole numbers that reports each number it turns to.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        wheelView = new WheelView(context);
        addView(wheelView);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onNumberSelectedListener != null) {
                onNumberSelectedListener.onNumberSelected(newVal, (Number) wheelView.getItem(newVal));
            }
        });
    }

    /** The whole numbers from start to end (both included) in steps of step. */
    public void setRange(int start, int end, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("step must be positive");
        }
        List<Integer> items = new ArrayList<>();
        for (int value = start; value <= end; value += step) {
            items.add(value);
        }
        wheelView.setData(items);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.onNumberSelectedListener = listener;
    }
}
