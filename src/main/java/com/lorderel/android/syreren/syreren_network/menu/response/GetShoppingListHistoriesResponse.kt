/*
 * Holds one page of shopping list histories together with its pagination details.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.Pagination

data class GetShoppingListHistoriesResponse(
    val pagination: Pagination,
    val shopping_list_histories: List<ShoppingListHistory>
)
