/*
 * Pairs a calendar date with its morning and night readings; either is null when that reading is
 * absent.
 */
package app.bloodpressure.chart

import com.lorderel.android.data.model.BloodPressureRecord
import java.time.LocalDate

data class DateAndBloodPressureRecord(
    val recordedOn: LocalDate,
    val morningBloodPressureRecord: BloodPressureRecord.MorningBloodPressureRecord?,
    val nightBloodPressureRecord: BloodPressureRecord.NightBloodPressureRecord?
)
