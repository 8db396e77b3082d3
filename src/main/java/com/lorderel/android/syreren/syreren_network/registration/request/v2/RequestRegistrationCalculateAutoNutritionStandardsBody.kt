/*
 * Moshi turns this single-field body into JSON with the RequestDravaZo under the key body_profile
 * and nothing else.
 */
package com.lorderel.android.syreren.syreren_network.registration.request.v2

import com.lorderel.android.syreren.syreren_network.registration.request.RequestDravaZo
import com.squareup.moshi.Json

data class RequestRegistrationCalculateAutoNutritionStandardsBody(
    @Json(name = "body_profile")
    val dravaZo: RequestDravaZo
)
