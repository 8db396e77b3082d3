/*
 * A request body carrying step records from a datasource under the steps key.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class RequestBodyRecordsSteps(
    val datasource: String,
    @Json(name = "steps")
    val steps: List<RequestStep>?
)
