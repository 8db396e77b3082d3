/*
 * Exposes hiding the modal sheet as a () -> Unit, running the hide in a coroutine and calling
 * onHidden once it completes.
 */
package evvevan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class HideSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    private fun hideModalSheet() {
        // Returns at once to the caller; if the scope is cancelled during hide(), onHidden is
        // never reached.
        scope.launch {
            sheetState.hide()
            onHidden()
        }
    }

    override fun invoke() {
        hideModalSheet()
    }
}
