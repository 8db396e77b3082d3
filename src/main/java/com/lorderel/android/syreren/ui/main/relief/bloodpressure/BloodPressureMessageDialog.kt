package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import res.AppStrings
import app.di.ResourceIds

/**
 * A dialog showing a blood pressure message view with a single positive button.
 */
class BloodPressureMessageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null listener still closes the dialog, because AlertDialog buttons dismiss it by
        // default.
        return AlertDialog.Builder(context)
            .setView(ResourceIds.bloodPressureMessageDialog)
            .setPositiveButton(AppStrings.dialogPositiveButton, null)
            .create()
    }
}
