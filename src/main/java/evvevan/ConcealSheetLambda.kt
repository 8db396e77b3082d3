/*
 * Wraps concealing the modal sheet as a () -> Unit: each call launches a coroutine that hides the
 * sheet, then runs onHidden.
 */
package evvevan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ConcealSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    private fun concealSheet() {
        // onHidden runs only after the suspending hide() returns, so it is skipped if the scope is
        // cancelled first.
        scope.launch {
            sheetState.hide()
            onHidden()
        }
    }

    override fun invoke() {
        concealSheet()
    }
}
