/*
 * Asks the user to confirm deselecting a dietary concern, using an alert dialog. The choice is
 * passed to an optional Listener given in the constructor. Each button first notifies the listener
 * and then dismisses the dialog.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import res.AppStrings as ProfileStrings
import res.AppStrings

/** One that the system recreates (rotation, restore) has no listener and closes. */
class DeleteDietaryConcernDialog(
    private val callback: Listener? = null
) : DialogFragment() {
    companion object {
        /**
         * tag() and dialogTag both return the class's simple name.
         */
        private val TAG = DeleteDietaryConcernDialog::class.java.simpleName

        fun tag(): String = TAG
        val dialogTag: String get() = TAG
    }

    interface Listener {
        fun onClickCancel()
        fun onClickDeselect()
    }

    /**
     * When callback is null, only the dismissal happens.
     */
    private fun onCancelClicked(di: DialogInterface) {
        callback?.onClickCancel()
        di.dismiss()
    }

    private fun onDeselectClicked(di: DialogInterface) {
        callback?.onClickDeselect()
        di.dismiss()
    }

    override fun onCreateDialog(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?): Dialog {
        // A dialog is still built and returned after dismissal is requested, because
        // onCreateDialog must return a non-null Dialog.
        if (callback == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext())
            .setMessage(ProfileStrings.deleteDietaryConcernMessage)
            .setPositiveButton(AppStrings.deselect) { di, _ -> onDeselectClicked(di) }
            .setNegativeButton(AppStrings.cancel) { di, _ -> onCancelClicked(di) }
            .create()
    }
}
