/*
 * Moshi adapter mapping EvveVanTiming to and from its rawValue string.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EvveVanTimingAdapter {

    @FromJson
    fun fromJson(timingValue: String): EvveVanTiming {
        // A string that matches no rawValue throws IllegalArgumentException, while some other
        // adapters here fall back to a default.
        return EvveVanTiming.values().firstOrNull { it.rawValue == timingValue } ?: throw IllegalArgumentException()
    }

    @ToJson
    fun toJson(timing: EvveVanTiming): String {
        return timing.rawValue
    }
}
