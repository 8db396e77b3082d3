package com.lorderel.android.syreren.new_menu.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerState

/** Invokes a callback and then scrolls the pager to the selected page. */
class PageChangeHandler(
    private val onBeforeScroll: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) {
    operator fun invoke(page: Int) {
        onBeforeScroll()
        // onBeforeScroll runs synchronously; the launched call may run after invoke returns.
        scope.launch { pagerState.scrollToPage(page) }
    }
}
