/*
 * Holds an editable body-record timing that Moshi maps from JSON and that converts to a Timing.
 * The companion factories build an instance from a BodyRecordsTiming entry and leave both
 * timestamps null. toTiming then fills any null timestamp with the current time.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.BodyRecordsTiming
import com.squareup.moshi.Json

import com.soywiz.klock.DateFormat

import app.datetime.nowInFormat

data class MutableTiming(
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "display_name")
    var displayName: String,
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "updated_at")
    var updatedAt: String?,
) {
    // Missing timestamps are filled with the current time
    fun toTiming(): Timing {
        // Each null timestamp is formatted by its own call, so the two values can differ if the
        // clock advances between them.
        return Timing(
            createdAt = createdAt ?: DateFormat("YYYY-MM-dd HH:mm:ss").nowInFormat(),
            displayName = displayName,
            id = id,
            name = name,
            updatedAt = updatedAt ?: DateFormat("YYYY-MM-dd HH:mm:ss").nowInFormat(),
        )
    }

    companion object {
        /**
         * The name field takes the entry's rawName, while displayName and id are copied directly.
         */
        fun new_(bodyRecordsTiming: BodyRecordsTiming): MutableTiming = MutableTiming(
            createdAt = null,
            displayName = bodyRecordsTiming.displayName,
            id = bodyRecordsTiming.id,
            name = bodyRecordsTiming.rawName,
            updatedAt = null,
        )

        fun newMorning() = new_(BodyRecordsTiming.MORNING)
        fun newNight() = new_(BodyRecordsTiming.NIGHT)
    }
}
