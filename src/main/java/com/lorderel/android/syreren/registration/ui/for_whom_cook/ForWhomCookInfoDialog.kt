/*
 * Shows an alert dialog with the info message and a data-bound custom view tied to its own view
 * model. The binding is inflated without a parent because the builder attaches it as the dialog
 * view. The OK button has a null listener, so it only dismisses the dialog.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.R
import app.databinding.ForWhomCookInfoDialogBinding
import com.lorderel.android.syreren.R as ResourceR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForWhomCookInfoDialog : Hilt_ForWhomCookInfoDialog() {

    private val viewModel: ForWhomCookInfoDialogViewModel by viewModels()

    private lateinit var binding: ForWhomCookInfoDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ForWhomCookInfoDialogBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        // The dialog fragment itself owns the binding's lifecycle, since no fragment view is
        // created here.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.for_whom_cook_info_message)
            .setView(binding.root)
            .setPositiveButton(ResourceR.string.ok, null)
            .create()
    }

    companion object {
        private const val TAG = "ForWhomCookInfoDialog"
    }
}
