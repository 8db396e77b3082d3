/*
 * Holds the ingredients tab state as one immutable value: a nullable main dietary concern,
 * campaign and refresh flags, nutrition data, category summary state, selected filter and recipe
 * state.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

import com.lorderel.android.data.model.NutritionByDietaryConcern

data class IngredientsTabViewUiState(
    val mainDietaryConcern: String?,
    val isItoyenYasaiCampaign: Boolean,
    val nutritionByDietaryConcern: NutritionByDietaryConcern,
    val requireRefresh: Boolean,
    val ingredientCategoriesUiState: SummaryState,
    val selectedFilter: SelectedFilter,
    val recipesUiState: RecipesUiState
)
