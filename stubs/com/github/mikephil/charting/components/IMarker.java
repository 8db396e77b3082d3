// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// What a chart draws at the selected entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Where the marker's top-left corner sits, relative to the selected point (pixels). */
    MPPointF getOffset();

    /** Called with the selected entry before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
