/*
 * Provides a shared Shape whose outline is rebuilt from the measured size on each createOutline
 * call and returned as a generic path outline.
 */
package ingredients.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle whose top edge is a semicircle spanning the full width
val categoryShape: Shape = object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arcPath = Path()
        return Outline.Generic(
            arcPath.apply {
                reset()
                moveTo(0f, size.height)
                lineTo(0f, size.height - size.width / 2)
                // For width 100, the arc lies in the 100×100 square at the top. It starts at 180°
                // (point 0,50) and sweeps 180° clockwise through (50,0) to (100,50). forceMoveTo
                // true starts the arc as a new contour at that start point.
                arcTo(
                    rect = Rect(Offset(0f, 0f), Size(size.width, size.width)),
                    180f,
                    180f,
                    true
                )
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                close()
            }
        )
    }

    override fun toString(): String = "IngredientCategoryShape"
}
