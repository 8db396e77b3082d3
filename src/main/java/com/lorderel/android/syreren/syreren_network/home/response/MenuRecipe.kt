/*
 * Holds one recipe summary with its id, type number, title and photo URLs.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.PhotoUrls

data class MenuRecipe(
    val id: Int,
    val photo_url: PhotoUrls,
    val recipe_type: Int,
    val title: String
)
