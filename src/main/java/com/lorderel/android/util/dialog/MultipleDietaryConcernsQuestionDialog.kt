/*
 * Same shape as the description dialog, but it shows an IconTextBinding layout.
 */
package com.lorderel.android.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.IconTextBinding
import res.AppStrings

class MultipleDietaryConcernsQuestionDialog : DialogFragment() {

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = IconTextBinding.inflate(LayoutInflater.from(activity), null, false)
        // The OK label goes to the builder as a resource id for it to resolve, rather than through
        // getString.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(AppStrings.okButton, null)
            .create()
    }
}
