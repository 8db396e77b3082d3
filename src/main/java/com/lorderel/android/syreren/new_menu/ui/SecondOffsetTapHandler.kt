/*
 * Handles a tap like OffsetTapHandler: the callback runs at once, then a bottom sheet collapse is
 * launched in the supplied scope.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Same behaviour as [OffsetTapHandler]. */
class SecondOffsetTapHandler(
    private val onTap: () -> Unit,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) {
    operator fun invoke(offset: Offset) {
        onTap()
        // The launch returns at once and does not wait for the animation.
        scope.launch { scaffoldState.bottomSheetState.collapse() }
    }
}
