/*
 * Wraps a single UserSubscription found under the JSON key "user_subscription".
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.squareup.moshi.Json

data class UserSubscriptionResponse (

    @Json(name = "user_subscription")
    val userSubscription: UserSubscription

)
