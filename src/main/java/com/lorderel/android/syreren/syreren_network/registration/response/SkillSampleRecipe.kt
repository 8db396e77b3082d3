/*
 * Moshi model with a title and a PhotoUrls object read from the photo_urls key.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class SkillSampleRecipe(
    @Json(name = "title") val title:String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls
)
