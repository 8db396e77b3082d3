/*
 * Request body with a nullable cooking skill id, sent under the JSON key cooking_skill_id.
 */
package com.lorderel.android.syreren.syreren_network.registration.request

import com.squareup.moshi.Json

data class AccountSetting(
    @Json(name = "cooking_skill_id")
    val cookingSkillId: Int?
)
