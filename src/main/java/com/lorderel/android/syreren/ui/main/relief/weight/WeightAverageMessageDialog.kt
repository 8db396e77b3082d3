/*
 * Shows a modal alert whose content is a layout resource, with one positive button and no other
 * actions.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import res.AppStrings
import app.di.ResourceIds

class WeightAverageMessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setView(ResourceIds.dialogWeightAverageMessage)
            .setPositiveButton(AppStrings.positiveButtonText, null)
            .create()
    }
}
