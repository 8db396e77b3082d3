/*
 * Plain holder for an image URL, a title and a link URL, with no @Json key mappings.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class FeaturedKitchen(
    val imageUrl: String,
    val title: String,
    val url: String
)
