/*
 * Reacts to a visibility flag by marking the list as scrolled and jumping it straight to the first
 * item.
 */
package evvevan

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopLambda(
    private val scope: CoroutineScope,
    private val isScrolledState: MutableState<Boolean>,
    private val listState: LazyListState,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // false does nothing, so isScrolledState is never reset to false here; both steps run
        // inside the launched coroutine.
        if (isVisible) {
            scope.launch {
                isScrolledState.value = isVisible
                listState.scrollToItem(0)
            }
        }
    }
}
