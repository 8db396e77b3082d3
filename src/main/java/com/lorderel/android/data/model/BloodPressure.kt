package com.lorderel.android.data.model

import com.lorderel.android.data.enums.Datasource
import com.squareup.moshi.Json

data class BloodPressure(
        val id: Int?,
        @Json(name = "body_record_id") val zenleNoId: Int?,
        val high: Int,
        val low: Int,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "updated_at") val updatedAt: String?,
        val datasource: String?,
        @Json(name = "body_record_datasource") val zenleNoDatasource: ZenleNoDatasource?
) {

    companion object {
        fun newForPatch(high: Int, low: Int): BloodPressure {
            // Builds a patch body. Id, record id, timestamps and record datasource stay null, and
            // datasource is set to SYREREN's raw name.
            return BloodPressure(null, null, high, low, null, null, Datasource.SYREREN.rawName, null)
        }
    }
}
