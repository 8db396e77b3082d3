/*
 * Pairs an icon id and gender string with its photo URLs; PrevMenu holds one.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.lorderel.android.data.model.PhotoUrls

data class SecureDravaZoIcon(
    val gender: String,
    val id: Int,
    val photo_urls: PhotoUrls
)
