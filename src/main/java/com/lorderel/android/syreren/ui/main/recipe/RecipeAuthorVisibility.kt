/*
 * Gives View.VISIBLE only for a null referenced recipe, the exact inverse of
 * ReferencedRecipeAuthorVisibility.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.data.model.ReferencedRecipe

internal val RecipeAuthorVisibility:(ReferencedRecipe?)->Int = { recipe ->
    if(recipe==null) View.VISIBLE
    else View.GONE
}
