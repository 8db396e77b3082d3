/*
 * One page of body records together with its pagination, parsed by Moshi.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class BodyRecordsPagination(
    val pagination: Pagination,
    @Json(name = "body_records")
    val bodyRecords: List<ZenleNo>,
)
