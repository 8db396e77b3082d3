package com.lorderel.android.syreren.new_menu.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerState

/**
 * Scrolls the pager to the page after the given index.
 */
internal class ScrollToItemAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        scope.launch {
            // Adds one, so index 0 is passed as 1 and index 2 as 3.
            pagerState.scrollToPage(index + 1)
        }
    }
}
