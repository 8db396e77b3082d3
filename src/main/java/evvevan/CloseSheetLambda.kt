/*
 * Turns closing the modal sheet into a plain () -> Unit that hides the sheet in a coroutine and
 * then reports it.
 */
package evvevan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class CloseSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    private fun closeSheet() {
        // onHidden waits for hide() to finish, so cancelling the scope mid-animation skips it.
        scope.launch {
            sheetState.hide()
            onHidden()
        }
    }

    override fun invoke() {
        closeSheet()
    }
}
