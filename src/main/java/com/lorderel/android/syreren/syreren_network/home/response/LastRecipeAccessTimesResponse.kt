package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

/**
 * Recently opened recipes, newest first.
 */
data class LastRecipeAccessTimesResponse(
    @Json(name = "last_recipe_access_times") val lastRecipeAccessTimes: List<LastRecipeAccessTime>
)
