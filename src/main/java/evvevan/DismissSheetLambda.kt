/*
 * Packages dismissing the modal sheet as a callable object; invoke hides the sheet in a launched
 * coroutine and then signals onHidden.
 */
package evvevan

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class DismissSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : () -> Unit {
    private fun dismissSheet() {
        // Sequential order inside the coroutine means onHidden never fires before the hide
        // animation ends.
        scope.launch {
            sheetState.hide()
            onHidden()
        }
    }

    override fun invoke() {
        dismissSheet()
    }
}
