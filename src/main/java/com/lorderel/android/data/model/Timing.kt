/*
 * Moshi model of a body-records timing, resolved to a BodyRecordsTiming from its name.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.BodyRecordsTiming
import com.squareup.moshi.Json

data class Timing(
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "updated_at") val updatedAt: String?
) {
    /**
     * getTiming may return null, and then getPosition is null as well.
     */
    fun getTiming() = BodyRecordsTiming.fromName(name)
    fun getPosition() = getTiming()?.index

    /**
     * Finds a match by scanning every value for one whose rawName equals name, separately from
     * fromName above.
     */
    val bodyRecordsTiming get() = BodyRecordsTiming.values().firstOrNull { it.rawName == name }
}

/** The morning or night timing this record belongs to, from its name. */
val Timing.timing: BodyRecordsTiming? get() = getTiming()
