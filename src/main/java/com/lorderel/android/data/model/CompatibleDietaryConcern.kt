/*
 * Parcelable record read from the id, name and display_name JSON keys, so it can be passed between
 * Android components.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompatibleDietaryConcern(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "display_name") val displayName: String
) : Parcelable
