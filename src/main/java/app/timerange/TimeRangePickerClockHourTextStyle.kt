/*
 * Text styling for the hour numbers on the time range picker clock. The defaults are black, 10 sp,
 * normal weight, centred and fully opaque, and copy can change single fields.
 */
package app.timerange

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class TimeRangePickerClockHourTextStyle(

    override val color: Color = Color.Black,

    override val fontSize: TextUnit = 10.sp,

    override val fontWeight: FontWeight = FontWeight.Normal,

    override val textAlign: Paint.Align = Paint.Align.CENTER,

    override val alpha: Float = 1f,

    ): TimeRangePickerTextStyle
