/*
 * Shows a notice about the nutrition sort with a message and two buttons. The positive button only
 * closes the dialog, while the negative one notifies Listener and then closes it.
 */
package com.lorderel.android.syreren.ui.main.result

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import res.AppStrings

/** One that the system recreates (rotation, restore) has no listener and closes. */
class SearchResultsNutritionDialog(
    private val callback: SearchResultsNutritionDialog.Listener? = null
) : DialogFragment() {

    interface Listener {
        fun onNegativeClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(
        activity
    ).apply {
        if (callback == null) dismissAllowingStateLoss()
        setMessage(AppStrings.message)
        // A null click listener still closes the dialog, since AlertDialog buttons dismiss it by
        // default.
        setPositiveButton(AppStrings.positiveButton, null)
        setNegativeButton(
            AppStrings.negativeButton
        ) { di: DialogInterface, _: Int ->
            callback?.onNegativeClicked()
            di.dismiss()
        }
    }.create()

    companion object {
        val TAG = "SearchResultsNutritionDialog"
    }
}
