// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The chart's legend: one entry per data set (or the custom entries given), with its form and
// placement. The stand-in keeps the legend's entries and settings but does not draw it.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    private LegendEntry[] entries = new LegendEntry[0];
    private LegendEntry[] customEntries;
    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;

    /** The entries shown: the custom ones when set, else those made from the data. */
    public LegendEntry[] getEntries() {
        return customEntries != null ? customEntries : entries;
    }

    /** Entries made from the chart's data sets (replaced on each data change). */
    public void setEntries(List<LegendEntry> entries) {
        this.entries = entries.toArray(new LegendEntry[0]);
    }

    /** Shows these entries instead of those made from the data. */
    public void setCustom(List<LegendEntry> entries) {
        customEntries = new ArrayList<>(entries).toArray(new LegendEntry[0]);
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }
}
