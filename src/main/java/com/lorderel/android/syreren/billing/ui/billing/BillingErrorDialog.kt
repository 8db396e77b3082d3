/*
 * Shows a one-button alert for a failed billing call. show() maps the BillingState.Error's
 * response code to a string resource id and stores it in the fragment arguments. onCreateDialog
 * reads the id back through errorMessageResId and resolves the text with the injected
 * resourceUtil.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import app.datetime.ResourceHelper
import com.lorderel.android.syreren.billing.BillingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings
import res.AppStrings as StringRes

@AndroidEntryPoint
class BillingErrorDialog : Hilt_BillingErrorDialog() {
    @Inject
    lateinit var resourceUtil: ResourceHelper

    companion object {
        /**
         * toMessageRes compares billingResult.responseCode against this value, so a response code
         * of 999 shows errorRetry.
         */
        const val RETRY_REQUEST_CODE = 999
        const val CANCEL_REQUEST_CODE = 998

        private const val ARGUMENT_ERROR_MESSAGE_RES_ID = "error_message_res_id"

        // Simple name of the companion object itself.
        val TAG = javaClass.simpleName

        fun show(fragmentManager: FragmentManager, billingError: BillingState.Error) {
            BillingErrorDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_ERROR_MESSAGE_RES_ID, billingError.toMessageRes())
                }
            }.show(fragmentManager, TAG)
        }

        private fun BillingState.Error.toMessageRes(): Int {
            // A null billingResult gives a null code, which matches no arm and falls to
            // errorGeneral. Any code not listed, such as 0, also ends in errorGeneral.
            return when (billingResult?.responseCode) {
                7 -> StringRes.errorItemAlreadyOwned
                4 -> StringRes.errorItemUnavailable
                -1 -> StringRes.errorServiceDisconnected
                -3 -> StringRes.errorServiceTimeout
                2 -> StringRes.errorServiceUnavailable
                RETRY_REQUEST_CODE -> StringRes.errorRetry
                else -> StringRes.errorGeneral
            }
        }
    }

    /**
     * The errorGeneral fallback applies only when no arguments bundle is set. show() always sets
     * one.
     */
    private val errorMessageResId: Int
        get() = arguments?.getInt(ARGUMENT_ERROR_MESSAGE_RES_ID) ?: StringRes.errorGeneral

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(resourceUtil.getString(errorMessageResId))
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
