// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend under the chart, one form and label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() { return form; }

    public void setForm(LegendForm form) { this.form = form; }
}
