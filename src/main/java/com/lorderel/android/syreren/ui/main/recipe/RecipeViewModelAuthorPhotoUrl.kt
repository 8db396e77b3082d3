/*
 * Returns the recipe author's photo URLs, or null when the recipe or its author is missing.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal val RecipeViewModelAuthorPhotoUrl: (recipe: Recipe?) -> PhotoUrls? =
    { recipe -> recipe?.recipe_author?.photoUrls }
