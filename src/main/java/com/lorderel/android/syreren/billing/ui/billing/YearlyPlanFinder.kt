/*
 * Picks the first plan flagged yearly from the list and converts it with toPlan; a null list or no
 * match gives null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.SubscriptionPlan
import app.subscription.MembershipPlan
import app.billing2.toPlan

object YearlyPlanFinder {
    fun findYearlyPlan(list: List<SubscriptionPlan>?): MembershipPlan? {
        return list?.find {
            it.isYearly
        }?.let {
            it.toPlan()
        }
    }
}
