/*
 * Converts the first plan flagged yearly with toPlan; a null list or no yearly plan returns null.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import app.billing2.toPlan
import app.subscription.MembershipPlan
import com.lorderel.android.data.model.SubscriptionPlan

internal object YearlyPlanFinder {
    fun findYearlyPlan(plans: List<SubscriptionPlan>?): MembershipPlan? =
        plans
            ?.firstOrNull { it.isYearly }
            ?.let { it.toPlan() }
}
