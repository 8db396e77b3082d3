/*
 * Lazy list item for the memo: it reads the memo text from the draft in the state and hands memo
 * and focus changes to EvveVanNote.
 */
package evvevan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evvevan.ui.EvveVanUiState

internal class EvveVanMemoItem(
    private val uiState: EvveVanUiState,
    private val onMemoChange: (String) -> Unit,
    private val onFocusChange: (Boolean) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        EvveVanNote(
            memo = uiState.draftEvveVanWithDishes.draftEvveVan.memo,
            onMemoChange = onMemoChange,
            onFocusChange = onFocusChange,
        )
    }
}
