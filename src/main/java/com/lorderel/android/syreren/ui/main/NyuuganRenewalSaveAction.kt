/*
 * Save callback that passes each invocation to the view model's renewal save handler.
 */
package com.lorderel.android.syreren.ui.main

class NyuuganRenewalSaveAction(
    private val viewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNyuuganRenewalDialogSave()
    }
}
