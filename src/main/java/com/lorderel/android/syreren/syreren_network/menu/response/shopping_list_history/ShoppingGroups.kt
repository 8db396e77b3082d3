/*
 * Describes one shopping group by key, display name and integer position.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

data class ShoppingGroups(
    val display_name: String,
    val position: Int,
    val shopping_group: String
)
