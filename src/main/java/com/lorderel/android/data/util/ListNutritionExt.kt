/*
 * Looks up nutrients by name in nutrition lists and combines or checks them. Each lookup returns
 * the first entry whose name matches, the sum merges values from two lists, and the excess check
 * compares values with each standard's upper bound.
 */
package com.lorderel.android.data.util

import com.lorderel.android.data.model.DailyNutritionStandard
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.data.enums.NutrientType

val List<Nutrition>.energy: Nutrition?
    get() = firstOrNull { it.name == NutrientType.ENERGY.key }

fun List<Nutrition>.getNutrition(nutrition: NutrientType): Nutrition? {
    return firstOrNull { it.name == nutrition.key }
}

fun List<Nutrition>.getNutrition(name: String): Nutrition? {
    return firstOrNull { it.name == name }
}

val List<Nutrition>.salt: Nutrition?
    get() = firstOrNull { it.name == NutrientType.SALT.key }

val List<Nutrition>.energySalt: String
    get() {
        val energy = this.energy
        val salt = this.salt
        // A missing energy or salt entry prints as "null", because the nullable values are turned
        // straight into strings.
        return energy?.valueWithUnit.toString() + " " +
                "${salt?.name_label} ${salt?.valueWithUnit}"
    }

/**
 * Adds the value of the same-named nutrition in [other] to each nutrition of this list.
 */
fun List<Nutrition>.plusNutritions(other: List<Nutrition>): List<Nutrition> {
    return this.map { sum ->
        val nutrition = other.firstOrNull { sum.name == it.name }
        // The second term looks the name up again in this list, so a duplicate name adds the first
        // entry's value. Names found only in other are dropped.
        val added = (nutrition?.value ?: 0f) + (this.firstOrNull { it.name == sum.name }?.value
            ?: 0f)
        Nutrition(sum.name, sum.name_label, added, sum.format)
    }
}

fun List<Nutrition>.checkExcess(nutritionStandard: List<NutritionStandard>): Boolean {
    return nutritionStandard.map { standard ->
        val nutrition = this.firstOrNull { standard.nutrition_name == it.name }
        val max = standard.recommended_intake_range.max
        // A ratio above 1 means the value is over the max: 2500 against 2000 gives 1.25. True is
        // returned only when no ratio exceeds 1, and a missing nutrient or max counts as 0.
        if (nutrition != null && max != null) nutrition.value / max.toFloat() else 0f
    }.filter { it > 1f }.isEmpty()
}

/**
 * NutritionStandard ext
 */
fun List<NutritionStandard>.getEnergyStandard(): NutritionStandard? {
    return this.firstOrNull { it.nutrition_name == NutrientType.ENERGY.key }
}

/**
 * dailyNutritionStandard ext
 */
fun List<DailyNutritionStandard>.getDailyEnergyStandard(): DailyNutritionStandard? {
    return this.firstOrNull { it.nutrition_name == NutrientType.ENERGY.key }
}
