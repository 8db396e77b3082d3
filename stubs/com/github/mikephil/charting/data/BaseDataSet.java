// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The look shared by all data sets: label, colours, legend form, value labels, highlighting.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the label, colours, value-label settings and highlight settings shared by every data set;
 * the colour list is never empty, so getColor(index) can always wrap with a modulo.
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 9f;
    private Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    private float formSize = Float.NaN;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;

    protected BaseDataSet(String label) {
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
        // In this stub an empty list falls back to the default colour, unlike MPAndroidChart,
        // which keeps the given list as it is.
        if (this.colors.isEmpty()) {
            this.colors.add(Color.rgb(140, 234, 255));
        }
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // In this stub this gives null when no formatter was set, unlike MPAndroidChart, which
        // then returns its default formatter.
        return valueFormatter;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setForm(Legend.LegendForm form) {
        this.form = form;
    }

    @Override
    public Legend.LegendForm getForm() {
        return form;
    }

    /** Size (dp) of this set's form in the legend. */
    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlightIndicator;
    }
}
