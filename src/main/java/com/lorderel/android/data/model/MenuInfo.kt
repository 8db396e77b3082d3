/*
 * Holds a menu's description, label and nutrition list, the list read from the JSON key
 * "other_nutritions".
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MenuInfo(
    val description: String,
    val label: String,
    @Json(name = "other_nutritions")
    val nutritions: List<Nutrition>
)
