package com.lorderel.android.syreren.syreren_network.campaign_product

import com.squareup.moshi.Json

/** Response wrapping the yasai point campaign product */
data class ItoenYasaiPointCampaignProductResponse(
    @Json(name = "itoen_yasai_point") val campaignProduct: CampaignProduct
)
