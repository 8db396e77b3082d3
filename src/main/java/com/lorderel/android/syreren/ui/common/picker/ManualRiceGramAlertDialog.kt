/*
 * Asks the user to confirm a rice amount in grams that arrives through the fragment arguments. On
 * the positive button it hands that amount to the Listener passed to the constructor. The negative
 * button has no handler, so it only closes the dialog.
 */
package com.lorderel.android.syreren.ui.common.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings

/** One that the system recreates (rotation, restore) has no listener and closes. */
@AndroidEntryPoint
class ManualRiceGramAlertDialog(
    private val callback: Listener? = null
) : DialogFragment() {

    @Inject
    lateinit var apiRepository: ApiSyrerenRepository

    private fun getSelectedRiceGram(): Int {
        // Missing arguments are replaced by an empty Bundle before they are parsed.
        val bundle = arguments ?: Bundle()
        return ManualRiceGramAlertDialogArgs.fromBundle(bundle).selectRiceGram
    }

    private fun onPositiveClick(di: DialogInterface, which: Int) {
        // The callback runs before dismiss, so the listener receives the amount while this dialog
        // is still open.
        callback?.onRiceGramSelected(getSelectedRiceGram())
        di.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is still built and returned after this call.
        if (callback == null) dismissAllowingStateLoss()
        val r = AlertDialog
            .Builder(requireContext())
            .setMessage(AppStrings.manualRiceGramAlertText)
            .setPositiveButton(
                AppStrings.positiveButton
            ) { dialog, which -> onPositiveClick(dialog, which) }
            .setNegativeButton(
                AppStrings.negativeButton,
                null
            )
            .create()

        return r
    }

    interface Listener {
        fun onRiceGramSelected(amount: Int)
    }

    companion object
}
