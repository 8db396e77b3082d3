/*
 * Models the JSON body for posting one body record, with snake_case keys set through Moshi @Json
 * names, and offers factories that turn app-side values into its plain string fields. Every
 * factory maps timing to either "night" or "morning" and fills weight, blood pressure, or both.
 * The DateTimeTz factories always send datasource "syreren" and format time with formatISO. new()
 * instead formats a Calendar and maps the Datasource enum to a string.
 */
package com.lorderel.android.data.model

import android.text.format.DateFormat
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.Datasource
import com.squareup.moshi.Json
import java.util.Calendar
import com.soywiz.klock.DateTimeTz
import app.datetime.formatISO

data class CardRequest(
    @Json(name = "recorded_at") val recordedAt: String,
    val timing: String,
    @Json(name = "body_weight") val weight: WeightValue?,
    @Json(name = "blood_pressure") val bloodPressure: BloodPressureValue?,
    val datasource: String
) {
    companion object {
        /**
         * Returns null unless both readings are present, so a half-entered pair is dropped. For
         * example, low 80 and high 120 give BloodPressureValue(80.0, 120.0), passed in low, high
         * order.
         */
        fun makeBloodPressure(low: Int?, high: Int?): BloodPressureValue? {
            if (low == null || high == null) return null
            return BloodPressureValue(low.toFloat(), high.toFloat())
        }

        fun new(
            recordedAt: Calendar,
            timing: BodyRecordsTiming,
            weight: String?,
            bloodPressure: BloodPressureValue?,
            datasource: Datasource
        ): CardRequest {
            // The +09:00 offset is fixed text in the pattern and is not read from the Calendar's
            // own time zone.
            val recordedAtString = DateFormat.format("yyyy-MM-ddTkk:mm:ss+09:00", recordedAt).toString()
            // Any timing other than NIGHT, whatever it is, is sent as "morning".
            val timingString = when (timing) {
                BodyRecordsTiming.NIGHT -> "night"
                else -> "morning"
            }
            // A null weight stays null, while text that does not parse as a float becomes weight 0
            // through toWeight.
            val weightValue = weight?.toWeight()
            // Any Datasource other than GOOGLEFIT and SYREREN is sent as "unknown".
            val datasourceString = when (datasource) {
                Datasource.GOOGLEFIT -> "googlefit"
                Datasource.SYREREN -> "syreren"
                else -> "unknown"
            }
            return CardRequest(recordedAtString, timingString, weightValue, bloodPressure, datasourceString)
        }

        /**
         * Requests built here are always blood-pressure only, with datasource "syreren". recordedAt
         * is sent in the app's ISO form (formatISO).
         */
        fun newBloodPressureRequest(
            recordedAt: DateTimeTz,
            timing: BodyRecordsTiming,
            low: Int,
            high: Int
        ): CardRequest {
            val timingString = when (timing) {
                BodyRecordsTiming.NIGHT -> "night"
                else -> "morning"
            }
            return CardRequest(
                recordedAt.formatISO(),
                timingString,
                null,
                BloodPressureValue(low.toFloat(), high.toFloat()),
                "syreren"
            )
        }

        /**
         * This is the weight-only counterpart of newBloodPressureRequest, with blood_pressure left
         * null and datasource fixed to "syreren".
         */
        fun newBodyWeightRequest(
            recordedAt: DateTimeTz,
            timing: BodyRecordsTiming,
            weight: Float
        ): CardRequest {
            val timingString = when (timing) {
                BodyRecordsTiming.NIGHT -> "night"
                else -> "morning"
            }
            return CardRequest(
                recordedAt.formatISO(),
                timingString,
                WeightValue(weight),
                null,
                "syreren"
            )
        }

        /**
         * This overload takes a Boolean instead of the enum: true maps to "morning" and false to
         * "night".
         */
        fun newBloodPressureRequest(
            recordedAt: DateTimeTz,
            isMorning: Boolean,
            low: Int,
            high: Int
        ): CardRequest {
            val timingString = if (isMorning) "morning" else "night"
            return CardRequest(
                recordedAt.formatISO(),
                timingString,
                null,
                BloodPressureValue(low.toFloat(), high.toFloat()),
                "syreren"
            )
        }

        /**
         * This Boolean overload of newBodyWeightRequest works the same way: true gives "morning"
         * and false gives "night".
         */
        fun newBodyWeightRequest(
            recordedAt: DateTimeTz,
            isMorning: Boolean,
            weight: Float
        ): CardRequest {
            val timingString = if (isMorning) "morning" else "night"
            return CardRequest(
                recordedAt.formatISO(),
                timingString,
                WeightValue(weight),
                null,
                "syreren"
            )
        }
    }
}
