/*
 * Picks the first dietary concern of the user's first body profile and returns its
 * nutritionByDietaryConcern, or null if none exists.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern

internal object RecipeViewModelNutritionByDietaryConcern1 : (
    Me
) -> NutritionByDietaryConcern? {
    override
    fun invoke(it: Me) = it.user.body_profiles.firstOrNull()?.dietaryConcerns?.firstOrNull()?.nutritionByDietaryConcern()
}
