/*
 * Holds one earlier menu as an immutable value, grouping its timestamps, owner and base ids,
 * activity, body profile, icon, and lists of foods, recipes and nutritions.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.lorderel.android.syreren.syreren_network.home.response.MenuFood
import com.lorderel.android.syreren.syreren_network.home.response.Nutrition
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe

/**
 * Several fields are typed Any, so readers must check or cast them before use; the generated
 * equals and hashCode compare every field, including each list.
 */
data class PrevMenu(
    val archived_at: Any,
    val created_at: String,
    val episode: Any,
    val fixed_at: String,
    val id: Int,
    val managed_as: String,
    val menu_activity: MenuActivity,
    val menu_base_id: Int,
    val menu_body_profile: MenuDravaZo,
    val menu_foods: List<MenuFood>,
    val menu_menu_photos: List<Any>,
    val menu_recipes: List<MenuRecipe>,
    val menu_tag_groups: List<Any>,
    val nutrition_cache_id: Int,
    val nutritions: List<Nutrition>,
    val prev_menu_id: Any,
    val published_at: Any,
    val secure_body_profile_icon: SecureDravaZoIcon,
    val state: String,
    val title: Any,
    val updated_at: String,
    val user_id: Int
)
