/*
 * Holds the recipe_segments list and offers lookups that return the first segment matching a name
 * rule, or null when none matches. Each getter rescans the list on every access.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class RecipeSegmentsResponse(
    @Json(name = "recipe_segments") val segments: List<RecipeSegment>
) {
    val aiRecommend
        get() = segments.firstOrNull {
            it.segmentName == "ai_recommended"
        }

    fun getDishType(type: Int) = segments.firstOrNull {
        // Exact type match, so type 1 does not match dish_types/12.
        it.segmentName == "dish_types/$type" || it.segmentName.startsWith("dish_types/$type/")
    }

    /**
     * Prefix match, so names with extra text after the prefix also qualify.
     */
    val distress
        get() = segments.firstOrNull {
            it.segmentName.startsWith("dietary_concern_recipe_tag_suggestions")
        }

    val ranking
        get() = segments.firstOrNull {
            it.segmentName == "ranking"
        }
}
