/*
 * Builds one hashtag line from a recipe's ARRANGETYPE standard tags.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.RecipeTagGroupType

internal object JoinRecipeTags : (Recipe?) -> String? {
    private fun joinRecipeTags(recipe: Recipe?): String? {
        // Each name gets a # prefix and they are joined by single spaces, so tags a and b give "#a
        // #b"; an empty list gives an empty string, a null recipe or list gives null.
        return recipe?.getStandardRecipeTags(RecipeTagGroupType.ARRANGETYPE)?.joinToString(separator = " ", transform = ({ "#" + it.name }))
    }

    override fun invoke(recipe: Recipe?): String? {
        return joinRecipeTags(recipe)
    }
}
