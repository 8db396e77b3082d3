/*
 * Response body wrapping the campaign product list, one entry per product.
 */
package com.lorderel.android.util.share_item.campaign_juces

data class CampaignJucesResponse(
    val itoen_yasai_campaign_products: List<ItoenYasaiCampaignProduct>
)
