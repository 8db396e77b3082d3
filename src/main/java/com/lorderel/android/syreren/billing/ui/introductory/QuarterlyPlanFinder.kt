/*
 * Finds the first plan flagged quarterly and maps it with toPlan, using explicit null checks in
 * place of safe calls.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import app.billing2.toPlan
import app.subscription.MembershipPlan
import com.lorderel.android.data.model.SubscriptionPlan

internal object QuarterlyPlanFinder {
    fun findQuarterlyPlan(plans: List<SubscriptionPlan>?): MembershipPlan? {
        return if (plans != null) {
            val plan = plans.firstOrNull { it.isQuarterly }
            if (plan != null) {
                plan.toPlan()
            } else {
                // A non-null list without a quarterly plan, including an empty list, also yields
                // null.
                null
            }
        } else {
            null
        }
    }
}
