package shape.corner

import android.graphics.Path
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerTreatment

internal object CutCornerTreatment : CornerTreatment {
    override fun createCorner(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        cornerLocation: CornerLocation,
        path: Path,
    ) {
        // Lines to a point built from one coordinate of each end. For TopLeft that point is (left,
        // top).
        when (cornerLocation) {
            CornerLocation.TopLeft -> path.lineTo(x1, y2)
            CornerLocation.TopRight -> path.lineTo(x2, y1)
            CornerLocation.BottomRight -> path.lineTo(x1, y2)
            CornerLocation.BottomLeft -> path.lineTo(x2, y1)
        }
    }
}
