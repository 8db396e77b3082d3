/*
 * Turns retracting the modal sheet into a plain callable that hides the sheet in a coroutine and
 * then runs onHidden.
 */
package evvevan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class RetractSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    private fun retractSheet() {
        // onHidden follows hide() inside the coroutine, so it waits for the animation and is
        // skipped on cancellation.
        scope.launch {
            sheetState.hide()
            onHidden()
        }
    }

    override fun invoke() {
        retractSheet()
    }
}
