/*
 * Hides the bottom sheet and only then runs the action, in one coroutine on the given scope, so
 * invoke returns at once.
 */
package evvevan

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAndDismissAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
            action()
        }
    }
}
