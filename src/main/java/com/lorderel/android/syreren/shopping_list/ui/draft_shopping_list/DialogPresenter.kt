/*
 * Shows the dialog that matches the given state and passes it the state's two callbacks, or shows
 * nothing for null.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

import androidx.compose.runtime.Composable
import app.shoppinglist.FinishDialog
import app.shoppinglist.RemoveItemDialog
import app.shoppinglist.ResetDialog

@Composable
fun DialogPresenter(dialogState: DialogState?) {
    // Covers the sealed DialogState and null, so a new subtype won't compile until it is handled
    // here; a dialog appears whenever the state passed in is non-null.
    when (dialogState) {
        is DialogState.ResetDialog -> {
            ResetDialog(
                onClickConfirmButton = dialogState.onClickConfirmButton,
                onClickDismissButton = dialogState.onClickDismissButton,
            )
        }

        is DialogState.FinishDialog -> {
            FinishDialog(
                onClickConfirmButton = dialogState.onClickConfirmButton,
                onClickDismissButton = dialogState.onClickDismissButton,
            )
        }

        is DialogState.RemoveItemDialog -> {
            RemoveItemDialog(
                onClickConfirmButton = dialogState.onClickConfirmButton,
                onClickDismissButton = dialogState.onClickDismissButton,
            )
        }

        // No dialog is shown when there is no dialog state
        null -> {}
    }
}
