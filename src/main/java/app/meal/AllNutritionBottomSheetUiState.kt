/*
 * Holds nutrition sheet state plus a callback that switches graph grouping.
 */
package app.meal

data class AllNutritionBottomSheetUiState(
    val isDaily: Boolean,
    val nutritionUiState: NutritionUiState,
    val onSwitchNutritionGraphType: (RecordGroupingMode) -> Unit,
)
