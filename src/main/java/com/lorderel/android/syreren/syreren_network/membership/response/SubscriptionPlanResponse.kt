/*
 * Carries the subscription_plans JSON array as a list of SubscriptionPlan models.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.lorderel.android.data.model.SubscriptionPlan
import com.squareup.moshi.Json

data class SubscriptionPlanResponse(
    @Json(name = "subscription_plans")
    val subscriptionPlans: List<SubscriptionPlan>,
)
