/*
 * Builds one day's blood pressure view from a week of entries. It takes the morning and night
 * records for the selected date and a daily chart of the whole week. It also finds a fallback
 * value from entries dated on or before that day.
 */
package app.meal

import app.bloodpressure.chart.BloodPressureGraphUiState
import app.bloodpressure.chart.DateAndBloodPressureRecord
import app.bloodpressure.chart.toDailyChart
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.BloodPressureRecord
import com.lorderel.android.data.model.BloodPressureValue
import java.time.LocalDate

data class BloodPressureRecordUiState(
    private val selectedDate: LocalDate,
    private val weekRecords: List<DateAndBloodPressureRecord>,
) {
    /**
     * Only the first entry whose date equals selectedDate is used. With no match, both records are
     * null.
     */
    val morningRecord: BloodPressureRecord.MorningBloodPressureRecord? =
        weekRecords.firstOrNull { it.recordedOn == selectedDate }?.morningBloodPressureRecord
    val nightRecord: BloodPressureRecord.NightBloodPressureRecord? =
        weekRecords.firstOrNull { it.recordedOn == selectedDate }?.nightBloodPressureRecord
    /**
     * The chart uses every weekly entry, including those after selectedDate.
     */
    val bloodPressureSummary: BloodPressureGraphUiState = weekRecords.toDailyChart()

    fun hasMorningValue() = morningRecord?.value != null
    fun hasNightValue() = nightRecord?.value != null

    private val recordsUpToSelectedDate = weekRecords.filter { it.recordedOn <= selectedDate }

    /**
     * Checks entries on or before selectedDate in list order, morning before night, and returns
     * the first non-null value. For example, [Mon(null, v1), Tue(v2, v3)] yields v1. Returns null
     * when no such value exists.
     */
    fun getPairedValue(): BloodPressureValue? {
        return recordsUpToSelectedDate.map {
            listOf(
                it.morningBloodPressureRecord?.value,
                it.nightBloodPressureRecord?.value
            )
        }.flatten().filterNotNull().firstOrNull()
    }

    fun getRecord(timing: BodyRecordsTiming): BloodPressureRecord? {
        return when (timing) {
            BodyRecordsTiming.MORNING -> morningRecord
            // Any other timing maps to null.
            BodyRecordsTiming.NIGHT -> nightRecord
            else -> null
        }
    }
}
