/*
 * Moshi model of one consultation type: an integer id and a name.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class NutritionalConsultationType(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
