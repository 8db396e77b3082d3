/*
 * Looks up entries in a list of Nutrition by name and builds a nutrition summary from them.
 * getNutritionText starts with energy and salt. It adds protein, potassium and phosphorus labels
 * when the NutritionByDietaryConcern flags ask for them and the entry exists. Last, it calls
 * createAdditionalNutritionLabel for one extra nutrient, which is dropped when it would repeat
 * something already in the text. Both lookups return the first entry whose name matches, or null.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.NutrientType

interface NutritionalInformationProvider {
    val nutritions: List<Nutrition>

    fun getNutrition(nutrition: NutrientType): Nutrition? {
        return nutritions.find { it.name == nutrition.key }
    }

    fun getNutritionByName(name: String): Nutrition? {
        return nutritions.find { it.name == name }
    }

    /**
     * Returns the separator plus the label, or an empty string when no name is given, no entry
     * matches the name, or the nutrient is one the summary already printed.
     */
    private fun createAdditionalNutritionLabel(
            additionalNutritionName: String?,
            nutritionByDietaryConcern: NutritionByDietaryConcern,
            separator: String): String {

        return additionalNutritionName?.let { name ->
            getNutritionByName(name)?.let { nutrition ->
                val nutrientType = NutrientType.find(name)
                // A name that NutrientType.find does not recognise skips this duplicate check, so
                // its label is still appended.
                nutrientType?.let {
                    if (
                            it == NutrientType.ENERGY ||
                            it == NutrientType.SALT ||
                            (it == NutrientType.PROTEIN && nutritionByDietaryConcern.shouldShowProtein) ||
                            (it == NutrientType.POTASSIUM && nutritionByDietaryConcern.shouldShowPotassium) ||
                            (it == NutrientType.PHOSPHORUS && nutritionByDietaryConcern.shouldShowPhosphorus)) {

                        // Because let is inline, this return leaves the whole function, not just
                        // the lambda.
                        return ""
                    }
                }
                return separator + nutrition.formatedLabel
            }
        } ?: ""
    }

    fun getNutritionText(
            nutritionByDietaryConcern: NutritionByDietaryConcern = NutritionByDietaryConcern.Default(),
            includeLineBreaks: Boolean = false,
            additionalNutritionName: String? = null
    ): String {
        val energy = getNutrition(NutrientType.ENERGY)
        val salt = getNutrition(NutrientType.SALT)
        val separator = if (includeLineBreaks) "\n" else " "
        var text = energy?.valueWithUnit + separator + "食塩 " + salt?.valueWithUnit

        val protein = getNutrition(NutrientType.PROTEIN)
        val potassium = getNutrition(NutrientType.POTASSIUM)
        val phosphorus = getNutrition(NutrientType.PHOSPHORUS)
        // A label is added only if its entry exists, so a missing nutrient leaves no stray
        // separator.
        text += if (nutritionByDietaryConcern.shouldShowProtein && protein != null) separator + protein.formatedLabel else ""
        text += if (nutritionByDietaryConcern.shouldShowPotassium && potassium != null) separator + potassium.formatedLabel else ""
        text += if (nutritionByDietaryConcern.shouldShowPhosphorus && phosphorus != null) separator + phosphorus.formatedLabel else ""

        // For example, with shouldShowProtein true and the protein key passed as
        // additionalNutritionName, protein appears once, from the line above; with that flag
        // false, it is appended here instead.
        text += createAdditionalNutritionLabel(additionalNutritionName, nutritionByDietaryConcern, separator)

        return text
    }
}
