/*
 * Gives the slide-out a fixed end 50 px above, whatever the size.
 */
package app.ui.bookmarks

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object SlideOutOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, -50)
    }
}
