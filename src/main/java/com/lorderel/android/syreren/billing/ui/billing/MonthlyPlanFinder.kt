/*
 * Picks the first subscription plan flagged monthly and converts it with toPlan; a null list or no
 * match gives null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.SubscriptionPlan
import app.subscription.MembershipPlan
import app.billing2.toPlan

object MonthlyPlanFinder {
    fun findMonthlyPlan(list: List<SubscriptionPlan>?): MembershipPlan? {
        return list?.find {
            it.isMonthly
        }?.let {
            it.toPlan()
        }
    }
}
