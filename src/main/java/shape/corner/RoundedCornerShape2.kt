/*
 * Draws a rectangle whose four corners each get their own CornerSize, which sets both the corner's
 * size and its treatment. drawShape hands the bounds to addCornersScaled. That method supplies the
 * context's density to addCorners, which builds the outline clockwise from the top-left into the
 * given path. drawShape then draws that path with the paint. cornerScale shrinks all four corners
 * by one shared factor whenever the two corners along an edge would together be longer than that
 * edge.
 */
package shape.corner

import android.graphics.Paint
import android.graphics.Path
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation
import com.patrykandpatrick.vico.core.context.DrawContext
import kotlin.math.absoluteValue
import kotlin.math.min

open class RoundedCornerShape2(
    private val topLeft: CornerSize,
    private val topRight: CornerSize,
    private val bottomRight: CornerSize,
    private val bottomLeft: CornerSize,
) : Shape {

    override fun drawShape(
        context: DrawContext, paint: Paint,
        path: Path, left: Float,
        top: Float, right: Float,
        bottom: Float,
    ) {
        addCornersScaled(context, path, left, top, right, bottom)
        context.canvas.drawPath(path, paint)
    }

    open fun addCorners(
        density: Float,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val w = right - left
        val h = bottom - top
        // A box with zero width or zero height adds nothing to the path.
        if (w == 0f || h == 0f) {
            return
        }

        // Corner sizes are resolved against the shorter side, so a 100 percent corner equals that
        // side's length.
        val smallestSide = min(w.absoluteValue, h.absoluteValue)
        // Capping the factor at 1 means corners can only be shrunk, never enlarged.
        val scale = cornerScale(w, h, density).coerceAtMost(1f)
        val topLeft = topLeft.resolve(smallestSide, density) * scale
        val topRight = topRight.resolve(smallestSide, density) * scale
        val bottomRight = bottomRight.resolve(smallestSide, density) * scale
        val bottomLeft = bottomLeft.resolve(smallestSide, density) * scale

        val topLeftY = top + topLeft
        // The path starts on the left edge just below the top-left corner. Each treatment draws
        // from its corner's start point to its end point, and straight edges join the corners.
        path.moveTo(left, topLeftY)
        this.topLeft.cornerTreatment.createCorner(
            left, topLeftY,
            left + topLeft, top,
            CornerLocation.TopLeft,
            path,
        )
        val topRightX = right - topRight
        path.lineTo(topRightX, top)
        this.topRight.cornerTreatment.createCorner(
            topRightX, top,
            right, top + topRight,
            CornerLocation.TopRight,
            path,
        )
        val bottomRightY = bottom - bottomRight
        path.lineTo(right, bottomRightY)
        this.bottomRight.cornerTreatment.createCorner(
            right, bottomRightY,
            right - bottomRight, bottom,
            CornerLocation.BottomRight,
            path,
        )
        val bottomLeftX = left + bottomLeft
        path.lineTo(bottomLeftX, bottom)
        this.bottomLeft.cornerTreatment.createCorner(
            bottomLeftX, bottom,
            left, bottom - bottomLeft,
            CornerLocation.BottomLeft,
            path,
        )
        path.close()
    }

    /**
     * This is an overridable step between drawShape and addCorners. By default it only supplies
     * context.density.
     */
    protected open fun addCornersScaled(
        context: DrawContext, path: Path,
        left: Float, top: Float,
        right: Float, bottom: Float,
    ) {
        addCorners(context.density, path, left, top, right, bottom)
    }

    /**
     * Returns the smallest ratio of an edge's length to the sum of the two corners on that edge.
     * For example, a 100 by 40 box with 100 percent corners resolves each corner to 40. The ratios
     * are 100/80 and 40/80, so the scale is 0.5 and each corner becomes 20.
     */
    fun cornerScale(
        w: Float,
        h: Float,
        density: Float,
    ): Float {
        val absW = w.absoluteValue
        val absH = h.absoluteValue
        val smallestSide = min(absW, absH)
        val topLeftSize = topLeft.resolve(smallestSide, density)
        val topRightSize = topRight.resolve(smallestSide, density)
        val bottomRightSize = bottomRight.resolve(smallestSide, density)
        val bottomLeftSize = bottomLeft.resolve(smallestSide, density)
        return minOf(
            absW / nonZero(topLeftSize + topRightSize),
            absW / nonZero(bottomLeftSize + bottomRightSize),
            absH / nonZero(topLeftSize + bottomLeftSize),
            absH / nonZero(topRightSize + bottomRightSize),
        )
    }

    /**
     * Replacing a zero sum with 1 avoids dividing by zero. For an edge whose two corners are both
     * zero, the ratio is then just the edge length.
     */
    private fun nonZero(size: Float): Float = if (size == 0f) 1f else size
}
