/*
 * Asks whether to save data, with a message worded for morning or night, and forwards positive and
 * neutral taps to a DataSaveListener. setDaytime and setListener only store fields that
 * onCreateDialog reads, so they must come before show; onStart then recolors the neutral button.
 */
package com.lorderel.android.util.dialog

import android.app.AlertDialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import res.ColorIds
import app.datetime.StringIds

class DataSaveDialog : DialogFragment() {

    interface DataSaveListener {
        fun onSave()
        fun onNeutral()
    }

    private var listener: DataSaveListener? = null

    /**
     * Defaults to true, so the message gets 朝 unless setDaytime(false) is called.
     */
    private var daytime: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return AlertDialog.Builder(context)
            .setMessage(
                getString(
                    StringIds.dataSaveMessage,
                    if (daytime) "朝" else "夜"
                )
            )
            .setPositiveButton(getString(StringIds.dataSavePositive)) { _, _ ->
                listener?.onSave()
            }
            .setNeutralButton(getString(StringIds.dataSaveNeutral)) { _, _ ->
                listener?.onNeutral()
            }
            .create()
    }

    fun setListener(listener: DataSaveListener?) {
        this.listener = listener
    }

    fun setDaytime(daytime: Boolean) {
        this.daytime = daytime
    }

    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL)
            .setTextColor(
                ContextCompat.getColor(requireContext(), ColorIds.neutralButtonText)
            )
    }
}
