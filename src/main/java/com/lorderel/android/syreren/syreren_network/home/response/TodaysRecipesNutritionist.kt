/*
 * Moshi model for the nutritionist block inside TodaysRecipeResponse; the name and comment may be
 * null, but photo_urls is not nullable.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class TodaysRecipesNutritionist(
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "nutritionist_comment") val nutritionistComment: String?,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls
)
