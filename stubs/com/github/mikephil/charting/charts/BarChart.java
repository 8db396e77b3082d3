// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// A chart of bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Widens the x range by half a bar on each side so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }
}
