package app.dietary

import androidx.compose.runtime.DisposableEffectResult
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel

/**
 * Stores the carousel's first visible item and its scroll offset in the view model
 * when the effect is disposed.
 */
class ScrollStateSaver(
    private val viewModel: MenuViewModel,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
) : DisposableEffectResult {
    /**
     * Runs when the owning effect is disposed and captures the list position at that moment.
     */
    override fun dispose() {
        viewModel.setScrollOffset(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset
        )
    }
}
