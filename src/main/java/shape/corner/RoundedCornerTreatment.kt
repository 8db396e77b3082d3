/*
 * Draws each corner as a quarter arc from (x1, y1) to (x2, y2). It builds the oval whose quarter
 * spans that corner, then appends a 90 degree clockwise sweep to the path.
 */
package shape.corner

import android.graphics.Path
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerTreatment
import android.graphics.RectF

internal object RoundedCornerTreatment : CornerTreatment {
    /**
     * One RectF is reused for every call, and each call resets it before arcTo reads it.
     */
    private val bounds = RectF()

    override fun createCorner(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        cornerLocation: CornerLocation,
        path: Path,
    ) {
        val startAngle: Float
        when (cornerLocation) {
            CornerLocation.TopLeft -> {
                // For example, a top-left corner from (0, 10) to (10, 0) gives bounds 0,0 to
                // 20,20. The arc starts at 180 degrees, the left point, and ends at the top.
                bounds.set(x1, y2, 2 * x2 - x1, 2 * y1 - y2)
                startAngle = 180f
            }

            CornerLocation.TopRight -> {
                bounds.set(2 * x1 - x2, y1, x2, 2 * y2 - y1)
                startAngle = 270f
            }

            CornerLocation.BottomRight -> {
                bounds.set(2 * x2 - x1, 2 * y1 - y2, x1, y2)
                startAngle = 0f
            }

            CornerLocation.BottomLeft -> {
                bounds.set(x2, 2 * y2 - y1, 2 * x1 - x2, y1)
                startAngle = 90f
            }
        }
        path.arcTo(bounds, startAngle, 90f)
    }
}
