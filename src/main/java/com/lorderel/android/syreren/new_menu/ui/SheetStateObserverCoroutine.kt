/*
 * Suspends while it watches the pager's current page, collapsing the bottom sheet and then passing
 * each page to a callback.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState

/** Observes pager state and collapses the bottom sheet when page changes. */
class SheetStateObserverCoroutine(
    private val pagerState: PagerState,
    private val scaffoldState: BottomSheetScaffoldState,
    private val onPageSelected: (Int) -> Unit
) {
    suspend operator fun invoke() {
        // snapshotFlow emits the starting page and then each change, so the sheet also collapses
        // on first collection; collect only ends when the caller is cancelled.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            scaffoldState.bottomSheetState.collapse()
            onPageSelected(page)
        }
    }
}
