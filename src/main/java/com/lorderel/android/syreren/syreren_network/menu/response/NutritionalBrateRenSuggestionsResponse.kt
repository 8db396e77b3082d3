package com.lorderel.android.syreren.syreren_network.menu.response

import com.squareup.moshi.Json

/**
 * @param nutritionalSuggestions suggestions
 */
data class NutritionalBrateRenSuggestionsResponse (
    @Json(name = "suggestions")
    val nutritionalSuggestions: List<NutritionalBrateRenSuggestion>
)
