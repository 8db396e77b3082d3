/*
 * Carries a menu together with an optional campaign product, read from the campaign_product key,
 * which may be null.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.syreren.syreren_network.campaign_product.ItoenYasaiPointCampaignProductResponse
import com.squareup.moshi.Json

data class MenuResponse(
    @Json(name = "menu") val menu: Menu,
    @Json(name = "campaign_product") val campaignProductResponse: ItoenYasaiPointCampaignProductResponse?
)
