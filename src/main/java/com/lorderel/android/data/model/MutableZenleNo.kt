/*
 * Mirrors a body record as a mutable object whose properties map to snake_case JSON keys through
 * Moshi annotations. new() starts a record with only user, recording time, date and timing set,
 * and toZenleNo turns it into a ZenleNo.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MutableZenleNo(
    @Json(name = "body_record_timing_id") var zenleNoTimingId: Int?,
    @Json(name = "body_weight") var bodyWeight: BodyWeight?,
    @Json(name = "blood_pressure") var bloodPressure: BloodPressure?,
    @Json(name = "created_at") var createdAt: String?,
    @Json(name = "id") var id: Int?,
    @Json(name = "recorded_at") var recordedAt: String?,
    @Json(name = "recorded_on") var recordedOn: String?,
    @Json(name = "timing") var timing: Timing?,
    @Json(name = "updated_at") var updatedAt: String?,
    @Json(name = "user_id") var userId: Int
) {
    companion object {
        /**
         * Every other field, including id and the timestamps, starts null; bodyWeight and
         * bloodPressure are left for the caller to fill in through their var properties.
         */
        fun new(userId: Int, recordedAt: String, recordedOn: String, timing: Timing?): MutableZenleNo = MutableZenleNo(
            zenleNoTimingId = null,
            bodyWeight = null,
            bloodPressure = null,
            createdAt = null,
            id = null,
            recordedAt = recordedAt,
            recordedOn = recordedOn,
            timing = timing,
            updatedAt = null,
            userId = userId
        )
    }

    /**
     * Null zenleNoTimingId and id become 0. The last two ZenleNo arguments are always null
     * here.
     */
    fun toZenleNo() = ZenleNo(
        zenleNoTimingId ?: 0,
        bodyWeight,
        bloodPressure,
        createdAt,
        id ?: 0,
        recordedAt,
        recordedOn,
        timing,
        updatedAt,
        userId,
        null,
        null
    )
}
