/*
 * Draws the Nyuugan renewal UI in a box aligned to the top start. Two dialogs inside it are driven
 * by separate state flows from the fragment's view model. The renewal dialog shows while the
 * renewal flag is true. It gets the option list, the current selection, a handler that does
 * nothing, and callbacks that send selection and save to the view model. The error dialog shows
 * while the visibility state is true, and its dismiss action calls
 * setNyuuganRenewalDialogVisible(false).
 */
package com.lorderel.android.syreren.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dialog.NyuuganRenewalDialog
import dialog.UnexpectedErrorDialog

class SetupNyuuganRenewalDialogContent(
    private val fragment: MainFragment,
) {
    @Composable
    operator fun invoke() {
        Box(
            Modifier,
            Alignment.Companion.TopStart,
        ) {
            val viewModel = fragment.viewModel
            // Options and selection are collected only inside this branch, so those subscriptions
            // leave composition when the flag turns false.
            if (viewModel.nyuuganRenewalFlagProperty.collectAsState().value) {
                val options = viewModel.nyuuganOptionsState.collectAsState().value
                val selectedOption = viewModel.selectedDietaryOptionState.collectAsState().value
                NyuuganRenewalDialog(
                    options,
                    selectedOption,
                    NyuuganRenewalNoOp,
                    NyuuganRenewalOptionSelected(viewModel),
                    NyuuganRenewalSaveAction(viewModel),
                )
            }
            // This check does not depend on the flag above, so the error dialog can show with or
            // without the renewal dialog.
            if (viewModel.nyuuganRenewalDialogVisibleState.collectAsState().value) {
                UnexpectedErrorDialog(
                    Modifier,
                    NyuuganRenewalDismissAction(fragment),
                )
            }
        }
    }
}
