/*
 * Models one recipe segment: Moshi @Json maps snake_case keys to camelCase fields, and the recipes
 * arrive with their Pagination.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.squareup.moshi.Json

data class RecipeSegment(
    @Json(name = "segment_name") val segmentName: String,
    @Json(name = "title") val title: String,
    val pagination: Pagination,
    val recipes: List<Recipe>,
) {
    /**
     * True only for this exact name; a prefix or suffix does not count.
     */
    val isRecentlyPublished
        get() = segmentName == "recently_published"
}
