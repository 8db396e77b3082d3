/*
 * Launches a coroutine on the given scope that hides the bottom sheet and then calls the action.
 */
package evvevan

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetThenInvokeAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // hide suspends, so the action waits for it, and a cancelled hide skips the action.
            state.hide()
            action()
        }
    }
}
