/*
 * Recipe summary for home, where only ranking may be null.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class HomeRecipe(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val nutrition: String,
    val ranking: Int?
)
