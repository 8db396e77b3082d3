/*
 * Lazy list item that shows EvveVanTime for the given state and passes its click handler on
 * unchanged.
 */
package evvevan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evvevan.ui.EvveVanUiState

internal class EvveVanActionItem(
    private val uiState: EvveVanUiState,
    private val onClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        EvveVanTime(uiState = uiState, onClick = onClick)
    }
}
