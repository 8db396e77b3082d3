/*
 * Turns a laid-out element's window bounds into CoachMarkCoordinates, folding its center back by a
 * given size when it lies beyond it.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import kotlin.math.abs

fun LayoutCoordinates.toCoachMarkCoordinates(
    key: String,
    index: Int,
    size: Size,
): CoachMarkCoordinates {
    val boundsSize = boundsInWindow()

    // A center lying beyond the given size is shifted back by that size.
    val centerOffset = Offset(
        x = when {
            // Example: a center x of 1300 with width 1080 gives 220, and 500 stays 500; a negative
            // center is first made positive by abs.
            abs(boundsSize.center.x) > size.width -> abs(boundsSize.center.x) - size.width
            else -> abs(boundsSize.center.x)
        },
        y = when {
            abs(boundsSize.center.y) > size.height -> abs(boundsSize.center.y) - size.height
            else -> abs(boundsSize.center.y)
        },
    )

    // The stored size is the element's own bounds size; the size argument only shifts the center.
    return CoachMarkCoordinates(
        key = key,
        index = index,
        size = boundsSize.size,
        centerOffset = centerOffset,
        top = boundsSize.top,
        bottom = boundsSize.bottom,
        left = boundsSize.left,
        right = boundsSize.right,
    )
}
