/*
 * Holds the ring drawing parameters for a clock hand. If nothing is passed, it draws a full
 * 360-degree, round-capped, opaque stroke of width 70 at the origin with radius zero.
 */
package app.timerange

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

class ClockHandStyleImpl(
    override val center: FloatOffset = FloatOffset.Point2(0f, 0f),

    override val radius: Float = 0f,

    override val startAngle: Float = 0f,

    override val sweepAngle: Float = 360f,

    override val color: Color = Color(0xFF2196F3),

    override val strokeCap: StrokeCap = StrokeCap.Round,

    override val strokeWidth: Float = 70f,

    override val alpha: Float = 1f,
): RingStyle  {

    companion object {
        /**
         * A shared instance built from every default.
         */
        val defaults: ClockHandStyleImpl = ClockHandStyleImpl()
    }
}
