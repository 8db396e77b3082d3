/*
 * Moshi wrapper that reads the sample_recipes JSON array as a list of SampleRecipe.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class SampleRecipeResponse(
    @Json(name = "sample_recipes") val sampleRecipes: List<SampleRecipe>
)
