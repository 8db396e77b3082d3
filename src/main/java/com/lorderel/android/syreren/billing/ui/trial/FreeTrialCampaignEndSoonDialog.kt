/*
 * Shows a dialog warning that a free-trial campaign ends soon, built from a data-binding layout
 * tied to a view model. onCreateDialog passes the user to the view model and wires the two
 * buttons. The secondary button accepts through the callback and sends a plan-selection event,
 * while the primary button confirms and closes. Every dismissal then reaches onDismiss, which
 * confirms through the view model.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.lorderel.android.data.model.Me
import app.binding2.FreeTrialEndCampaignSoonBinding

class FreeTrialCampaignEndSoonDialog(
    private val me: Me,
    private val callback: TrialEndCallback
) : DialogFragment() {
    private val viewModel: FreeTrialEndCampaignSoonViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FreeTrialEndCampaignSoonBinding.inflate(
            LayoutInflater.from(activity), null, false
        )
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets observable values bound in the layout refresh the views
        // while this fragment is active.
        binding.lifecycleOwner = this

        viewModel.onMeLoaded(me)

        binding.secondaryButton.setOnClickListener { onConfirmClick(it) }
        binding.primaryButton.setOnClickListener { onCloseClick(it) }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including after either button closes the dialog.
        viewModel.confirmEarlyCampaignEndSoon()
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        callback.onAccept()
        viewModel.sendSelectPlanEvent()
        dialog?.dismiss()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.confirmEarlyCampaignEndSoon()
        dialog?.dismiss()
    }

    companion object {
        // Simple name of the companion object's class, not of the dialog itself.
        val TAG: String = javaClass.simpleName
    }

    /**
     * Implemented by the host to react when the user accepts from the secondary button.
     */
    interface TrialEndCallback {
        fun onAccept()
    }
}
