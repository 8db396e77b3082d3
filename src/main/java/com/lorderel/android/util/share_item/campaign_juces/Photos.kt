/*
 * Groups a product's two photo entries: header and list item.
 */
package com.lorderel.android.util.share_item.campaign_juces

data class Photos(
    val header: Header,
    val list_item: ListItem
)
