/*
 * Asks the user to confirm and reports the outcome through the Listener given in the constructor.
 * onCreateDialog builds a title, a message and two buttons; only the positive button reaches
 * onPositiveClick, which calls onConfirmed before dismissing. However the dialog closes,
 * onDestroyView then calls onViewDestroyed.
 */
package com.lorderel.android.syreren.ui.main.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import logging.Logger
import res.AppStrings

/**
 * 確認時に表示するダイアログです。
 * One that the system recreates (rotation, restore) has no listener and closes.
 */
class GoikenConfirmDialog(private val listener: Listener? = null) : DialogFragment() {
    companion object {
        private val TAG = "GoikenConfirmDialog"
        val tag: String
            get() {
                return TAG
            }
    }

    interface Listener {
        fun onConfirmed()
        fun onViewDestroyed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This only requests dismissal, so a dialog must still be built and returned below.
        if (listener == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(activity).setTitle(AppStrings.goiken_confirm_title).setMessage(AppStrings.goiken_confirm_message)
                                 .setPositiveButton(AppStrings.dialog_positive_button) { di, i -> onPositiveClick(di, i) }
                                 .setNegativeButton(AppStrings.dialog_negative_button, null).create()
    }

    private fun onPositiveClick(dialog: DialogInterface, dialog1: Int) {
        listener?.onConfirmed()
        dialog.dismiss()
    }

    override fun onDestroyView() {
        Logger.log("onDestroyView")
        // Runs after both confirm and cancel, so a confirming user triggers onConfirmed first and
        // onViewDestroyed second.
        listener?.onViewDestroyed()
        super.onDestroyView()
    }
}
