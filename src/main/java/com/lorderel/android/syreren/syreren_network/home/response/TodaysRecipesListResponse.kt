/*
 * Moshi model for a paged list, combining a Pagination object with TodaysRecipeResponse entries
 * read from the todays_recipes array.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.squareup.moshi.Json

data class TodaysRecipesListResponse(
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "todays_recipes") val todaysRecipes: List<TodaysRecipeResponse>
)
