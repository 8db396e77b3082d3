package com.lorderel.android.data.model

import com.lorderel.android.data.enums.BodyRecordsTiming
import com.squareup.moshi.Json

data class BodyRecords(
    @Json(name = "body_records")
    val bodyRecords: List<ZenleNo>,
) {
    /**
     * Keeps the order of bodyRecords; records without a timing are left out of both lists.
     */
    fun filterMorning(): List<ZenleNo> = bodyRecords.filter { it.timing?.getTiming() == BodyRecordsTiming.MORNING }

    fun filterNight(): List<ZenleNo> = bodyRecords.filter { it.timing?.getTiming() == BodyRecordsTiming.NIGHT }
}
