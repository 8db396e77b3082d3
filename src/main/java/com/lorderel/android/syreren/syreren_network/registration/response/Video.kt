/*
 * Moshi model with six non-null string fields, one per JSON key; the properties keep the
 * snake_case key names, so each annotation repeats its own property name.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class Video(
    @Json(name = "intro") val intro: String,
    @Json(name = "nutritionist_self_intro") val nutritionist_self_intro: String,
    @Json(name = "nutrition_point_intro") val nutrition_point_intro: String,
    @Json(name = "nutrition_point") val nutrition_point: String,
    @Json(name = "thanks") val thanks: String,
    @Json(name = "description") val description: String
)
