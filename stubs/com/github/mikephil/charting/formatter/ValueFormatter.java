// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// Turns a value into the text drawn for it (axis labels and value labels).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** An axis label; by default the same text as getFormattedValue. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
