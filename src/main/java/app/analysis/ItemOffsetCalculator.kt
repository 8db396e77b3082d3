package app.analysis

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Vertical offset taken from the state value, or zero when
 * there is no result list.
 */
private class ItemOffsetCalculator(
    private val list: List<MultiAnalyzedResultWithTargetNumber>?,
    private val state: MutableState<Float>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // Density is unused and x is always 0. Rounds to the nearest pixel, e.g. 12.5f gives 13
        // and -3.4f gives -3.
        val yOffset =
            if (list != null) state.value.roundToInt() else 0
        return IntOffset(
            x = 0,
            y = yOffset
        )
    }
}
