/*
 * Holds one basic recipe from a response, together with its index entries and its list of authors.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

import com.lorderel.android.data.model.BasicRecipeIndex
import com.lorderel.android.data.model.RecipeAuthor

data class BasicRecipe(
    val basic_recipe_indices: List<BasicRecipeIndex>,
    val recipe: Recipe,
    val recipe_authors: List<RecipeAuthor>
)
