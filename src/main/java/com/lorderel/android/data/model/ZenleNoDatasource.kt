package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * Where a body record value came from (the record's "body_record_datasource"); name holds a
 * Datasource raw name such as "syreren" or "googlefit".
 */
data class ZenleNoDatasource(
    @Json(name = "name") val name: String?
)
