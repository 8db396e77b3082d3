/*
 * Turns a drag callback that receives an Offset into a bottom sheet collapse.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collapses the bottom sheet; the offset is not used.
 */
internal class DragCollapseHandler(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // collapse() suspends, so it is launched in scope and invoke returns without waiting for
        // it.
        scope.launch {
            sheetState.bottomSheetState.collapse()
        }
    }
}
