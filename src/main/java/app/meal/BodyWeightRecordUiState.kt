/*
 * Builds the body weight screen state for a selected date from a week of records. It holds the
 * week's chart data, the morning and night records of that date, and the average weight split into
 * a whole part and a tenths digit.
 */
package app.meal

import app.weight.chart.DateAndBodyWeightRecord
import app.weight.chart.buildDailyChartData
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.WeightRecord
import java.time.LocalDate

data class BodyWeightRecordUiState(
    val selectedDate: LocalDate,
    val weekRecords: List<DateAndBodyWeightRecord>,
) {
    val weekSummary = weekRecords.buildDailyChartData()

    val morningRecord = weekRecords.find { it.recordedOn == selectedDate }?.morningBodyWeightRecord

    val nightRecord = weekRecords.find { it.recordedOn == selectedDate }?.nightBodyWeightRecord

    fun getRecordByTiming(timing: BodyRecordsTiming): WeightRecord? {
        return when (timing) {
            BodyRecordsTiming.MORNING -> morningRecord
            BodyRecordsTiming.NIGHT -> nightRecord
            else -> null
        }
    }

    val hasMorningRecord get() = morningRecord?.value != null

    val hasNightRecord get() = nightRecord?.value != null

    private val recordsUpToSelected = weekRecords.filter { it.recordedOn <= selectedDate }
    /**
     * Averages every non-null morning and night value from the days up to and including the
     * selected date. For example, 60.0 and 61.0 on one day and 62.0 on another give 61.0. It is
     * null when none of those days has a value.
     */
    private val averageWeight: Float?
        get() = recordsUpToSelected.map {
            it.morningBodyWeightRecord?.value
        }
            .zip(recordsUpToSelected.map {
                it.nightBodyWeightRecord?.value
            }) { morning, night -> listOfNotNull(morning, night) }
            .flatten()
            .takeIf {
                it.isNotEmpty()
            }
            ?.average()?.toFloat()

    /**
     * Truncates the fraction to one digit instead of rounding, so 61.27 gives 2.
     */
    val decimalTenths get() = averageWeight?.let {
        ((it - it.toInt()) * 10).toInt()
    }

    val integerWeight: Int? get() = averageWeight?.toInt()
}
