/*
 * Shows a confirmation with a title, a message and two buttons, and reports a positive answer to
 * the Listener given in the constructor. Only the positive button reaches onPositiveClick, which
 * calls onConfirmed and then dismisses. The negative button closes the dialog with no callback.
 */
package com.lorderel.android.syreren.ui.main.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import res.AppStrings

/** One that the system recreates (rotation, restore) has no listener and closes. */
class SupportRequestsConfirmDialog(private val listener: Listener? = null) : DialogFragment() {
    companion object {
        private val TAG = "SupportRequestsConfirmDialog"
        val tag: String
            get() {
                return TAG
            }
    }

    interface Listener {
        fun onConfirmed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This only requests dismissal; a dialog is still built and returned because
        // onCreateDialog must return one.
        if (listener == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(activity)
                .setTitle(AppStrings.support_requests_confirm_title)
                .setMessage(AppStrings.support_requests_confirm_message)
                .setPositiveButton(AppStrings.dialog_positive_button) { dialog, which -> onPositiveClick(dialog, which) }
                .setNegativeButton(AppStrings.dialog_negative_button, null).create()
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        listener?.onConfirmed()
        dialog.dismiss()
    }
}
