/*
 * Moshi-mapped coupon group: @Json maps snake_case keys to camelCase, and maxRedumptions is
 * nullable, so its value may be null.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class CouponGroup(

    @Json(name = "coupon_type")
    val couponType: String,

    @Json(name = "id")
    val id: Int,

    @Json(name = "channel_id")
    val channelId: Int,

    @Json(name = "name")
    val name: String,

    @Json(name = "code")
    val code: String,

    @Json(name = "times_redeemed")
    val timesRedeemed: Int,

    @Json(name = "max_redumptions")
    val maxRedumptions: Int?,

    @Json(name = "is_active")
    val isActive: Boolean
)
