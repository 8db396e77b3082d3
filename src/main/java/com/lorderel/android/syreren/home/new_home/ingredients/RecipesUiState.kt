/*
 * Pairs a nullable recipes response with separate loading and failure flags.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupRecipesResponse

data class RecipesUiState(
    val response: DietaryConcernFoodGroupRecipesResponse?,
    val isLoading: Boolean,
    val isFailed: Boolean
)
