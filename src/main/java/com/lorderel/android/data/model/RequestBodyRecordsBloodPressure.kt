/*
 * A blood pressure request body; Moshi writes the nullable list under body_records.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class RequestBodyRecordsBloodPressure(
    val datasource: String,
    @Json(name = "body_records")
    val bloodPressures: List<RequestBloodPressure>?
)
