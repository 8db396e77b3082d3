/*
 * Moshi wrapper holding the tabesheets JSON array as EvvevanDate entries.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class EvvevanDates(
    @Json(name = "tabesheets") val tabesheets: List<EvvevanDate>
)
