/*
 * Shows an AlertDialog with a fixed title and the view model's input as its message. Its buttons
 * forward to the view model's positiveListener and negativeListener.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import res.AppStrings

class ProteinChangeInformationDialogFragment : DialogFragment() {

    private val viewModel by viewModels<ProteinChangeInformationViewModel>()

    /**
     * The dialog and button index are ignored; any positive press just calls positiveListener.
     */
    private fun onPositiveClick(di: DialogInterface, i: Int) {
        viewModel.positiveListener.invoke()
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        viewModel.negativeListener.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The message is read from the view model at the moment the dialog is created.
        return AlertDialog.Builder(context)
            .setTitle(AppStrings.proteinChangeInformationTitle)
            .setMessage(viewModel.input)
            .setPositiveButton(AppStrings.dialogPositiveButton, ::onPositiveClick)
            .setNegativeButton(AppStrings.dialogNegativeButton, ::onNegativeClick)
            .create()
    }

    companion object
}
