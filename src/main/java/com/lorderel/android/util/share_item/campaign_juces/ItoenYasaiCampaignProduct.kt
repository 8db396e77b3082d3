/*
 * One campaign product: food id, own id, name and photos.
 */
package com.lorderel.android.util.share_item.campaign_juces

data class ItoenYasaiCampaignProduct(
    val food_id: Int,
    val id: Int,
    val name: String,
    val photos: Photos
)
