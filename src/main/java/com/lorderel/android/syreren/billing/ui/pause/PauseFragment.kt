/*
 * Shows the pause screen as Compose content and reacts to the view model's state streams.
 * onCreateView hooks the view model to the fragment lifecycle, starts observing before the view is
 * returned, and passes the same view model to PauseScreen. Billing states from purchaseStateFlow
 * open the matching dialog on parentFragmentManager or navigate up; the other streams are only
 * logged or read.
 */
package com.lorderel.android.syreren.billing.ui.pause

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.billing.BillingState
import com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog
import com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialog
import com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import pausescreen.PauseScreen
import theme2.AppTheme

@AndroidEntryPoint
class PauseFragment : Hilt_PauseFragment() {

  /**
   * The viewModels delegate scopes this instance to the fragment, so the observers and PauseScreen
   * share one view model.
   */
  private val viewModel by viewModels<PauseViewModel>()

  private fun observeViewModel() {
    viewModel.purchaseStateFlow.observe(
      viewLifecycleOwner
    ) {
      if (it is BillingState.Error) {
        // response code 1 gets no error dialog
        if (it.billingResult?.responseCode != 1) {
          BillingErrorDialog.show(parentFragmentManager, it)
        }
      }
      if (it is BillingState.ArcError) {
        BillingArcErrorDialog.show(parentFragmentManager, it)
      }
      if (it is BillingState.PurchaseHistory) {
        val dialog = BillingPurchaseHistoryRecordsDialog()
        dialog.show(parentFragmentManager, BillingPurchaseHistoryRecordsDialog.TAG)
      }
      if (it is BillingState.Back) {
        // Back leaves the pause screen through the fragment's nav controller.
        findNavController().navigateUp()
      }
      if (it is BillingState.MembershipError) {
        MembershipErrorDialog.show(parentFragmentManager, it)
      }
    }
    viewModel.userIdFlow.observe(viewLifecycleOwner) { userId ->
      Logger.log("userId=$userId")
    }
    viewModel.yearlyPlanFlow.observe(viewLifecycleOwner) { plan ->
      plan.toString()
    }

    viewModel.halfYearPlanFlow.observe(viewLifecycleOwner) { plan ->
      plan.toString()
    }

    viewModel.monthlyPlanFlow.observe(viewLifecycleOwner) { plan ->
      plan.toString()
    }

    viewModel.quarterlyPlanFlow.observe(viewLifecycleOwner) { plan ->
      plan.toString()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view model is registered on the fragment lifecycle, not the view lifecycle that scopes
    // the observers below.
    lifecycle.addObserver(viewModel)
    observeViewModel()
    return ComposeView(requireContext()).apply {
      setContent {
        MaterialTheme {
          AppTheme {
            // The nav controller is looked up from the ComposeView itself rather than from the
            // fragment.
            PauseScreen(
              viewModel,
              navController = Navigation.findNavController(this@apply)
            )
          }
        }
      }
    }
  }
}
