/*
 * Moshi-mapped holder for a PhotoUrls object read from the photo_urls key.
 */
package com.lorderel.android.syreren.syreren_network.campaign_product

import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class CampaignProductPhotoUrls(
    @Json(name = "photo_urls") val photoUrls: PhotoUrls
)
