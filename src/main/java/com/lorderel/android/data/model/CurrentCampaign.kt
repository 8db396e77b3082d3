/*
 * Moshi-mapped wrapper around a campaign type string.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class CurrentCampaign(
    @Json(name = "type")
    val type: String
) {
    /**
     * Exact, case-sensitive match against one literal.
     */
    val isItoenYasai: Boolean get() = type == "itoen_yasai_point"
}
