/*
 * Shows an alert with an optional title and message plus positive and negative buttons, and
 * reports which one was tapped to a ConfirmListener. The setters only store values in fields, and
 * onCreateDialog reads those fields when the dialog is built, so every setter call must come
 * before show.
 */
package com.lorderel.android.util.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * 汎用確認ダイアログ．
 */
class ConfirmDialog : DialogFragment() {

    interface ConfirmListener {
        fun onConfirm(dialog: DialogInterface)
        fun onCancel(dialog: DialogInterface)
    }

    private var listener: ConfirmListener? = null

    private var title: String? = null

    private var message: String? = null

    /**
     * Used when setPositiveLabel is never called; showConfirm passes a null label to keep this
     * default.
     */
    private var positiveLabel: String = "OK"

    private var negativeLabel: String = "キャンセル"

    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setNegativeLabel(label: String) {
        this.negativeLabel = label
    }

    fun setPositiveLabel(label: String) {
        this.positiveLabel = label
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no listener set, either button still closes the dialog, because AlertDialog
        // dismisses after any button click.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveLabel) { di, _ ->
                listener?.onConfirm(di)
            }
            .setNegativeButton(negativeLabel) { di, _ ->
                listener?.onCancel(di)
            }.create()
    }
}
