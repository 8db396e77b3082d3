/*
 * Wraps the body_record object from the response JSON as a ZenleNo.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class CardResponse(
    @Json(name = "body_record")
    val zenleNo: ZenleNo
)
