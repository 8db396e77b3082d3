/*
 * Sorts subscription plans by position in ascending order: for positions 1 and 3, the plan at 1
 * comes first.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import com.lorderel.android.data.model.SubscriptionPlan

class SubscriptionPlanPositionComparator :
    java.util.Comparator<SubscriptionPlan> {
    override fun compare(
        o1: SubscriptionPlan,
        o2: SubscriptionPlan,
    ): Int = compareValues(o1.position, o2.position)
}
