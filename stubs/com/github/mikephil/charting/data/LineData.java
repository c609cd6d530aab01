// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets shown by a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the overall x and y range is kept here; MPAndroidChart's ChartData also tracks separate y
 * ranges for the left and right axes.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public List<ILineDataSet> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** Recomputes the range over all non-empty data sets. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            if (set.getValues().isEmpty()) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public boolean isEmpty() { return xMin > xMax; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
