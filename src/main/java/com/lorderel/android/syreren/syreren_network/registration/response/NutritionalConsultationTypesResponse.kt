/*
 * Moshi wrapper that reads the nutritional_consultation_types JSON array into a list of
 * NutritionalConsultationType entries.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class NutritionalConsultationTypesResponse(
    @Json(name = "nutritional_consultation_types") val nutritionalConsultationTypes: List<NutritionalConsultationType>
)
