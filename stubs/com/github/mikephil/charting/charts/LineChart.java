// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart View drawing its LineData (lines, fill, points, values, legend, marker).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

/**
 * Recomputes all three axis ranges from the LineData, then draws each set as a path cut short by
 * phaseX. The path can carry a fill, circles and values, and is followed by a one-row legend and a
 * marker at the touched entry.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public LineData getLineData() { return getData(); }

    @Override
    public void notifyDataSetChanged() {
        LineData data = getData();
        if (data != null) {
            data.notifyDataChanged();
            if (!data.isEmpty()) {
                getXAxis().calculate(data.getXMin(), data.getXMax());
                getAxisLeft().calculate(data.getYMin(), data.getYMax());
                getAxisRight().calculate(data.getYMin(), data.getYMax());
            }
        }
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        super.drawChart(canvas);
        drawLegend(canvas);
        IMarker marker = getMarker();
        if (marker != null && highlighted != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlighted);
            marker.draw(canvas, xToPx(highlighted.getX()), yToPx(highlighted.getY()));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineData data = getData();
        if (data == null || data.isEmpty()) return;
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            int count = Math.min(values.size(), (int) Math.ceil(phaseX * values.size()));
            if (count == 0) continue;
            Path line = new Path();
            Entry prev = values.get(0);
            line.moveTo(xToPx(prev.getX()), yToPx(prev.getY()));
            for (int i = 1; i < count; i++) {
                Entry e = values.get(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY());
                // Only HORIZONTAL_BEZIER curves; every other mode, stepped and cubic included,
                // gives straight segments here, unlike MPAndroidChart.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (xToPx(prev.getX()) + x) / 2f;
                    line.cubicTo(midX, yToPx(prev.getY()), midX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prev = e;
            }
            if (set.isDrawFilledEnabled() && count > 1) {
                IFillFormatter formatter = set.getFillFormatter();
                float fillY = yToPx(formatter != null
                        ? formatter.getFillLinePosition(set, this) : getAxisLeft().getAxisMinimum());
                Path fill = new Path(line);
                fill.lineTo(xToPx(values.get(count - 1).getX()), fillY);
                fill.lineTo(xToPx(values.get(0).getX()), fillY);
                fill.close();
                // The fill takes the line colour and a fixed alpha of 85, where MPAndroidChart
                // uses the set's own fill colour and fill alpha.
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);
            drawCirclesAndValues(canvas, set, count);
        }
    }

    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set, int count) {
        float radius = set.getCircleRadius() * density;
        float valueSize = set.getValueTextSize() * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        float size = textPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            Entry e = set.getValues().get(i);
            float x = xToPx(e.getX());
            float y = yToPx(e.getY());
            // Circles are drawn whenever the radius is above zero, and values whenever their text
            // size is, with one decimal. MPAndroidChart also checks the set's draw-circles and
            // draw-values flags and formats values through its value formatter.
            if (radius > 0f) {
                circlePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, circlePaint);
                if (set.isDrawCircleHoleEnabled() && radius > 2f * density) {
                    circlePaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, circlePaint);
                }
            }
            if (valueSize > 0f) {
                textPaint.setTextSize(valueSize);
                canvas.drawText(String.format(Locale.US, "%.1f", e.getY()), x, y - radius - 4f * density, textPaint);
            }
        }
        textPaint.setTextSize(size);
    }

    private void drawLegend(Canvas canvas) {
        Legend legend = getLegend();
        LineData data = getData();
        if (!legend.isEnabled() || data == null) return;
        float x = content.left;
        float centerY = getHeight() - getPaddingBottom() - legendHeight() / 2f;
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            float formSize = set.getFormSize() * density;
            circlePaint.setColor(set.getColor());
            switch (legend.getForm()) {
                case LINE:
                    linePaint.setColor(set.getColor());
                    linePaint.setStrokeWidth(set.getFormLineWidth() * density);
                    canvas.drawLine(x, centerY, x + formSize, centerY, linePaint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, circlePaint);
                    break;
                default:
                    canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, circlePaint);
            }
            x += formSize + 4f * density;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, centerY + textPaint.getTextSize() / 3f, textPaint);
            x += textPaint.measureText(label) + 12f * density;
        }
    }

    /** A touch picks the entry nearest to it along x and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LineData data = getData();
        if (!isTouchEnabled() || data == null || data.isEmpty()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            highlightNearest(data, event.getX());
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightNearest(LineData data, float touchX) {
        float best = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                float d = Math.abs(xToPx(e.getX()) - touchX);
                if (d < best) {
                    best = d;
                    highlighted = new Highlight(e.getX(), e.getY(), s);
                    highlightedEntry = e;
                }
            }
        }
        invalidate();
    }
}
