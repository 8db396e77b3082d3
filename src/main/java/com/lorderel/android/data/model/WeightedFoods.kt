/*
 * Holds one page of weighted foods together with its pagination data.
 */
package com.lorderel.android.data.model

data class WeightedFoods(
    val pagination: Pagination,
    val weighted_foods: List<WeightedFood>
)
