/*
 * Holds a coupon's name, read through Moshi from the JSON key name.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class AppliedCoupon(
    @Json(name = "name")
    val name: String
)
