// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// One legend item: a label with the form and colour of its data set.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public Legend.LegendForm form;
    public int formColor;

    public LegendEntry(String label, Legend.LegendForm form, int formColor) {
        this.label = label;
        this.form = form;
        this.formColor = formColor;
    }
}
