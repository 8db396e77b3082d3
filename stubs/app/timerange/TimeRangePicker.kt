// Stand-in for the time-range picker library's TimeRangePicker (the library is not served here): a
// 24-hour ring (00:00 at the top, clockwise, a quarter degree a minute) with the track, the range from
// startTime to endTime and a handle at each end. Dragging a handle reports the new range, rounded to
// step minutes, through onTimeRangeChange; the ring shows only the times it is given. No animation.
package app.timerange

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import timerangepicker.TimeRangePickerDefaults
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

private const val MINUTES_A_DAY = 24 * 60

private fun PickerTime.degrees(): Float = (hour * 60 + minute) * ArcConstants.INSTANCE.startAngle

@Composable
fun TimeRangePicker(
    startTime: PickerTime,
    endTime: PickerTime,
    modifier: Modifier = Modifier,
    trackStyle: RingStyle = TimeRangePickerDefaults.style(),
    rangeStyle: RingStyle = TimeRangePickerDefaults.style(),
    step: Int = 1,
    animate: Boolean = true,
    onTimeRangeChange: (start: PickerTime, end: PickerTime) -> Unit,
) {
    val start by rememberUpdatedState(startTime)
    val end by rememberUpdatedState(endTime)
    val onChange by rememberUpdatedState(onTimeRangeChange)
    // Which handle the current drag moves: true for the start, false for the end.
    val draggingStart = remember { booleanArrayOf(true) }

    fun timeAt(position: Offset, center: Offset): PickerTime {
        val degrees = (atan2(position.x - center.x, center.y - position.y) * 180 / PI).toFloat().let { if (it < 0) it + 360 else it }
        val minutes = ((degrees / ArcConstants.INSTANCE.startAngle / step).roundToInt() * step) % MINUTES_A_DAY
        return PickerTime.TimeRangePicker24Time(minutes / 60, minutes % 60)
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .pointerInput(step) {
                detectDragGestures(
                    onDragStart = { position ->
                        val center = Offset(size.width / 2f, size.height / 2f)
                        val touched = timeAt(position, center).degrees()
                        fun distance(time: PickerTime) = Math.floorMod((time.degrees() - touched).roundToInt(), 360).let { minOf(it, 360 - it) }
                        draggingStart[0] = distance(start) <= distance(end)
                    },
                    onDrag = { change, _ ->
                        val time = timeAt(change.position, Offset(size.width / 2f, size.height / 2f))
                        if (draggingStart[0]) onChange(time, end) else onChange(start, time)
                    },
                )
            },
    ) {
        val width = maxOf(trackStyle.strokeWidth, rangeStyle.strokeWidth)
        val radius = (size.minDimension - width) / 2f
        val topLeft = Offset(center.x - radius, center.y - radius)
        val arcSize = Size(radius * 2, radius * 2)
        drawArc(trackStyle.color, 0f, 360f, false, topLeft, arcSize, trackStyle.alpha, trackStyle.stroke)
        val sweep = (end.degrees() - start.degrees() + 360f) % 360f
        drawArc(rangeStyle.color, start.degrees() - 90f, sweep, false, topLeft, arcSize, rangeStyle.alpha, rangeStyle.stroke)
        for (time in listOf(start, end)) {
            val radians = (time.degrees() - 90f) * PI / 180
            drawCircle(
                trackStyle.color,
                rangeStyle.strokeWidth / 3f,
                Offset(center.x + radius * cos(radians).toFloat(), center.y + radius * sin(radians).toFloat()),
            )
        }
    }
}
