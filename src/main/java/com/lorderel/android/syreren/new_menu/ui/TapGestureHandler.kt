/*
 * Suspending pointer-input block that listens for taps and sends each gesture type to a handler
 * built from the same scope and sheet state.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Encapsulates pointer input gesture detection.
 * Wraps Compose's pointer input logic into a callable class.
 */
internal class TapGestureHandler(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        // detectTapGestures keeps listening until the pointer input coroutine is cancelled, and
        // onPress gets a bound invoke reference rather than the object.
        pointerScope.detectTapGestures(
            onLongPress = LongPressCallback(scope, sheetState),
            onDoubleTap = DoubleTapCallback(scope, sheetState),
            onPress = PressGestureHandler(scope, sheetState)::invoke,
            onTap = TapCallback(scope, sheetState)
        )
    }
}
