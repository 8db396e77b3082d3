/*
 * Shows a membership reminder screen whose icon depends on the membership status passed in through
 * navigation arguments. On view creation it wires the data binding to the view model, hands the
 * arguments to the view model, and then starts observing. Billing UI states coming back from the
 * view model open matching error or history dialogs on the parent fragment manager, or navigate
 * up. A screen view is reported to analytics on every resume.
 */
package com.lorderel.android.syreren.billing.ui.remind

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.R
import app.binding2.MembershipRemindBinding as FragmentMembershipRemindBinding
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialog
import com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialog
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import logging.Logger.log
import com.lorderel.android.syreren.billing.BillingState
import app.datetime.ResourceHelper

@AndroidEntryPoint(Fragment::class)
class MembershipRemindFragment : Hilt_MembershipRemindFragment(R.layout.layoutFragmentMembershipRemind) {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private val binding: FragmentMembershipRemindBinding by fragmentDataBinding()

    private val viewModel: MembershipRemindViewModel by viewModels()
    private val args: MembershipRemindFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout update the views while this
        // view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The icon is set straight from the arguments, so it does not wait for the view model.
        binding.drawable = resolveStatusIcon(args.membershipStatus)
        viewModel.applyArgs(args)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back from a dialog or another screen counts as a
        // new screen view.
        analytics.sendScreenView(
            requireActivity(),
            MembershipRemindFragment::class.java.simpleName
        )
    }

    /**
     * For example, SUSPENDED maps to membership_suspended, and any status other than SUSPENDED or
     * TRIAL_EXPIRED falls back to membership_default.
     */
    private fun resolveStatusIcon(status: MembershipStatus): Drawable? {
        return resourceUtil
            .getDrawable(
                when (status) {
                    MembershipStatus.SUSPENDED -> R.drawable.membership_suspended
                    MembershipStatus.TRIAL_EXPIRED -> R.drawable.membership_trial_expired
                    else -> R.drawable.membership_default
                }
            )
    }

    private fun observeViewModel() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed. Each
        // state type is checked in its own if block rather than an else chain.
        viewModel.getUiStateLive().observe(viewLifecycleOwner) { uiState ->
            if (uiState is BillingState.Error) {
                // A null billingResult gives a null code, which is not 1, so the error dialog
                // still shows.
                val code = uiState.billingResult?.responseCode
                // Response code 1 shows no error dialog.
                if (code != 1) {
                    BillingErrorDialog.show(parentFragmentManager, uiState)
                }
            }
            if (uiState is BillingState.ArcError) {
                BillingArcErrorDialog.show(parentFragmentManager, uiState)
            }
            if (uiState is BillingState.PurchaseHistory) {
                BillingPurchaseHistoryRecordsDialog().show(
                    parentFragmentManager,
                    BillingPurchaseHistoryRecordsDialog.TAG
                )
            }
            if (uiState is BillingState.Back) {
                // Leaves this screen by going back one step in the navigation graph.
                findNavController().navigateUp()
            }
            if (uiState is BillingState.MembershipError) {
                MembershipErrorDialog.show(parentFragmentManager, uiState)
            }
        }
        // The user id is only logged here and does not change the UI.
        viewModel.getUserIdLive().observe(viewLifecycleOwner) { userId: Int? ->
            log("userId=$userId")
        }
    }

    companion object

}
