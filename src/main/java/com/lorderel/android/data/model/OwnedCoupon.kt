/*
 * Moshi model of a coupon the user owns, mapped from snake_case JSON, with compatible plans and a
 * nullable refund amount or percent.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class OwnedCoupon(
    @Json(name = "compatible_plans")
    val compatiblePlans: List<SubscriptionPlan>,
    @Json(name = "coupon_type")
    val couponType: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "refund_amount")
    val refundAmount: Int?,
    @Json(name = "refund_percent")
    val refundPercent: Int?
)
