/*
 * Sums same-named nutrition entries into one value for a list row.
 */
package app.meal

import com.lorderel.android.data.model.Nutrition

data class NutritionListItemDefaultUiState(
    val nutritionList: List<Nutrition>,
) {
    val totalNutrition: Nutrition get() {
        val totalNutritionValue = nutritionList.sumOf { it.value.toDouble() }.toFloat()
        // Keeps the first entry's other fields, and an empty list throws.
        return nutritionList.first().copy(value = totalNutritionValue)
    }
}
