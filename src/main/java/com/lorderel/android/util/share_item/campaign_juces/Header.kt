/*
 * A product's header photo, held as one PhotoUrls value.
 */
package com.lorderel.android.util.share_item.campaign_juces

data class Header(
    val photo_urls: PhotoUrls
)
