/*
 * Two shapes of nutrition graph state: a bar graph measured against a nutrition standard, and a
 * plain list for nutrients without one; each converts to its own rendering state.
 */
package app.meal

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionStandard

sealed class NutritionGraphUiState {
    data class BarGraph(
        val nutritionList: List<NutritionInfo>,
        val nutritionStandard: NutritionStandard,
    ) : NutritionGraphUiState() {
        fun toUiState(): BarGraphUiState {
            return BarGraphUiState(nutritionList, nutritionStandard)
        }
    }

    data class Default(
        val nutritionList: List<Nutrition>,
    ) : NutritionGraphUiState() {
        fun toListItemState(): NutritionListItemDefaultUiState {
            return NutritionListItemDefaultUiState(nutritionList)
        }
    }
}
