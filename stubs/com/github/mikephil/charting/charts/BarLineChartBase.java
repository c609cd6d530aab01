// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with x and y axes, axis labels, limit lines and a grid background.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.util.Locale;

/**
 * Fits a content rectangle inside the axis labels and the legend band, then draws the grid
 * background, axes, limit lines behind the data, the data clipped to that rectangle, and limit
 * lines in front, in that order. Values map to pixels through the x axis and left axis ranges.
 */
public abstract class BarLineChartBase<T> extends Chart<T> {
    private static final int LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    // Dragging and zooming are not done by this chart; the flags are kept.
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    /** The area the data is drawn in, inside the axis labels and the legend. */
    protected final RectF content = new RectF();
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(density);
        limitPaint.setStyle(Paint.Style.STROKE);
    }

    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** Shows the whole axis ranges in the view (the chart is never zoomed, so this redraws it). */
    public void fitScreen() {
        invalidate();
    }

    protected float xToPx(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    /** Data sets are drawn against the left axis. */
    protected float yToPx(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return content.bottom - (y - axisLeft.getAxisMinimum()) / range * content.height();
    }

    /** Height of the band under the x labels that the legend is drawn in. */
    protected float legendHeight() {
        return getLegend().isEnabled() ? 20f * density : 0f;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = 8f * density;
        float labelWidth = textPaint.measureText("-0000.0") + pad;
        content.set(
                getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth : pad),
                getPaddingTop() + pad + textPaint.getTextSize() / 2f,
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth : labelWidth / 2f),
                getHeight() - getPaddingBottom() - legendHeight() - (xAxis.isEnabled() ? textPaint.getTextSize() + pad : pad));
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) canvas.drawRect(content, gridBackgroundPaint);
        drawAxes(canvas);
        drawLimitLines(canvas, true);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawLimitLines(canvas, false);
    }

    private void drawAxes(Canvas canvas) {
        float gap = 4f * density;
        if (xAxis.isEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, axisPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Always draws five evenly spaced labels from minimum to maximum, where MPAndroidChart
            // picks the label count and a rounded interval for each axis.
            for (int i = 0; i < LABEL_COUNT; i++) {
                float v = xAxis.getAxisMinimum() + i * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / (LABEL_COUNT - 1);
                canvas.drawText(format(v, xAxis), xToPx(v), content.bottom + gap + textPaint.getTextSize(), textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, axisPaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            drawYLabels(canvas, content.left - gap);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, axisPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // Right-axis labels repeat the left axis range, unlike MPAndroidChart, where the right
            // axis keeps its own range.
            drawYLabels(canvas, content.right + gap);
        }
    }

    private void drawYLabels(Canvas canvas, float x) {
        for (int i = 0; i < LABEL_COUNT; i++) {
            float v = axisLeft.getAxisMinimum() + i * (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) / (LABEL_COUNT - 1);
            canvas.drawText(format(v, axisLeft), x, yToPx(v) + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private static String format(float v, AxisBase axis) {
        float range = Math.abs(axis.getAxisMaximum() - axis.getAxisMinimum());
        String pattern = range >= 50f ? "%.0f" : range >= 1f ? "%.1f" : "%.2f";
        return String.format(Locale.US, pattern, v);
    }

    /** Draws the limit lines of the enabled axes whose "behind data" flag equals behind. */
    private void drawLimitLines(Canvas canvas, boolean behind) {
        if (xAxis.isEnabled() && xAxis.isDrawLimitLinesBehindDataEnabled() == behind) {
            for (LimitLine l : xAxis.getLimitLines()) {
                float x = xToPx(l.getLimit());
                if (x < content.left - 1 || x > content.right + 1) continue;
                setUpLimitPaint(l);
                canvas.drawLine(x, content.top, x, content.bottom, limitPaint);
                boolean right = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                drawLimitLabel(canvas, l, x + (right ? 1 : -1) * 4f * density,
                        content.top + textPaint.getTextSize(), right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            }
        }
        // Limit lines added to the right axis are never drawn here, while MPAndroidChart draws
        // them as well.
        if (axisLeft.isEnabled() && axisLeft.isDrawLimitLinesBehindDataEnabled() == behind) {
            for (LimitLine l : axisLeft.getLimitLines()) {
                float y = yToPx(l.getLimit());
                if (y < content.top - 1 || y > content.bottom + 1) continue;
                setUpLimitPaint(l);
                canvas.drawLine(content.left, y, content.right, y, limitPaint);
                boolean right = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                drawLimitLabel(canvas, l, right ? content.right - 4f * density : content.left + 4f * density,
                        y - 4f * density, right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
        }
    }

    private void setUpLimitPaint(LimitLine l) {
        limitPaint.setColor(l.getLineColor());
        limitPaint.setStrokeWidth(l.getLineWidth() * density);
    }

    private void drawLimitLabel(Canvas canvas, LimitLine l, float x, float y, Paint.Align align) {
        if (l.getLabel() == null || l.getLabel().isEmpty()) return;
        float size = textPaint.getTextSize();
        textPaint.setTextSize(l.getTextSize() * density);
        textPaint.setTextAlign(align);
        canvas.drawText(l.getLabel(), x, y, textPaint);
        textPaint.setTextSize(size);
    }
}
