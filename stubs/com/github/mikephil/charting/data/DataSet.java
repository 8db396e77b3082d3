// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// A data set's entries (kept sorted by x) and their range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    private final List<T> entries;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    protected DataSet(List<T> entries, String label) {
        super(label);
        // Copies the entries and sorts the copy by x; MPAndroidChart keeps the given list as it is
        // and expects it already sorted by x.
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        Collections.sort(this.entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        for (T e : this.entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
