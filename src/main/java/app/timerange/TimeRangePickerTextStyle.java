/*
 * Text style contract giving a Paint alignment, a long color value and a long width.
 */
package app.timerange;

import android.graphics.Paint;

public interface TimeRangePickerTextStyle {
    Paint.Align getAlignment();

    long getColor_0d7_KjU();

    long getWidth();
}
