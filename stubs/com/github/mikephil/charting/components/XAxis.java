// Stand-in for MPAndroidChart (com.github.mikephil.charting): the horizontal axis, labelled under the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
