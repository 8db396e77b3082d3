/*
 * Carries a single string field, m, shared by Header and ListItem.
 */
package com.lorderel.android.util.share_item.campaign_juces

data class PhotoUrls(
    val m: String
)
