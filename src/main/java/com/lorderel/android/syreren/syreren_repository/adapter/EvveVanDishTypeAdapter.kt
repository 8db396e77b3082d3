/*
 * Moshi adapter mapping EvvevanDishType to and from its string value.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EvveVanDishTypeAdapter {

    @FromJson
    fun fromJson(dishTypeValue: String): EvvevanDishType {
        // Scans every constant, and a string that matches no value throws instead of falling back
        // to a default.
        return EvvevanDishType.values().firstOrNull { it.value == dishTypeValue }
            ?: throw IllegalArgumentException()
    }

    @ToJson
    fun toJson(dishType: EvvevanDishType): String = dishType.value
}
