// Stand-in for MPAndroidChart (com.github.mikephil.charting): the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    /** LINEAR joins the points with straight lines, HORIZONTAL_BEZIER with curves that leave each point level. */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final String label;
    private List<Entry> values;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawIcons = true;
    private float formLineWidth = 1f;
    private float formSize = 8f;
    private float valueTextSize = 9f;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;
    private float xMin, xMax, yMin, yMax;

    public LineDataSet(List<Entry> values, String label) {
        this.label = label;
        setValues(values);
    }

    @Override public String getLabel() { return label; }

    @Override public List<Entry> getValues() { return values; }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    /** Recomputes the x and y range after the entries changed. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    /** Icons of entries are not drawn by this chart; the flag is kept. */
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }

    @Override public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    @Override public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { this.circleColor = color; }

    /** In dp. */
    @Override public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { this.lineWidth = width; }

    /** In dp; 0 draws no circles. */
    @Override public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { this.circleRadius = radius; }

    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }

    /** Width in dp of the legend's LINE form for this set. */
    @Override public float getFormLineWidth() { return formLineWidth; }

    public void setFormLineWidth(float width) { this.formLineWidth = width; }

    /** Size in dp of this set's legend form. */
    @Override public float getFormSize() { return formSize; }

    public void setFormSize(float size) { this.formSize = size; }

    /** In dp; 0 hides the value labels over the points. */
    @Override public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float size) { this.valueTextSize = size; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean enabled) { this.drawFilled = enabled; }

    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }

    public void setFillFormatter(IFillFormatter formatter) { this.fillFormatter = formatter; }

    @Override public float getXMin() { return xMin; }

    @Override public float getXMax() { return xMax; }

    @Override public float getYMin() { return yMin; }

    @Override public float getYMax() { return yMax; }
}
