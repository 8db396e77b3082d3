/*
 * Asks the user to confirm deselecting a dietary concern and reports the answer through the
 * listener given to the constructor. Each button goes to its own private handler, which calls the
 * matching listener method and only then dismisses the dialog.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import app.ui.models.StringIds
import res.AppStrings

/**
 * Exactly one listener method fires per button press. Closing the dialog any other way calls
 * neither. One that the system recreates (rotation, restore) has no listener and closes.
 */
@StabilityInferred(parameters = 0)
class DeleteDietaryConcernDialog(
    private val callback: DeleteDietaryConcernListener? = null
) : DialogFragment() {

    interface DeleteDietaryConcernListener {
        fun onClickDeselect()

        fun onClickCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The callback is not saved with the fragment's state, so a recreated instance has null
        // here. Only a dismissal is requested at this point, and the dialog is still built and
        // returned because this method must return one.
        if (callback == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.deleteDietaryConcernMessage)
            .setPositiveButton(AppStrings.deselect) { dialog, which ->
                onDeselectClicked(dialog, which)
            }
            .setNegativeButton(AppStrings.cancel) { dialog, which ->
                onCancelClicked(dialog, which)
            }
            .create()
    }

    /**
     * The listener runs before the dismiss call, so it can act while the dialog is still showing.
     */
    private fun onDeselectClicked(dialog: DialogInterface, which: Int) {
        callback?.onClickDeselect()
        dialog.dismiss()
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        callback?.onClickCancel()
        dialog.dismiss()
    }

    companion object {
        /**
         * The class's simple name, usable as the fragment tag when showing or finding this dialog.
         */
        val TAG: String = DeleteDietaryConcernDialog::class.java.simpleName
    }

}
