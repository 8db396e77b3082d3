// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The scatter data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterData extends ChartData<ScatterDataSet> {
    public ScatterData(List<ScatterDataSet> dataSets) {
        super(dataSets);
    }
}
