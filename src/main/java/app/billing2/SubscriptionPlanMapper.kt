/*
 * Converts a server subscription plan into a membership plan, keeping its id and both prices.
 */
package app.billing2

import app.subscription.MembershipPlan
import com.lorderel.android.data.model.SubscriptionPlan
import membership.PlanInterval

fun SubscriptionPlan.toPlan(): MembershipPlan? {
    // Null when interval and count match no PlanInterval.
    return PlanInterval.fromIntervalAndMonths(interval, intervalCount)?.let {
        MembershipPlan(
            skuId = this.planId,
            price = this.price,
            campaignPrice = this.campaignPrice,
            period = it
        )
    }
}
