/*
 * Resolves a title by priority: the Recipe's title, else the SimpleRecipe's if that object exists,
 * else the RecipeSimple's.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal val TitleResolver:(Recipe?,SimpleRecipe?,RecipeSimple?)->String? = { recipe, simpleRecipe, recipeSimple ->
    recipe?.title
        ?: (if (simpleRecipe != null) simpleRecipe.title
        else recipeSimple?.title)
}
