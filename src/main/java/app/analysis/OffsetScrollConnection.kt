/*
 * Mirrors vertical nested-scroll deltas into a shared offset state clamped to [-maxOffset, 0],
 * while consuming none of the scroll itself.
 */
package app.analysis

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Generic offset-based scroll connection. */
class OffsetScrollConnection internal constructor(
    private val offsetState: MutableState<Float>,
    private val maxOffset: Float,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.y
        // E.g. max 100: -90 plus -30 clamps to -100.
        val newOffset = (offsetState.value + delta).coerceIn(-maxOffset, 0f)
        offsetState.value = newOffset
        // The child still receives the full delta.
        return Offset.Zero
    }
}
