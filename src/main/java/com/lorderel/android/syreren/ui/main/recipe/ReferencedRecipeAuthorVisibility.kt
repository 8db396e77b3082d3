/*
 * Gives View.VISIBLE only for a non-null referenced recipe; for any input, RecipeAuthorVisibility
 * returns the opposite.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.data.model.ReferencedRecipe

internal val ReferencedRecipeAuthorVisibility:(ReferencedRecipe?)->Int = { recipe ->
    if(recipe==null) View.GONE
    else View.VISIBLE
}
