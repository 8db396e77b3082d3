/*
 * Shows a one-button alert for a membership failure. show() chooses a string resource id from
 * whether the BillingState.MembershipError carries a cause and stores it in the fragment
 * arguments. onCreateDialog reads the id back and resolves it with the injected resourceUtil.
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
class MembershipErrorDialog : Hilt_MembershipErrorDialog() {
    @Inject
    lateinit var resourceUtil: ResourceHelper

    companion object {
        private const val ARGUMENT_ERROR_MESSAGE_RES_ID = "error_message_res_id"

        // Simple name of the companion object itself.
        val TAG = javaClass.simpleName

        fun show(fragmentManager: FragmentManager, billingMembershipError: BillingState.MembershipError) {
            MembershipErrorDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_ERROR_MESSAGE_RES_ID, billingMembershipError.toMessageRes())
                }
            }.show(fragmentManager, TAG)
        }

        private fun BillingState.MembershipError.toMessageRes(): Int {
            // For example, an error with a null throwable shows membershipErrorNoCause, and any
            // non-null throwable shows membershipError. The throwable's content is never read.
            return if (throwable == null) StringRes.membershipErrorNoCause else StringRes.membershipError
        }
    }

    /**
     * Unlike the other billing dialogs, the fallback when no arguments bundle is set is
     * membershipError, not errorGeneral.
     */
    private val errorMessageResId: Int
        get() = arguments?.getInt(ARGUMENT_ERROR_MESSAGE_RES_ID) ?: StringRes.membershipError

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(resourceUtil.getString(errorMessageResId))
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
