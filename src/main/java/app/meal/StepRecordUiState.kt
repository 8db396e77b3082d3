/*
 * Builds the step screen state: the chart for the week, and the record for the selected date, or
 * null when there is none.
 */
package app.meal

import app.steps.chart.DateAndStepRecord
import app.steps.chart.buildDayChart
import java.time.LocalDate

data class StepRecordUiState(
    val selectedDate: LocalDate,
    val weekRecords: List<DateAndStepRecord>,
) {
    val selectedRecord = weekRecords.find { it.recordedOn == selectedDate }
    val weekSummary = weekRecords.buildDayChart()
}
