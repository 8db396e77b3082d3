/*
 * Collapses the scaffold's bottom sheet when invoked as an (Offset) -> Unit tap callback. The
 * offset plays no part.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TapCallback(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // A plain callback cannot suspend, so the collapse runs in a coroutine started from the
        // held scope.
        coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
    }

}
