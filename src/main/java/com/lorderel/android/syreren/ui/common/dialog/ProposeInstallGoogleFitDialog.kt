/*
 * Asks the user to install Google Fit and calls the listener's onConfirm when the positive button
 * is pressed; the negative button just closes. The listener arrives only through the constructor,
 * so only an instance built by the caller has one.
 */
package com.lorderel.android.syreren.ui.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di.ResourceIds
import res.AppStrings

/** One that the system recreates (rotation, restore) has no listener and closes. */
class ProposeInstallGoogleFitDialog(private val callback: Listener? = null) : DialogFragment() {

    companion object {

        /**
         * The simple class name, used as the tag when showing or finding this dialog in a
         * FragmentManager.
         */
        val TAG: String = ProposeInstallGoogleFitDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a listener the dialog is dismissed at once; loss of state is allowed because
        // this runs while the fragment may be restoring.
        if (callback == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext())
            .setMessage(ResourceIds.str_proposal_install_google_fit)
            .setPositiveButton(AppStrings.dialogPositive) { dialog, _ ->
                callback?.onConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(AppStrings.dialogNegative) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    // コールバックリスナー
    interface Listener {
        fun onConfirm()
    }
}
