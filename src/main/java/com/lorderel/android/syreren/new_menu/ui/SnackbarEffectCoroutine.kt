/*
 * Shows the menu state's snackbar message, then runs a completion callback.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import app.menu2.MenuState

/** Shows snackbar message and executes finalization lambda. */
class SnackbarEffectCoroutine(
    private val scaffoldState: BottomSheetScaffoldState,
    private val menuState: MenuState,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        // snackbarMessage must be set before calling; a null throws NullPointerException.
        // showSnackbar suspends until dismissal, so onFinished runs afterwards.
        scaffoldState.snackbarHostState.showSnackbar(menuState.snackbarMessage!!)
        onFinished()
    }
}
