/*
 * Shows the progress view (VISIBLE) while the recipe is null and hides it (GONE) once a recipe is
 * present.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

private val RecipeViewModelProgressVisibility: (recipe: Recipe?) -> Int? =
    { recipe -> if (recipe != null) View.GONE else View.VISIBLE }
