package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * The evvevan_dishes key must be present; the list is non-null.
 */
data class EvvevanDishes(
    @Json(name = "evvevan_dishes") val evvevanDishes: List<EvvevanDish>,
)
