/*
 * Maps a JSON object holding an integer id and a state string kept as raw text.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class LatestMembershipStatus(
    @Json(name = "id")
    val id: Int,
    @Json(name = "state")
    val state: String
)
