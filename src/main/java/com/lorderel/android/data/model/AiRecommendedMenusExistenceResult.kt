/*
 * Moshi model saying whether an AI-recommended menu exists, with optional food and recipe ids.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class AiRecommendedMenusExistenceResult(
    @Json(name = "exists")
    val exists: Boolean,
    @Json(name = "food_id")
    val foodId: Int?,
    @Json(name = "recipe_id")
    val recipeId: Int?
)
