/*
 * Suspending function value that collapses the bottom sheet inside the caller's coroutine instead
 * of launching one.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Collapses the bottom sheet.
 */
internal class TapCollapseCoroutine(
    private val sheetState: BottomSheetScaffoldState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Returns only after collapse() returns.
        sheetState.bottomSheetState.collapse()
    }
}
