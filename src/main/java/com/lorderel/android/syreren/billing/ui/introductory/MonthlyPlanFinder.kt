/*
 * Returns the first monthly plan in list order, converted with toPlan; a null list or one without
 * a monthly plan returns null.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import app.billing2.toPlan
import app.subscription.MembershipPlan
import com.lorderel.android.data.model.SubscriptionPlan

internal object MonthlyPlanFinder {
    fun findMonthlyPlan(plans: List<SubscriptionPlan>?): MembershipPlan? =
        plans
            ?.firstOrNull { it.isMonthly }
            ?.let { it.toPlan() }
}
