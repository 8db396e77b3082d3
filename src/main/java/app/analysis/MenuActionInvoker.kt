package app.analysis

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.lorderel.android.data.model.AnalyzedMenu

/**
 * Forwards the menu action with the target number,
 * selected menu, and current bitmap state value.
 */
private class MenuActionInvoker(
    private val action: (AnalyzedTargetNumber, AnalyzedMenu, Bitmap?) -> Unit,
    private val result: MultiAnalyzedResultWithTargetNumber,
    private val menu: AnalyzedMenu,
    private val bitmapState: MutableState<Bitmap?>
) : Function0<Unit> {
    override fun invoke() {
        // The bitmap is read at click time, not at construction, so later state updates are seen.
        // It may be null.
        action(
            result.targetNumber,
            menu,
            bitmapState.value
        )
    }
}
