/*
 * Gives the slide-in a fixed start 50 px above, whatever the size.
 */
package app.ui.bookmarks

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object SlideInOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, -50)
    }
}
