/*
 * Moshi model pairing a dietary concern title with its list of nutrition points.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class NutritionPointResponse(
    @Json(name = "dietary_concern_title") val title: String,
    @Json(name = "nutrition_points") val points: List<NutritionPoint>
) {
    val leadParagraph: String?
        get() {
            // Body of the first point, or null when the points list is empty.
            return points.firstOrNull()?.body
        }
}
