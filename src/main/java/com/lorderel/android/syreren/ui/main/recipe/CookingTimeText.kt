/*
 * Picks the cooking-time text for a recipe: the name of its first standard tag in the COOKINGTIME
 * group.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.RecipeTagGroupType

private object CookingTimeText : (Recipe?) -> String? {
    private fun cookingTimeText(recipe: Recipe?): String? {
        // Gives null when the recipe or the tag list is null, or when the list is empty.
        return recipe?.getStandardRecipeTags(RecipeTagGroupType.COOKINGTIME)?.firstOrNull()?.name
    }

    override fun invoke(recipe: Recipe?): String? {
        return cookingTimeText(recipe)
    }
}
