/*
 * Wraps one history item under the shopping_list_history_item JSON key.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.squareup.moshi.Json

data class ShoppingListHistoryItemResponse(
    @Json(name = "shopping_list_history_item") val shoppingListHistoryItem: ShoppingListHistoryItem
)
