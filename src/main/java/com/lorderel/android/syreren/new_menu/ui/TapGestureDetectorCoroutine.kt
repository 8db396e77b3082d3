/*
 * Attaches tap detection to a pointer input scope. Presses and taps both call onTap and then
 * collapse the bottom sheet. Double taps and long presses go to two handler objects built from the
 * same arguments.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TapGestureDetectorCoroutine(
    private val onTap: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) {
    suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures keeps suspending while pointer input is active, so invoke returns only
        // when that scope is cancelled.
        scope.detectTapGestures(
            onDoubleTap = OffsetTapHandler(onTap, coroutineScope, scaffoldState)::invoke,
            onLongPress = SecondOffsetTapHandler(onTap, coroutineScope, scaffoldState)::invoke,
            onPress = {
                onTap()
                coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
            },
            onTap = {
                onTap()
                coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
            }
        )
    }
}
