/*
 * Shows a free-trial membership offer as an alert dialog built from a data-bound layout tied to
 * the view model. Creating the dialog loads the campaign and selects the given feature. The
 * secondary button reports acceptance and a select click, while the primary button only closes.
 * Every close path goes through onDismiss, which records the offer date and reports dismissal to
 * the callback.
 */
package com.lorderel.android.syreren.billing.ui.trial

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FreeTrialOfferMembershipBinding

@AndroidEntryPoint
class FreeTrialOfferMembershipDialog(
    private val callback: Callback,
    private val feature: FreeTrialOfferMembershipViewModel.FeatureType
) : Hilt_FreeTrialOfferMembershipDialog() {
    private val viewModel: FreeTrialOfferMembershipViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        viewModel.loadCampaign()
        viewModel.selectFeature(feature)

        val binding =
            FreeTrialOfferMembershipBinding.inflate(LayoutInflater.from(activity), null, false).apply {
                setViewModel(this@FreeTrialOfferMembershipDialog.viewModel)
                // Setting the lifecycle owner lets the binding observe view model data and refresh
                // the layout.
                lifecycleOwner = this@FreeTrialOfferMembershipDialog

                secondaryButton.setOnClickListener { view ->
                    callback.onOfferAccepted()
                    this@FreeTrialOfferMembershipDialog.viewModel.sendSelectClick()
                    dialog?.dismiss()
                }

                // Closing here skips acceptance, so the callback sees only onOfferDismissed.
                primaryButton.setOnClickListener { view ->
                    dialog?.dismiss()
                }
            }
        return AlertDialog
            .Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    /**
     * Runs after acceptance too, so the callback gets onOfferDismissed right after
     * onOfferAccepted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.saveLastOfferDate()
        callback.onOfferDismissed()
    }

    interface Callback {
        fun onOfferAccepted()
        fun onOfferDismissed()
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
