// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The chart's size and its content area (the chart less the room kept for axis labels and the
// extra offsets), in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    /** Sets the chart's size and the room kept free on each side. */
    public void setDimens(float width, float height, float offsetLeft, float offsetTop,
            float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(offsetLeft, offsetTop,
                Math.max(offsetLeft, width - offsetRight), Math.max(offsetTop, height - offsetBottom));
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }
}
