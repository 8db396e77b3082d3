package com.lorderel.android.syreren.syreren_network.campaign_product

import com.squareup.moshi.Json

/** Campaign product model */
data class CampaignProduct(
    @Json(name = "food_id") val foodId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "photos") val photos: CampaignProductPhotos
)
