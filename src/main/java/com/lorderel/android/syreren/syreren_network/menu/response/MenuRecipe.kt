/*
 * Places one recipe at a position in a menu, with an optional bookmark, and picks which servings
 * count applies.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.squareup.moshi.Json

data class MenuRecipe(
    val created_at: String?,
    val id: Int?,
    val menu_id: Int,
    val position: Int,
    val recipe: Recipe,
    val recipe_id: Int,
    val updated_at: String?,
    @Json(name = "recipe_bookmark") val recipeBookmark: RecipeBookmark?
) {
    fun getServings(): Int? {
        // Only an explicit true picks servings; false or null falls back to stored_servings.
        return if (recipe.overrides_initial_servings == true) {
            recipe.servings
        } else {
            recipe.stored_servings
        }
    }
}
