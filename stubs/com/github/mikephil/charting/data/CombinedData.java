// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// Line, scatter and bar data shown together in one CombinedChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private ScatterData scatterData;
    private BarData barData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        lineData = data;
        rebuild();
    }

    public void setData(ScatterData data) {
        scatterData = data;
        rebuild();
    }

    public void setData(BarData data) {
        barData = data;
        rebuild();
    }

    public BarData getBarData() {
        return barData;
    }

    private void rebuild() {
        dataSets.clear();
        // Bar sets come first here, while MPAndroidChart orders line, bar, then scatter, so
        // combined data set indices differ.
        if (barData != null) dataSets.addAll(barData.getDataSets());
        if (lineData != null) dataSets.addAll(lineData.getDataSets());
        if (scatterData != null) dataSets.addAll(scatterData.getDataSets());
    }
}
