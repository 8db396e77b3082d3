/*
 * Describes how a ring arc is drawn, giving every property a default so an implementer overrides
 * only what differs. Size and offset are derived from center and radius, and stroke is built from
 * strokeWidth and strokeCap, so overriding those inputs changes the derived values unless the
 * derived ones are overridden too. copy takes the current values, with any chosen changes, into a
 * ClockHandStyleImpl.
 */
package app.timerange

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

interface RingStyle {
    val color: Color get() = Color.LightGray
    val alpha: Float get() = 1F

    val startAngle: Float get() = 0F
    val sweepAngle: Float get() = ArcConstants.INSTANCE.fullCircleDegrees

    val center: FloatOffset get() = FloatOffset.Point2(0F, 0F)

    /**
     * With the default radius of 0 the size is zero and the offset equals the center, e.g. center
     * (100, 100) gives offset (100, 100).
     */
    val radius: Float get() = 0F

    /**
     * Bounding box of the arc: twice the radius on each side.
     */
    val size: Size get() = Size(radius * 2f, radius * 2f)

    /**
     * Top-left corner of the arc's bounding box, so that the arc is centered at [center].
     */
    val offset: Offset get() = Offset(center.x - radius, center.y - radius)

    val stroke: Stroke get() = Stroke(width = strokeWidth, cap = strokeCap)
    val strokeCap: StrokeCap get() = StrokeCap.Round
    val strokeWidth: Float get() = 70F

    /**
     * Each parameter defaults to this style's current value, so copy(color = Color.Red) keeps
     * every other property.
     */
    fun copy(
        centerOffset: FloatOffset = this.center,
        radius: Float = this.radius,
        startAngle: Float = this.startAngle,
        sweepAngle: Float = this.sweepAngle,
        color: Color = this.color,
        strokeCap: StrokeCap = this.strokeCap,
        strokeWidth: Float = this.strokeWidth,
        alpha: Float = this.alpha
    ): ClockHandStyleImpl {
        return ClockHandStyleImpl(
            centerOffset,
            radius,
            startAngle,
            sweepAngle,
            color,
            strokeCap,
            strokeWidth,
            alpha
        )
    }
}
