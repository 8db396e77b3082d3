package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

/**
 * The official kitchens shown on the home screen (ApiHomeService.getOfficialKitchen).
 */
data class KitchenResponse(
    @Json(name = "kitchens") val kitchens: List<Kitchen>
)
