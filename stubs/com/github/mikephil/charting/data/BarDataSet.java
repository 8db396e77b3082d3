// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// Entries drawn as bars, each in its colour (colours repeat when fewer than bars).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
