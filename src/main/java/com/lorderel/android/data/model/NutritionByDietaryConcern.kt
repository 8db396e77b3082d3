/*
 * Maps an optional dietary-concern id to one of three sealed variants whose default flags say
 * whether protein, potassium and phosphorus should be shown, so callers read the three abstract
 * flags without knowing the variant.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.DietaryConcernForSuggestion

sealed class NutritionByDietaryConcern {
    abstract val shouldShowProtein: Boolean
    abstract val shouldShowPotassium: Boolean
    abstract val shouldShowPhosphorus: Boolean

    data class Default(
        override val shouldShowProtein: Boolean = false,
        override val shouldShowPotassium: Boolean = false,
        override val shouldShowPhosphorus: Boolean = false
    ): NutritionByDietaryConcern()

    data class NutritionWithDialysis(
        override val shouldShowProtein: Boolean = true,
        override val shouldShowPotassium: Boolean = true,
        override val shouldShowPhosphorus: Boolean = true
    ): NutritionByDietaryConcern()

    data class NutritionWithFrail(
        override val shouldShowProtein: Boolean = true,
        override val shouldShowPotassium: Boolean = false,
        override val shouldShowPhosphorus: Boolean = false
    ): NutritionByDietaryConcern()

    companion object {
        fun getNutritionByDietaryConcernById(id: Int?): NutritionByDietaryConcern {
            if (id == null) {
                return Default()
            }
            // Dialysis is checked before frail, so an id that both checks accept yields
            // NutritionWithDialysis, with all three flags true.
            if (DietaryConcernForSuggestion.isDialysis(id)) {
                return NutritionWithDialysis()
            }
            if (DietaryConcernForSuggestion.isFrail(id)) {
                return NutritionWithFrail()
            }
            // Null and unmatched ids both fall back to Default, which hides all three nutrients.
            return Default()
        }
    }
}
