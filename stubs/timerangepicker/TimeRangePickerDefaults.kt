// Stand-in for the time-range picker library's defaults (the library is not served here): the ring
// style of the picker's track and range, built on the tree's ClockHandStyleImpl.
package timerangepicker

import androidx.compose.ui.graphics.Color
import app.timerange.ClockHandStyleImpl
import app.timerange.RingStyle

object TimeRangePickerDefaults {
    fun style(color: Color = Color.LightGray, strokeWidth: Float = 70f): RingStyle =
        ClockHandStyleImpl(color = color, strokeWidth = strokeWidth)
}
