/*
 * Each of the three dialog kinds carries confirm and dismiss callbacks, which DialogPresenter
 * hands to the matching dialog.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

sealed class DialogState {

    data class ResetDialog(
        val onClickConfirmButton: () -> Unit,
        val onClickDismissButton: () -> Unit,
    ): DialogState()

    data class FinishDialog(
        val onClickConfirmButton: () -> Unit,
        val onClickDismissButton: () -> Unit,
    ): DialogState()

    data class RemoveItemDialog(
        val onClickConfirmButton: () -> Unit,
        val onClickDismissButton: () -> Unit,
    ): DialogState()
}
