// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// What a chart reads from any data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    int getColor();

    int getColor(int index);

    Legend.LegendForm getForm();

    boolean isDrawValuesEnabled();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    float getValueTextSize();

    boolean isHighlightEnabled();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isVerticalHighlightIndicatorEnabled();
}
