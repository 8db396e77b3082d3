/*
 * Shows a message with a single OK button and tells an optional listener when the dialog goes
 * away. Both properties are read later, so set them before show.
 */
package com.lorderel.android.util.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import res.AppStrings

/**
 * シンプルなメッセージダイアログ．
 */
class MessageDialog : DialogFragment() {

    var message: String? = null

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(
                getString(AppStrings.okButton),
                null
            )
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss for any dismissal, including the OK button, which has no
        // click listener of its own.
        dismissListener?.onDismiss(dialog)
    }
}
