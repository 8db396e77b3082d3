/*
 * Opens the modal sheet as a plain () -> Unit, starting the show animation in a launched
 * coroutine.
 */
package evvevan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ShowSheetLambda(
    private val scope: CoroutineScope,
    private val onShown: () -> Unit,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    private fun showModalSheet() {
        // onShown runs right after launch, before show() finishes, unlike the hide wrappers, which
        // wait for hide().
        scope.launch { sheetState.show() }
        onShown()
    }

    override fun invoke() {
        showModalSheet()
    }
}
