/*
 * Resolves the author name for a recipe, preferring author_name and falling back to the name of
 * recipe_author.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal object ResolveAuthorName : (Recipe?) -> String? {
    private fun resolveAuthorName(recipe: Recipe?): String? {
        // Any non-null author_name wins, even a blank one; a null recipe gives null.
        return if (recipe?.author_name==null)     recipe?.recipe_author?.name else recipe.author_name
    }

    override fun invoke(recipe: Recipe?): String? {
        return resolveAuthorName(recipe)
    }
}
