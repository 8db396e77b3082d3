/*
 * Shows a one-button alert for a BillingState passed in through the constructor and reports the
 * close to a Callback. The message is replacePlan only for BillingState.ReplacePlan and
 * errorGeneral for any other state. Both ways out, tapping OK or cancelling, call
 * callback.onDismissed.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import app.datetime.ResourceHelper
import com.lorderel.android.syreren.billing.BillingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings
import res.AppStrings as StringRes

@AndroidEntryPoint
class BillingReplacePlanDialog(
    private val billingStatus: BillingState,
    private val callback: Callback
) : Hilt_BillingReplacePlanDialog() {
    @Inject
    lateinit var resourceUtil: ResourceHelper

    interface Callback {
        fun onDismissed()
    }

    companion object {
        // Simple name of the companion object itself.
        val TAG = javaClass.simpleName

        /**
         * Defined in the companion, so it reaches the private callback through the dialog instance
         * passed in. It dismisses first, then notifies.
         */
        private fun onPositiveClicked(
            dialog: BillingReplacePlanDialog,
            dialogInterface: DialogInterface,
            which: Int
        ) {
            dialogInterface.dismiss()
            dialog.callback.onDismissed()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling does not pass through onPositiveClicked, so this is the only notification on
        // that path. The superclass handling runs first.
        super.onCancel(dialog)
        callback.onDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = when (billingStatus) {
            BillingState.ReplacePlan -> StringRes.replacePlan
            else -> StringRes.errorGeneral
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(resourceUtil.getString(message))
            .setPositiveButton(AppStrings.ok) { dialog, which ->
                onPositiveClicked(this, dialog, which)
            }
            .create()
    }
}
