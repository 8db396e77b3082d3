/*
 * Turns a drag-end callback that receives an Offset into a bottom sheet collapse.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collapses the bottom sheet; the offset is not used.
 */
internal class DragEndCollapseHandler(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Each call starts a separate coroutine in scope, where the suspending collapse runs while
        // invoke returns at once.
        scope.launch {
            sheetState.bottomSheetState.collapse()
        }
    }
}
