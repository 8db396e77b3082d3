/*
 * Groups a recipe with its question data, and optionally the recipe it references and its
 * bookmark. The last two are null when absent.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeQuestion
import com.lorderel.android.data.model.ReferencedRecipe

data class RecipeDetail(
    val recipe: Recipe,
    val recipe_question: RecipeQuestion,
    val referenced_recipe: ReferencedRecipe?,
    val recipe_bookmark: RecipeBookmark?
)
