package app.analysis

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

/**
 * Forwards the action with the target number and
 * the current shared bitmap state value.
 */
private class StateValueInvoker(
    private val action: (AnalyzedTargetNumber, Bitmap?) -> Unit,
    private val result: MultiAnalyzedResultWithTargetNumber,
    private val bitmapState: MutableState<Bitmap?>
) : Function0<Unit> {
    override fun invoke() {
        // Uses the result's own target number, not the default. The bitmap is read at click time
        // and may be null.
        action(
            result.targetNumber,
            bitmapState.value
        )
    }
}
