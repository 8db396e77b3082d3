/*
 * Holds one body record decoded from JSON, with @Json mapping snake_case keys onto properties. A
 * null or zero id counts as empty, using the same rule as BloodPressureRecord. toMutable copies
 * the record into MutableZenleNo, and empty builds a placeholder for a given date and timing whose
 * id check reports empty.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ZenleNo(
    @Json(name = "body_record_timing_id")
    val zenleNoTimingId: Int?,

    @Json(name = "body_weight")
    val bodyWeight: BodyWeight?,

    @Json(name = "blood_pressure")
    val bloodPressure: BloodPressure?,

    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "id") val id: Int?,

    @Json(name = "recorded_at")
    val recordedAt: String?,

    @Json(name = "recorded_on")
    val recordedOn: String?,

    @Json(name = "timing")
    val timing: Timing?,

    @Json(name = "updated_at")
    val updatedAt: String?,

    @Json(name = "user_id")
    val userId: Int,

    @Json(name = "sleep_cycles")
    val sleepCycles: List<BrireBex>?,

    @Json(name = "step")
    val step: ZenleNoStep?,
) {

    fun isZenleNoIdEmpty(): Boolean {
        // Null and 0 both count as empty; any other id, negative ones included, does not.
        return !(id is Int && id != 0)
    }

    /**
     * sleepCycles and step are not passed on; only the first ten fields reach MutableZenleNo.
     */
    fun toMutable(): MutableZenleNo {
        // Arguments are positional, so their order must match MutableZenleNo's constructor;
        // swapping same-typed Strings such as createdAt and recordedAt would still compile.
        return MutableZenleNo(
            zenleNoTimingId,
            bodyWeight,
            bloodPressure,
            createdAt,
            id,
            recordedAt,
            recordedOn,
            timing,
            updatedAt,
            userId
        )
    }

    companion object {
        fun empty(recordedOn: String, timing: Timing): ZenleNo {
            // Id 0 makes isZenleNoIdEmpty true. userId is 0, and every other field except
            // recordedOn and timing is null.
            return ZenleNo(null, null, null, null, 0, null, recordedOn, timing, null, 0, null, null)
        }
    }
}
