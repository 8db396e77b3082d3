/*
 * Shows a one-button alert for a failed ARC billing step. show() turns the BillingState.ArcError
 * into a string resource id and stores it in the fragment arguments. onCreateDialog reads the id
 * back through errorMessageResId and resolves the text with the injected resourceUtil.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import app.datetime.ResourceHelper
import app.subscription.VerificationState
import com.lorderel.android.syreren.billing.BillingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings
import res.AppStrings as StringRes

@AndroidEntryPoint
class BillingArcErrorDialog : Hilt_BillingArcErrorDialog() {
    @Inject
    lateinit var resourceUtil: ResourceHelper

    companion object {
        private const val ARGUMENT_ERROR_MESSAGE_RES_ID = "error_message_res_id"

        // Simple name of the companion object itself.
        val TAG = javaClass.simpleName

        fun show(fragmentManager: FragmentManager, arcError: BillingState.ArcError) {
            BillingArcErrorDialog().apply {
                arguments = Bundle().apply {
                    // Only the resolved int id goes into the bundle, so the ArcError object itself
                    // never has to be kept across fragment recreation.
                    putInt(ARGUMENT_ERROR_MESSAGE_RES_ID, arcError.toMessageRes())
                }
            }.show(fragmentManager, TAG)
        }

        private fun BillingState.ArcError.toMessageRes(): Int {
            // A null receipt or a null state skips fromValue and lands in the else arm, as does
            // any state other than the two handled, so a receipt with no state shows
            // errorArcGeneral.
            return when (receipt?.state?.let { VerificationState.fromValue(it) }) {
                VerificationState.VERIFY_ERROR -> StringRes.errorVerify
                VerificationState.ACK_ERROR -> StringRes.errorAcknowledge
                else -> StringRes.errorArcGeneral
            }
        }
    }

    /**
     * Falls back to errorGeneral only when no arguments bundle is set, for example when the dialog
     * is built without going through show().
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
