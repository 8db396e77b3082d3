/*
 * Shows a dialog telling the member their free trial ends soon, with its texts supplied by
 * FreeTrialEndSoonViewModel. onCreateDialog inflates the layout, passes the member to the view
 * model and wires the two buttons. onDismiss stores the confirmation time whenever the dialog
 * closes.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.lorderel.android.data.model.Me
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FreeTrialEndSoonBinding

@AndroidEntryPoint
class FreeTrialEndSoonDialog(
    private val me: Me,
    private val callback: TrialEndCallback
) : Hilt_FreeTrialEndSoonDialog() {

    private val viewModel by viewModels<FreeTrialEndSoonViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(activity)
        val binding = FreeTrialEndSoonBinding.inflate(layoutInflater, null, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // This starts the discount-campaign fetch and the screen-view tracking, so it runs again
        // each time the dialog is created.
        viewModel.updateMembership(me)
        // The caller is notified through onAccept before the click is tracked. Dismissing
        // afterwards also triggers onDismiss.
        binding.secondaryButton.setOnClickListener {
            callback.onAccept()
            viewModel.trackClickEvent()
            dialog?.dismiss()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.saveConfirmedAt()
            dialog?.dismiss()
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.saveConfirmedAt()
    }

    companion object {
        // Simple name of the companion object's class
        val tag = javaClass.simpleName
    }

    interface TrialEndCallback {
        fun onAccept()
    }
}
