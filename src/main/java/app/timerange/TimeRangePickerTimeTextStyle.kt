/*
 * Holds the text settings for picker time labels and exposes them through TimeRangePickerTextStyle
 * as a width and an alignment.
 */
package app.timerange

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class TimeRangePickerTimeTextStyle(
    override val color: Color = Color.Black,
    val fontSize: TextUnit = 24.sp,
    val fontWeight: FontWeight = FontWeight.Normal,
    val textAlign: Paint.Align = Paint.Align.CENTER,
    val alpha: Float = 1.0f
) : TimeRangePickerTextStyle {
    /**
     * Width is the font size's number truncated toward zero, e.g. 24.sp gives 24 and 13.5.sp gives
     * 13.
     */
    override fun getWidth(): Long {
        return fontSize.value.toLong()
    }

    override fun getAlignment(): Paint.Align {
        return textAlign
    }
}
