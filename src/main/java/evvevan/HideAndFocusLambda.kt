package evvevan

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class HideAndFocusLambda(
    private val scope: CoroutineScope,
    private val onHidden: () -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val listState: LazyListState,
    private val focusRequester: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        // Hide modal sheet with animation
        scope.launch {
            // Scroll and focus run in order, each starting only after the previous suspending step
            // completes.
            sheetState.hide()
            listState.animateScrollToItem(1) // Scroll to specific item programmatically
            // Focus moves only once both the hide animation and the scroll have finished.
            focusRequester.requestFocus()
        }
        // Runs right away, without waiting for the coroutine above
        onHidden()
    }
}
