/*
 * Shows the trial-expired screen as a Compose view and reacts to billing events from its view
 * model. onCreateView registers the view model as a lifecycle observer, subscribes to its
 * LiveData, blocks the back button, then hosts TrialExpiredScreen inside MaterialTheme and
 * AppTheme. Each billing state pushed by purchaseEvent maps to one dialog or to navigation to the
 * membership plan screen. Subscriptions and the back callback are bound to the view's lifecycle,
 * so they stop when the view is destroyed.
 */
package com.lorderel.android.syreren.billing.ui.trial_expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialog
import com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import com.lorderel.android.syreren.billing.BillingState
import theme2.AppTheme
import trialexpired.TrialExpiredScreen
import com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredFragmentArgs as TrialExpiredFragmentDirections

@AndroidEntryPoint
class TrialExpiredFragment : Hilt_TrialExpiredFragment() {

    /**
     * Scoped to this fragment, so the same view model survives view recreation and is shared by
     * the observers and the Compose screen.
     */
    private val viewModel: TrialExpiredViewModel by viewModels()

    private fun observeViewModel() {
        // display billing error
        viewModel.purchaseEvent.observe(viewLifecycleOwner) { billingState ->

            if (billingState is BillingState.Error) {
                // A null billingResult gives a null code, which falls to the else branch and still
                // shows the error dialog.
                when (billingState.billingResult?.responseCode) {
                    // A user cancelling the purchase flow is not treated as a failure, so no
                    // dialog appears.
                    BillingResponseCode.USER_CANCELED -> Unit
                    else -> BillingErrorDialog.show(parentFragmentManager, billingState)
                }
            }
            // These checks are separate ifs rather than else-ifs, but a state has one type, so at
            // most one branch runs; a state matching none of them is ignored.
            if (billingState is BillingState.ArcError) {
                BillingArcErrorDialog.show(parentFragmentManager, billingState)
            }

            // display purchase history record
            if (billingState is BillingState.PurchaseHistory) {
                BillingPurchaseHistoryRecordsDialog().show(
                    parentFragmentManager,
                    BillingPurchaseHistoryRecordsDialog.TAG
                )
            }

            // go to the memberPlan screen
            if (billingState is BillingState.ShowMembershipPlan) {
                // Passes TRIAL so the membership plan screen knows it was opened from here.
                findNavController().navigate(
                    TrialExpiredFragmentDirections.actionToMembershipPlan(FromPageStackToMembershipPlan.TRIAL)
                )
            }

            // display membership error dialog
            if (billingState is BillingState.MembershipError) {
                MembershipErrorDialog.show(parentFragmentManager, billingState)
            }
        }
        // track userId
        viewModel.userId.observe(viewLifecycleOwner) { userId ->
            Logger.debug("userId=$userId")
        }

        // keep these sources observed while the view is alive
        viewModel.monthlyPlan.observe(viewLifecycleOwner) {
            it.toString()
        }
        viewModel.quarterlyPlan.observe(viewLifecycleOwner) {
            it.toString()
        }
        viewModel.halfYearPlan.observe(viewLifecycleOwner) {
            it.toString()
        }
        viewModel.yearlyPlan.observe(viewLifecycleOwner) {
            it.toString()
        }
    }

    /**
     * An enabled callback that does nothing consumes every back press, so the user cannot leave
     * this screen with the back button.
     */
    private val backPressCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            /* no-op */
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the view model react to the fragment's own lifecycle events, which outlast the
        // view.
        lifecycle.addObserver(viewModel)
        observeViewModel()
        // Tied to viewLifecycleOwner, the callback is removed with the view and is not left
        // blocking back presses on later screens.
        activity?.onBackPressedDispatcher?.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = backPressCallback
        )
        // The Compose content is built inside a ComposeView returned as the fragment's view.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    AppTheme {
                        TrialExpiredScreen(
                            viewModel = viewModel,
                            navController = findNavController()
                        )
                    }
                }
            }
        }
    }
}
