/*
 * Turns a no-argument callback into a bottom sheet expand, run in the given scope.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles expanding the bottom sheet.
 */
internal class ExpandSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState
) : () -> Unit {
    override operator fun invoke() {
        // expand() suspends, so it needs a coroutine, and invoke returns right after launching it.
        scope.launch {
            sheetState.bottomSheetState.expand()
        }
    }
}
