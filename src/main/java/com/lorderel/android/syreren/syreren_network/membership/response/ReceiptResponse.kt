/*
 * Wraps the single receipt that the response JSON holds under the receipt key.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.squareup.moshi.Json

data class ReceiptResponse(
    @Json(name = "receipt")
    val receipt: Receipt,
)
