/*
 * Shows a fixed one-button alert whose message is always the purchaseHistoryRecords string,
 * resolved through the injected resourceUtil. It reads no arguments and keeps no state, and
 * tapping OK only dismisses it.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import app.datetime.ResourceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings
import res.AppStrings as StringRes

@AndroidEntryPoint
class BillingPurchaseHistoryRecordsDialog : Hilt_BillingPurchaseHistoryRecordsDialog() {
    @Inject
    lateinit var resourceUtil: ResourceHelper

    companion object {
        // Simple name of the companion object itself.
        val TAG = javaClass.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(resourceUtil.getString(StringRes.purchaseHistoryRecords))
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
