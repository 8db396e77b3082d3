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
        // Lines straight to the corner's end point, cutting the corner diagonally, at every corner.
        path.lineTo(x2, y2)
    }
}
