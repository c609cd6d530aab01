// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog): the bottom dialog the pickers share, built in
// code: a header with cancel, title and confirm over the picker's body view.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final TextView titleView;
    private final FrameLayout bodyView;
    private CharSequence title = "";

    protected ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(12);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerButton("取消", Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView ok = headerButton("确定", 0xFF0081FF);
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(ok);

        bodyView = new FrameLayout(activity);
        bodyView.setPadding(pad, pad, pad, pad);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Called when the user confirms; the dialog closes afterwards. */
    protected abstract void onOk();

    /** Puts the picker's own view under the header. */
    protected void setBodyView(View view) {
        bodyView.removeAllViews();
        bodyView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public CharSequence getTitle() {
        return title;
    }

    public TextView getTitleView() {
        return titleView;
    }

    protected int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private TextView headerButton(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }
}
