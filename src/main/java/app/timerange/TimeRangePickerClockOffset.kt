/*
 * Pairs a clock mark's start and end points with its angle, unit and time.
 */
package app.timerange

data class TimeRangePickerClockOffset(

    val startOffset: FloatOffset.Point2,

    val endOffset: FloatOffset.Point2,

    val degrees: Float,

    val type: ClockUnit,

    val time: PickerTime
)
