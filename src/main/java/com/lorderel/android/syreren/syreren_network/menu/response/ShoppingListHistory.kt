/*
 * Holds one past shopping list entry, with its title, state, photos and fixed time.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.PhotoUrls

data class ShoppingListHistory (
    val fixed_at: String,
    val id: Int,
    val photo_urls: List<PhotoUrls>,
    val state: String,
    val title: String
)
