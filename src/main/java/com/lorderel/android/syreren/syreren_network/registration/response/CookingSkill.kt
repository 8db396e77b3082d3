/*
 * Models one cooking skill entry read from JSON, mapping snake_case keys such as created_at and
 * sample_recipes onto camelCase properties.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

/**
 * Every field is non-null, so with Moshi's Kotlin support a payload missing any key,
 * sample_recipes included, fails to parse; timestamps stay raw strings.
 */
data class CookingSkill(
    @Json(name = "id")
    val id: Int,
    @Json(name = "level")
    val level: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "sample_recipes")
    val sampleRecipes: List<SkillSampleRecipe>
)
