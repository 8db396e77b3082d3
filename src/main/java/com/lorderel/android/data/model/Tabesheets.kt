/*
 * Moshi model mapping the JSON "tabesheets" array to a list of Evvevan.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class Tabesheets(
    @Json(name = "tabesheets") val tabeSheets: List<Evvevan>
)
