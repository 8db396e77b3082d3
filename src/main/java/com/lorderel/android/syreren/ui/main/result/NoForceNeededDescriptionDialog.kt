/*
 * Shows a plain alert dialog with the no-force-needed description and a close button whose null
 * listener just dismisses it; dialogName is a fixed label string.
 */
package com.lorderel.android.syreren.ui.main.result

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di.ResourceIds
import res.AppStrings

class NoForceNeededDescriptionDialog : DialogFragment() {
    val dialogName = "NoForceNeededDescriptionDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(ResourceIds.noForceNeededDescription)
            .setPositiveButton(AppStrings.close, null)
            .create()
    }

}
