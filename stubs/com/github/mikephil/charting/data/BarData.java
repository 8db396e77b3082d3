// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The bar data sets of a chart; each bar is 0.85 x-units wide.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private final float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }
}
