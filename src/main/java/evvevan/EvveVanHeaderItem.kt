/*
 * Lazy list item that renders EvveVanDateAndTiming from the given state and has no callbacks of
 * its own.
 */
package evvevan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evvevan.ui.EvveVanUiState

internal class EvveVanHeaderItem(
    private val uiState: EvveVanUiState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        EvveVanDateAndTiming(uiState = uiState)
    }
}
