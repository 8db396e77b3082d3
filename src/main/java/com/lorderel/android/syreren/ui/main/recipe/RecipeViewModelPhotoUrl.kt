/*
 * Resolves photo URLs from the first source that has them: the full recipe, then the simple
 * recipe, then the other simple form.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/**
 * Returns null only when all three sources are null or none of them has URLs.
 */
internal val RecipeViewModelPhotoUrl: (
    recipe: Recipe?,
    simpleRecipe: SimpleRecipe?,
    simple: RecipeSimple?
) -> PhotoUrls? =
    { recipe, simpleRecipe, simple ->
        recipe?.photo_urls ?: simpleRecipe?.photoUrls ?: simple?.photo_urls
    }
