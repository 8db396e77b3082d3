/*
 * One positioned step with photo URLs and an untyped note.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.lorderel.android.data.model.PhotoUrls

data class Step(
    val content: String,
    val note: Any,
    val note_author_photo_urls: PhotoUrls,
    val photo_urls: PhotoUrls,
    val position: Int
)
