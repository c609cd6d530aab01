// Stand-in for MPAndroidChart (com.github.mikephil.charting): a labelled line across the chart at a fixed axis value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {

    /** Where the label sits along the line: above it, at its left or right end. */
    public enum LimitLabelPosition { LEFT_TOP, RIGHT_TOP }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private float textSize = 10f;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    /** In dp; 0 draws a hairline. */
    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { this.lineWidth = Math.max(0f, width); }

    public int getLineColor() { return lineColor; }

    /** In dp. */
    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { this.textSize = size; }

    public LimitLabelPosition getLabelPosition() { return labelPosition; }

    public void setLabelPosition(LimitLabelPosition position) { this.labelPosition = position; }
}
