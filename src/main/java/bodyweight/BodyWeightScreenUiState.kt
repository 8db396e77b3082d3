/*
 * Builds the starting state of the body-weight screen for a chosen date before any weight records
 * are loaded. It creates a week period, lists that period's dates with empty morning, night and
 * average slots, and builds a graph state over those same dates.
 */
package bodyweight

import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.toLocalDate
import app.weight.chart.BodyWeightGraphCardUiState
import app.weight.chart.DateAndBodyWeightRecord
import com.lorderel.android.data.enums.UnitOfPeriod
import period.PeriodPickerUiState
import java.time.LocalDate

data class BodyWeightScreenUiState(
    val selectedUnitOfPeriod: UnitOfPeriod,
    val selectedPeriodPickerUiState: PeriodPickerUiState?,
    val selectedPeriodAllBodyWeightRecords: List<DateAndBodyWeightRecord>,
    val selectedPeriodBodyWeightGraphUiState:  BodyWeightGraphCardUiState
) {
    companion object {
        /**
         * The period unit is always WEEK, whatever the date. selectedDate goes to the picker
         * factory as its start date after conversion with toDateTimeTz.
         */
        fun createForDate(selectedDate: LocalDate): BodyWeightScreenUiState {
            val selectedUnitOfPeriod = UnitOfPeriod.WEEK
            val selectedPeriodPickerUiState = PeriodPickerUiState.factory(
                unit = selectedUnitOfPeriod,
                startDate = selectedDate.toDateTimeTz()
            )
            // The dates run from the picker's startDate to its rangeStart, both converted back to
            // LocalDate. Every entry starts with null records and a null average, so both the list
            // and the graph begin empty.
            val selectedPeriodDateAndBodyWeightRecords = selectedPeriodPickerUiState.startDate.toLocalDate().datesBetween(
                endDate = selectedPeriodPickerUiState.rangeStart.toLocalDate()
            ).map { DateAndBodyWeightRecord(
                recordedOn = it,
                morningBodyWeightRecord = null,
                nightBodyWeightRecord = null,
                average = null
            ) }
            // The list only shows dates up to today; the graph keeps the whole period
            val selectedPeriodAllDateAndBodyWeightRecords = selectedPeriodDateAndBodyWeightRecords
                .filterNot { it.recordedOn.isAfter(LocalDate.now()) }

            // The graph receives the unfiltered dates, including any after today, and null as its
            // third argument.
            val selectedPeriodBodyWeightGraphUiState =  BodyWeightGraphCardUiState(
                selectedUnitOfPeriod, selectedPeriodDateAndBodyWeightRecords, null
            )

            return BodyWeightScreenUiState(
                selectedUnitOfPeriod, selectedPeriodPickerUiState, selectedPeriodAllDateAndBodyWeightRecords, selectedPeriodBodyWeightGraphUiState
            )
        }
    }
}
