/*
 * Wraps the dietary_concern_themes JSON array as a list of DietaryConcernTheme models.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class DietaryConcernThemes(

    @Json(name = "dietary_concern_themes")
    val dietaryConcernThemes: List<DietaryConcernTheme>
)
