/*
 * Finds the first monthly subscription plan and returns the price from its toPlan result, or null
 * if there is none.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.SubscriptionPlan
import app.billing2.toPlan

object MonthlyPlanIdFinder {
    operator fun invoke(list: List<SubscriptionPlan>?): Int? {
        return list?.find {
            it.isMonthly
        }?.let {
            it.toPlan()?.price
        }
    }
}
