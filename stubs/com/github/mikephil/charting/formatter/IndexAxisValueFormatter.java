// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// Labels by index: value i (rounded) gets the i-th label, other values get "". Created without
// labels, it gives "" for every value unless a subclass says otherwise.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter() {
        this.values = new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length && values[index] != null ? values[index] : "";
    }
}
