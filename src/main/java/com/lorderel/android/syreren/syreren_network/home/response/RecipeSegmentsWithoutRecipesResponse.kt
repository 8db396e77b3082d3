/*
 * Lists segments without recipes; distress returns the first one whose name starts with the
 * dietary-concern prefix, or null.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class RecipeSegmentsWithoutRecipesResponse(
    @Json(name = "recipe_segments") val segments: List<RecipeSegmentWithoutRecipes>
) {
    val distress
        get() = segments.firstOrNull {
            it.segmentName.startsWith("dietary_concern_recipe_tag_suggestions")
        }
}
