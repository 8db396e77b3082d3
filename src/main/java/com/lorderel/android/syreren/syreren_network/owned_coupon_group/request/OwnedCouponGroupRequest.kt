/*
 * Request body serialized with the keys code and contact_email; contact_email defaults to null.
 */
package com.lorderel.android.syreren.syreren_network.owned_coupon_group.request

import com.squareup.moshi.Json

data class OwnedCouponGroupRequest(
    @Json(name = "code") val code: String,
    @Json(name = "contact_email") val contactEmail: String? = null
)
