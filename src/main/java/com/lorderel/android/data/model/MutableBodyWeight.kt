/*
 * Holds one body weight entry whose fields Moshi maps from JSON keys; the property zenleNoId reads
 * and writes the body_record_id key.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MutableBodyWeight(
    @Json(name = "body_record_id")
    var zenleNoId: Int?,
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "id")
    var id: Int?,
    @Json(name = "updated_at")
    var updatedAt: String?,
    @Json(name = "value")
    var value: Float?
)
