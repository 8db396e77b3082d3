/*
 * Shows the introductory plan selection screen as a Compose view and turns the view model's
 * billing state into dialogs or navigation. onCreateView registers the view model as a lifecycle
 * observer, subscribes to its LiveData and installs a back handler that does nothing, then builds
 * the screen. Error, history and membership-error states open dialogs, while a completed purchase
 * or membership disposes the view model and moves to registered onboarding. Each resume reports a
 * screen view to analytics.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.billing.BillingState
import com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialog
import com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialog
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.recordFirstLaunch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import androidx.navigation.NavOptions
import res.ViewIds as NavigationIds
import app.links.navigateToRegisteredOnboarding
import androidx.navigation.fragment.findNavController
import theme2.AppTheme

@AndroidEntryPoint
class IntroductoryPlanSelectFragment :
    Hilt_IntroductoryPlanSelectFragment() {

    @Inject
    lateinit var analyticsHelper: FirebaseAnalyticsHelper

    private val viewModel: IntroductoryPlanSelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(viewModel)
        observeViewModel()
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed; while the view exists, back presses that reach it are consumed without
        // effect.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    AppTheme {
                        IntroductoryPlanSelectScreen(
                            viewModel = viewModel,
                            navController = this@IntroductoryPlanSelectFragment.findNavController()
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The runtime class's simple name is used as the screen name.
        analyticsHelper.sendScreenView(requireActivity(), this::class.java.simpleName)
    }

    private fun observeViewModel() {
        // Observers use the view lifecycle, so a recreated view registers fresh observers and the
        // old ones stop with the old view.
        viewModel.billingViewState.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.userId.observe(viewLifecycleOwner, ::logUserId)
        // The plan values are only turned into text; nothing else is done with them here.
        viewModel.yearlyPlan.observe(viewLifecycleOwner) { it.toString() }
        viewModel.halfYearPlan.observe(viewLifecycleOwner) { it.toString() }
        viewModel.monthlyPlan.observe(viewLifecycleOwner) { it.toString() }
        viewModel.quarterlyPlan.observe(viewLifecycleOwner) { it.toString() }
    }

    private fun handleEvent(state: BillingState?) {
        // An Error whose response code is 1 shows no dialog; a null billingResult compares as null
        // != 1, so that error still shows one.
        if (state is BillingState.Error && state.billingResult?.responseCode != 1) {
            BillingErrorDialog.show(parentFragmentManager, state)
        }
        if (state is BillingState.ArcError) {
            BillingArcErrorDialog.show(parentFragmentManager, state)
        }
        if (state is BillingState.PurchaseHistory) {
            BillingPurchaseHistoryRecordsDialog().show(
                parentFragmentManager,
                BillingPurchaseHistoryRecordsDialog.TAG
            )
        }
        // The view model is disposed before leaving; popUpTo with inclusive true removes this
        // destination, so back from onboarding does not return here.
        if (state is BillingState.PurchaseCompleted || state is BillingState.Membership) {
            viewModel.dispose()

            findNavController().navigateToRegisteredOnboarding(
                NavOptions.Builder().setPopUpTo(NavigationIds.introductoryPlanSelect, true)
            )
            this.recordFirstLaunch()
        }
        if (state is BillingState.MembershipError) {
            MembershipErrorDialog.show(parentFragmentManager, state)
        }
    }

    private fun logUserId(userId: Int?) {
        // A null id logs as "userId=null".
        Logger.debug("userId=$userId")
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // NOP
        }
    }
}
