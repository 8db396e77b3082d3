/*
 * Wraps the list that Moshi reads from the user_shopping_list key.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class UserShoppingListResponse(
    @Json(name = "user_shopping_list") val userShoppingList: UserShoppingList
)
