/*
 * Pairs an array of dish-type strings with a query; RecipesParams.toWeightedFoodParams fills both.
 */
package com.lorderel.android.syreren.syreren_repository.old.params

data class WeightedFoodParams(
    val kinds: Array<String>,
    val q: String
)
