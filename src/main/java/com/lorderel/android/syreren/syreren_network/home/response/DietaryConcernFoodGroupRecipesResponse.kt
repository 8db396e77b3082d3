/*
 * One page of recipe summaries for a food group, with Pagination data from the same response.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.squareup.moshi.Json

data class DietaryConcernFoodGroupRecipesResponse(
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "recipes") val recipes: List<RecipeSummary>
)
