// Stand-in for AndroidPicker (com.github.gzuliyujiang.colorpicker): a bottom dialog to choose a colour by hue,
// saturation and brightness (with a preview and its hex code), starting from initColor; confirm hands the
// colour to the OnColorPickListener.
package com.github.gzuliyujiang.colorpicker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.ModalDialog;

import java.util.Locale;

public class ColorPicker extends ModalDialog {
    /** The same listener, also reachable as ColorPicker.OnColorPickListener. */
    public interface OnColorPickListener extends com.github.gzuliyujiang.colorpicker.OnColorPickListener {
    }

    private final View preview;
    private final TextView hexView;
    private final SeekBar hueBar;
    private final SeekBar saturationBar;
    private final SeekBar valueBar;
    private int initColor = Color.WHITE;
    private boolean changed;
    private com.github.gzuliyujiang.colorpicker.OnColorPickListener onColorPickListener;

    public ColorPicker(Activity activity) {
        super(activity);
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        preview = new View(activity);
        hexView = new TextView(activity);
        hexView.setTextColor(Color.DKGRAY);
        hexView.setPadding(dp(12), 0, 0, 0);
        top.addView(preview, new LinearLayout.LayoutParams(dp(48), dp(32)));
        top.addView(hexView);
        body.addView(top);

        hueBar = addBar(body, "色相", 360);
        saturationBar = addBar(body, "饱和度", 100);
        valueBar = addBar(body, "亮度", 100);
        setBodyView(body);
        setInitColor(initColor);
    }

    public void setInitColor(int color) {
        initColor = color;
        changed = false;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hueBar.setProgress(Math.round(hsv[0]));
        saturationBar.setProgress(Math.round(hsv[1] * 100));
        valueBar.setProgress(Math.round(hsv[2] * 100));
        updatePreview();
    }

    public int getInitColor() {
        return initColor;
    }

    public void setOnColorPickListener(com.github.gzuliyujiang.colorpicker.OnColorPickListener listener) {
        this.onColorPickListener = listener;
    }

    /**
     * The colour now chosen: initColor itself until a bar is moved; then it keeps the alpha of initColor
     * (opaque when initColor is fully transparent).
     */
    public int getSelectedColor() {
        if (!changed) {
            return initColor;
        }
        float[] hsv = {hueBar.getProgress(), saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f};
        int alpha = Color.alpha(initColor);
        return Color.HSVToColor(alpha == 0 ? 0xFF : alpha, hsv);
    }

    @Override
    protected void onOk() {
        if (onColorPickListener != null) {
            onColorPickListener.onColorPicked(getSelectedColor());
        }
    }

    private SeekBar addBar(LinearLayout body, String label, int max) {
        TextView name = new TextView(activity);
        name.setText(label);
        name.setTextColor(Color.DKGRAY);
        name.setPadding(0, dp(8), 0, 0);
        SeekBar bar = new SeekBar(activity);
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                changed |= fromUser;
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        body.addView(name);
        body.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private void updatePreview() {
        if (preview == null || hueBar == null || saturationBar == null || valueBar == null) {
            return; // still building the bars
        }
        int color = getSelectedColor();
        preview.setBackgroundColor(color);
        hexView.setText(String.format(Locale.ROOT, "#%08X", color));
    }
}
