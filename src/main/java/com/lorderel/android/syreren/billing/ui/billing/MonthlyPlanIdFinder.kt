package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.SubscriptionPlan
import app.billing2.SubscriptionPlanMapper

object MonthlyPlanIdFinder {
    operator fun invoke(list: List<SubscriptionPlan>?): Int? {
        // Returns the first monthly plan's price; null for no list, no match or no mapped plan.
        return list?.find {
            it.isMonthly
        }?.let {
            SubscriptionPlanMapper.toPlan(it)?.price
        }
    }
}
