// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// A vertical axis, on the left or the right of the content area. A range taken from the data
// gets 10% room above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    protected float extraSpace(float dataMin, float dataMax) {
        return Math.abs(dataMax - dataMin) * 0.1f;
    }
}
