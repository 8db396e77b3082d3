/*
 * Holds a shopping group's display name, its sort position and its group key.
 */
package com.lorderel.android.data.model

data class ShoppingGroups(
    val display_name: String,
    val position: Int,
    val shopping_group: String
)
