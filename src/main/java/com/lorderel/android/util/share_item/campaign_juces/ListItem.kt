/*
 * A product's list-item photo, held as one PhotoUrls value.
 */
package com.lorderel.android.util.share_item.campaign_juces

data class ListItem(
    val photo_urls: PhotoUrls
)
