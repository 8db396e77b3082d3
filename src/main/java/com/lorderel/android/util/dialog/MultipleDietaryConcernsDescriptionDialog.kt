/*
 * Shows an inflated TextIconTextBinding layout as its content, with one OK button that only closes
 * the dialog.
 */
package com.lorderel.android.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.TextIconTextBinding
import res.AppStrings

class MultipleDietaryConcernsDescriptionDialog : DialogFragment() {

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent and attachToRoot false, because the builder attaches the
        // root view through setView.
        val binding = TextIconTextBinding.inflate(LayoutInflater.from(activity), null, false)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(getString(AppStrings.okButton), null)
            .create()
    }
}
