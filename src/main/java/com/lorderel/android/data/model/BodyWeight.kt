/*
 * Holds one body weight record read by Moshi, with every field nullable. It also derives the
 * integer part and first decimal digit of the weight, and offers factories for an empty record and
 * a patch record.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.Datasource
import com.squareup.moshi.Json

import java.math.BigDecimal

data class BodyWeight(
    @Json(name = "body_record_id") val zenleNoId: Int?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "value") val value: Float?,
    @Json(name = "body_record_datasource") val zenleNoDatasource: ZenleNoDatasource?,
    val datasource: String?
) {
    val bodyWeightIntegerPart : Int?
        get() = value?.toInt()

    // First digit after the decimal point of the weight
    val bodyWeightDecimalPart : Int?
        get() = value?.let {
            // Truncates rather than rounds, so 62.37f gives 0.37 × 10 = 3.7, which becomes 3.
            it.toBigDecimal().subtract(it.toInt().toBigDecimal()).multiply(BigDecimal.TEN).toInt()
        }
    companion object {
        fun new() : BodyWeight = BodyWeight(null, null, null, null, null, null, null)

        /**
         * Sets only the weight and the SYREREN datasource name; all other fields stay null.
         */
        fun newForPatch(weight : Float) : BodyWeight = BodyWeight(null, null, null, null, weight, null, Datasource.SYREREN.rawName)
    }
}
