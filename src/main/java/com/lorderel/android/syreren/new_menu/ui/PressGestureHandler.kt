/*
 * Collapses the scaffold's bottom sheet from a suspend press handler that takes a
 * PressGestureScope and an Offset.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PressGestureHandler(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) {
    suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // The collapse is launched, not awaited, so invoke returns before the sheet finishes
        // moving.
        coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
    }
}
