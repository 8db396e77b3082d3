package app.analysis

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.lorderel.android.data.model.AnalyzedMenu

/**
 * Forwards the menu action with the target number,
 * selected menu, and current bitmap state value.
 */
private class MenuActionInvokerAlt(
    private val action: (AnalyzedTargetNumber, AnalyzedMenu, Bitmap?) -> Unit,
    private val result: MultiAnalyzedResultWithTargetNumber,
    private val menu: AnalyzedMenu,
    private val bitmapState: MutableState<Bitmap?>
) : Function0<Unit> {
    override fun invoke() {
        // The bitmap is taken from the state when clicked rather than when built, so it reflects
        // the latest value and may be null.
        action(
            result.targetNumber,
            menu,
            bitmapState.value
        )
    }
}
