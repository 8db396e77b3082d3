// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// An axis: its range (set, or taken from the data with spaceMin/spaceMax added), what is drawn
// (grid lines, axis line, labels), how many labels and how they are written.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;
    private float spaceMin;
    private float spaceMax;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    private DashPathEffect gridDashPathEffect;
    private float[] entries = new float[0];
    private float interval = 1f;

    private final ValueFormatter defaultFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            int digits = interval >= 1f ? 0 : (int) Math.ceil(-Math.log10(interval));
            return String.format(Locale.US, "%." + digits + "f", value);
        }
    };

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    public float getSpaceMin() {
        return spaceMin;
    }

    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    public float getSpaceMax() {
        return spaceMax;
    }

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off (dp), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public int getGridColor() {
        return Color.rgb(200, 200, 200);
    }

    public int getAxisLineColor() {
        return Color.GRAY;
    }

    /** The values at which labels and grid lines sit, as computed by calculate. */
    public float[] getEntries() {
        return entries;
    }

    /**
     * Sets the axis range from the data's range (unless set by the caller) and places about
     * labelCount labels at round steps inside it.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin - spaceMin - extraSpace(dataMin, dataMax);
        float max = customAxisMax ? axisMaximum : dataMax + spaceMax + extraSpace(dataMin, dataMax);
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        computeEntries(min, max);
    }

    /** Room added beyond the data on each side when the range comes from the data. */
    protected float extraSpace(float dataMin, float dataMax) {
        return 0f;
    }

    private void computeEntries(float min, float max) {
        double raw = (max - min) / (double) labelCount;
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            entries = new float[] {min};
            interval = 1f;
            return;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = normalized < 1.5 ? 1 : normalized < 3.5 ? 2 : normalized < 7.5 ? 5 : 10;
        interval = (float) (step * magnitude);
        double first = Math.ceil(min / interval) * interval;
        int count = 0;
        for (double v = first; v <= max + interval * 1e-4; v += interval) {
            count++;
        }
        entries = new float[count];
        for (int i = 0; i < count; i++) {
            float v = (float) (first + i * interval);
            entries[i] = Math.abs(v) < interval * 1e-4 ? 0f : v;
        }
    }
}
