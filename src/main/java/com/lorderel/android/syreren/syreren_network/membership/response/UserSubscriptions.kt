/*
 * Holds one page of subscriptions from "user_subscriptions", along with the pagination data
 * returned next to it.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.lorderel.android.data.model.Pagination
import com.squareup.moshi.Json

data class UserSubscriptions(
    @Json(name = "pagination")
    val pagination: Pagination,
    @Json(name = "user_subscriptions")
    val userSubscriptions: List<UserSubscription>
)
