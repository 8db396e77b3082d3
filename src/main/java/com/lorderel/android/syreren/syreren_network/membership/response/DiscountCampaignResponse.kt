/*
 * Wraps the single campaign that the response JSON holds under the discount_campaign key.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.squareup.moshi.Json

data class DiscountCampaignResponse(
    @Json(name = "discount_campaign")
    val discountCampaign: DiscountCampaign,
)
