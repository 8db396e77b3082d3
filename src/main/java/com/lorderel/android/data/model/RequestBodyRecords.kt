/*
 * A request body sending weight records from a datasource; Moshi names the list body_records.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class RequestBodyRecords(
    val datasource: String,
    @Json(name = "body_records")
    val bodyRecords: List<RequestBodyWeight>,
)
