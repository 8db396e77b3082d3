/*
 * Body sent by postMenus; Moshi writes three fields under snake_case keys such as menu_recipes and
 * keeps operation and title as they are.
 */
package com.lorderel.android.syreren.syreren_network.menu.request

import com.squareup.moshi.Json

data class PostMenus (
    @Json(name = "menu_id") val menuId: Int,
    val operation: String,
    val title: String,
    @Json(name = "menu_recipes") val menuRecipes: List<Int>,
    @Json(name = "menu_foods") val menuFoods: List<MenuFood>
)
