// Stand-in for MPAndroidChart (com.github.mikephil.charting): what the line chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.List;

public interface ILineDataSet {
    String getLabel();
    List<Entry> getValues();
    LineDataSet.Mode getMode();
    int getColor();
    int getCircleColor();
    float getLineWidth();
    float getCircleRadius();
    boolean isDrawCircleHoleEnabled();
    float getFormLineWidth();
    float getFormSize();
    float getValueTextSize();
    boolean isDrawFilledEnabled();
    IFillFormatter getFillFormatter();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
}
