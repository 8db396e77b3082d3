/*
 * Moshi-mapped pair of a record id and its had_on date.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class EvvevanDate(
    @Json(name = "id") val id: Int,
    @Json(name = "had_on") val hadOn: String
)
