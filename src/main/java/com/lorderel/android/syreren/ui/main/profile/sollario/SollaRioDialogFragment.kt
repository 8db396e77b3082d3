/*
 * Builds a help dialog that holds a message, the pfc_balance layout and one positive button with
 * no listener of its own. The graph view in the layout is given sample settings before the dialog
 * is created.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lorderel.android.data.model.ManualPfcSettings
import app.databinding2.SollaRioBinding
import res.LayoutIds
import res.AppStrings

class SollaRioDialogFragment : DialogFragment() {
    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<SollaRioBinding>(LayoutInflater.from(activity), LayoutIds.pfc_balance, null, false)
        // Sample values are the default settings with carbon set to 65 through nextCarbon; setData
        // publishes them and redraws.
        binding.pfcView.setData(ManualPfcSettings.default().nextCarbon(65f))
        return AlertDialog.Builder(activity)
            .setMessage(AppStrings.pfc_balance_dialog_message)
            .setView(binding.root)
            .setPositiveButton(AppStrings.pfc_balance_dialog_positive, null)
            .create()
    }
}
