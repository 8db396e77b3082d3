/*
 * Shows a plan selection screen with four plan cards, each with a purchase button that asks the
 * view model to buy one plan interval. The fragment then reacts to each billing state the view
 * model publishes by opening a matching dialog or by navigating away. onViewCreated sets things up
 * in order: it registers the view model as a lifecycle observer, hands it the navigation
 * arguments, binds the layout, wires the buttons and finally starts observing. The fragment is
 * also the callback for the replace-plan dialog, and it navigates up when that dialog is
 * dismissed.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.billing.BillingState
import app.ui.databinding.fragmentDataBinding
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.lorderel.android.syreren.R
import app.binding2.PlanSelectBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.syreren.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import membership.PlanInterval

@AndroidEntryPoint
class PlanSelectFragment : Hilt_PlanSelectFragment(R.layout.fragment_plan_select),
    BillingReplacePlanDialog.Callback {

    private val binding: PlanSelectBinding by fragmentDataBinding()

    private val viewModel: PlanSelectViewModel by viewModels()

    private val args: PlanSelectFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Observers are tied to viewLifecycleOwner, so this must run after the view exists, and they
     * stop when the view is destroyed. Each purchaseState emission is tested against every state
     * type with separate if checks.
     */
    private fun observeBillingState() {
        viewModel.purchaseState
            .observe(viewLifecycleOwner) {
                if (it is BillingState.Error) {
                    // A USER_CANCELED result shows no dialog, so backing out of the purchase flow
                    // is silent. A null billingResult makes the compared code null, which is not
                    // USER_CANCELED, so the dialog is still shown.
                    if (it.billingResult?.responseCode != BillingResponseCode.USER_CANCELED) {
                        BillingErrorDialog.show(parentFragmentManager, it)
                    }
                }
                if (it is BillingState.ArcError) {
                    BillingArcErrorDialog.show(parentFragmentManager, it)
                }
                if (it is BillingState.PurchaseHistory) {
                    BillingPurchaseHistoryRecordsDialog().show(
                        parentFragmentManager,
                        BillingPurchaseHistoryRecordsDialog.TAG
                    )
                }
                if (it is BillingState.MembershipOkaeri) {
                    // Passes args.from on, so the next screen gets the same origin this screen was
                    // opened with.
                    findNavController()
                        .navigate(
                            PlanSelectFragmentDirections.actionToMembershipOkaeri(args.from)
                        )
                }
                if (it is BillingState.ReplacePlan) {
                    // Passing this as the callback is what lets onDismissed run when the dialog
                    // closes.
                    BillingReplacePlanDialog(it, callback = this).show(
                        parentFragmentManager,
                        BillingReplacePlanDialog.TAG
                    )
                }
                if(it is BillingState.MembershipError) {
                    MembershipErrorDialog.show(parentFragmentManager, it)
                }
            }
        // These observers only write the values to the log and change nothing on screen.
        viewModel.userId.observe(viewLifecycleOwner) {
            Logger.log("userId=${it}")
        }
        viewModel.yearlyPlan.observe(viewLifecycleOwner) {
            Logger.log("yearly Plan = ${it}")
        }
        viewModel.sixMonthsPlan.observe(viewLifecycleOwner) {
            Logger.log("everySixMonthsPlan Plan = ${it}")
        }
        viewModel.monthlyPlan.observe(viewLifecycleOwner) {
            Logger.log("monthlyPlan = ${it}")
        }
        viewModel.quarterlyPlan.observe(viewLifecycleOwner) {
            Logger.log("quarterlyPlan = ${it}")
        }
    }

    // Leaves the plan selection screen once the replace-plan dialog is done.
    override fun onDismissed() {
        // If the view is already gone, view is null and nothing happens.
        view?.let { Navigation.findNavController(it)?.navigateUp() }
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so every return to this screen is recorded again, tagged with the
        // enum name of args.from.
        analytics.sendScreenViewWithParams(
            PlanSelectFragment::class.java.simpleName,
            SyrerenAnalyticsParam("from", args.from.name, SyrerenAnalyticsParamType.STRING)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is attached to the fragment's own lifecycle, not to the view's lifecycle.
        lifecycle.addObserver(viewModel)
        viewModel.setFromPage(args)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        // Every card holds a button with the same purchaseButton id, so the lookup is scoped to
        // its card. Searching the whole view would always find the same button.
        view.findViewById<CardView>(R.id.yearlyCard)
            .findViewById<Button>(CommonR.id.purchaseButton).setOnClickListener {
                viewModel.startPurchase(requireActivity(), PlanInterval.Yearly)
            }
        view.findViewById<CardView>(R.id.quarterlyCard)
            .findViewById<Button>(CommonR.id.purchaseButton).setOnClickListener {
                viewModel.startPurchase(
                    requireActivity(),
                    PlanInterval.Quarterly
                )
            }
        view.findViewById<CardView>(R.id.sixMonthsCard)
            .findViewById<Button>(CommonR.id.purchaseButton).setOnClickListener {
                viewModel.startPurchase(
                    requireActivity(),
                    PlanInterval.EverySixMonths
                )
            }
        view.findViewById<CardView>(R.id.monthlyCard)
            .findViewById<Button>(CommonR.id.purchaseButton).setOnClickListener {
                viewModel.startPurchase(
                    requireActivity(),
                    PlanInterval.Monthly
                )
            }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Observation starts last, once bindings and click listeners are in place.
        observeBillingState()
    }
}
