/*
 * Picks the first plan flagged half-yearly, in list order, and converts it with toPlan; a null
 * list or no match gives null.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import app.billing2.toPlan
import app.subscription.MembershipPlan
import com.lorderel.android.data.model.SubscriptionPlan

internal object HalfYearlyPlanFinder {
    fun findHalfYearlyPlan(plans: List<SubscriptionPlan>?): MembershipPlan? =
        plans?.firstOrNull { it.isHelfYealy }?.let { it.toPlan() }
}
