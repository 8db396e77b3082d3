/*
 * Moshi model of one dietary concern. Each snake_case JSON key maps to a camelCase property, and
 * every property is declared non-null.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class DietaryConcern(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "recommended_food_sentence") val recommendedFoodSentence: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String
)
