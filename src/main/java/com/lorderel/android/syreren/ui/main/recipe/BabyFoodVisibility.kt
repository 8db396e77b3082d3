/*
 * Maps a recipe to the visibility constant for its baby-food marker.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

private object BabyFoodVisibility : (Recipe?) -> Int? {
    private fun babyFoodVisibility(recipe: Recipe?): Int? {
        // A null recipe or a null or false isBabyFood flag gives GONE; only an explicit true gives
        // VISIBLE.
        return if (recipe?.isBabyFood == true)     View.VISIBLE else View.GONE
    }

    override fun invoke(recipe: Recipe?): Int? {
        return babyFoodVisibility(recipe)
    }
}
