/*
 * Response that wraps a single DietaryConcernTheme together with a Pagination object from the
 * pagination key.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.squareup.moshi.Json

data class DietaryConcernThemeResponse(

    @Json(name = "dietary_concern_theme")
    val dietaryConcernTheme: DietaryConcernTheme,

    @Json(name = "pagination")
    val pagination: Pagination
)
