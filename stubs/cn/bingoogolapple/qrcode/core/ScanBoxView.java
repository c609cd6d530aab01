// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the scan frame drawn over the (absent) camera preview, with a tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {
    private String tipText = "";
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ScanBoxView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f * density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14f * density);
    }

    public String getTipText() { return tipText; }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only a fixed white square outline at 65% of the shorter side, unlike BGAQRCode's
        // ScanBoxView, which draws configurable corner marks and an animated scan line.
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
        if (!tipText.isEmpty()) {
            StaticLayout layout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, (int) side)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int saved = canvas.save();
            canvas.translate(left, top + side + 12f * density);
            layout.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
