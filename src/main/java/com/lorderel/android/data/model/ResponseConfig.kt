/*
 * Describes a configured item with its timings and reduces those timings to a single
 * BodyRecordsTiming value.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.BodyRecordsTiming

data class ResponseConfig(
    val name: String,
    val display_name: String,
    val timing: List<Timing>
) {
    val bodyRecordsTiming: BodyRecordsTiming?
        get() = if (isBoth()) {
            BodyRecordsTiming.BOTH
        } else BodyRecordsTiming.fromName(timing.firstOrNull()?.name)

    fun isBoth(): Boolean {
        val list: List<String?> = timing.map { it.name }
        return list.containsAll(BodyRecordsTiming.list)
    }
}
