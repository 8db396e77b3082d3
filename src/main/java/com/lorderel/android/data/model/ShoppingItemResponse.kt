/*
 * Moshi response wrapper that maps the shopping_list_item JSON field to one shopping item.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ShoppingItemResponse(
    @Json(name = "shopping_list_item")
    val shoppingItems: ShoppingItems
)
