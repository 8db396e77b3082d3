/*
 * Collapses the scaffold's bottom sheet when called as an (Offset) -> Unit callback, ignoring the
 * offset it receives.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LongPressCallback(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // Launching keeps this non-suspending callback from waiting on the suspending collapse
        // animation.
        coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
    }

}
