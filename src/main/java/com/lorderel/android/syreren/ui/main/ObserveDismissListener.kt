/*
 * Handles dismissal of the free trial start dialog. It opens plan selection with the
 * pre-introductory source and records a subscription-flow click event.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartDialog
import app.links.findNavController
import app.billing2.navigateToPlanSelectFragment
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan

class ObserveDismissListener(val fragment: MainFragment) : FreeTrialStartDialog.DismissListener {
    override fun onDismiss() {
        // If the fragment has no view, navigation is skipped, but the analytics event below is
        // still sent.
        fragment.view?.findNavController()?.let {
            it.navigateToPlanSelectFragment(FromPageStackToMembershipPlan.PRE_INTRODUCTORY)
        }
        fragment.analytics.sendSubscriptionFlow(
            "click",
            "select_plan_button_on_pre_introductory_start"
        )
    }
}
