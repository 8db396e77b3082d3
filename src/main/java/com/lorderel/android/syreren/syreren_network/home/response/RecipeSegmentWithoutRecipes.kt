/*
 * Carries a segment's name, its type (which may be null) and its title, without recipes or
 * pagination.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class RecipeSegmentWithoutRecipes(
    @Json(name = "segment_name") val segmentName: String,
    @Json(name = "segment_type") val segmentType: String?,
    @Json(name = "title") val title: String
)
