package com.lorderel.android.syreren.syreren_network.campaign_product

import com.squareup.moshi.Json

/** Campaign product photo model */
data class CampaignProductPhotos(
    @Json(name = "details") val details: CampaignProductPhotoUrls,
    @Json(name = "header") val header: CampaignProductPhotoUrls,
    @Json(name = "list_item") val listItem: CampaignProductPhotoUrls
)
