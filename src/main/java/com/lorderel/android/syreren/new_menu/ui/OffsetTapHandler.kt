/*
 * Handles a tap by running a callback and then starting a collapse of the bottom sheet in the
 * given coroutine scope.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Invokes click callback and collapses the bottom sheet when tapped. */
class OffsetTapHandler(
    private val onTap: () -> Unit,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) {
    operator fun invoke(offset: Offset) {
        onTap()
        // Collapse suspends, so it is launched rather than awaited, and invoke returns before the
        // sheet finishes moving.
        scope.launch { scaffoldState.bottomSheetState.collapse() }
    }
}
