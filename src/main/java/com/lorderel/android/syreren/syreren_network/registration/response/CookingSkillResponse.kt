/*
 * Wraps the cooking_skills JSON array as a list of CookingSkill entries.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class CookingSkillResponse(
    @Json(name = "cooking_skills")
    val cookingSkills: List<CookingSkill>
)
