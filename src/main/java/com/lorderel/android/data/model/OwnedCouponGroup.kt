/*
 * Moshi model linking a user to an owned coupon group; subscription and application times stay
 * nullable raw strings.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class OwnedCouponGroup(
    @Json(name = "id")
    val id: Int,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "coupon_group")
    val couponGroup: CouponGroup,
    @Json(name = "subscribed_at")
    val subscribedAt: String?,
    @Json(name = "applied_at")
    val appliedAt: String?
)
