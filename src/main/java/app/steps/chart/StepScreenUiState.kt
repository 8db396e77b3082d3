/*
 * Aggregates the step screen's state: the selected period unit, the period picker, the chart card
 * and the list. fromSelectedDate builds the initial state by creating a picker for the selected
 * date, expanding it into dates, and passing the same dates to both the placeholder chart card and
 * the list.
 */
package app.steps.chart

import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.toLocalDate
import com.lorderel.android.data.enums.UnitOfPeriod
import period.PeriodPickerUiState
import java.time.LocalDate

data class StepScreenUiState(
    val selectedUnitOfPeriod: UnitOfPeriod,
    val selectedPeriodPickerUiState: PeriodPickerUiState?,
    val selectedPeriodGraphCardUiState: StepGraphCardUiState,
    val selectedPeriodListUiState: StepListUiState,
    val initialShowHelpDialog: Boolean,
) {
    companion object {
        fun fromSelectedDate(
            selectedDate: LocalDate,
            initialShowHelpDialog: Boolean,
        ): StepScreenUiState {
            // The screen starts on the weekly view, and StepGraphCardUiState.fromDates also fixes
            // WEEK, so the picker and card agree.
            val selectedUnitOfPeriod = UnitOfPeriod.WEEK
            val pickerUiState = PeriodPickerUiState.factory(
                unit = selectedUnitOfPeriod,
                startDate = selectedDate.toDateTimeTz()
            )
            // The range starts at the picker's startDate and ends one day before its rangeStart.
            val dates = pickerUiState.startDate.toLocalDate().datesBetween(
                endDate = pickerUiState.rangeStart.toLocalDate().minusDays(1),
            )
            return StepScreenUiState(
                selectedUnitOfPeriod = selectedUnitOfPeriod,
                selectedPeriodPickerUiState = pickerUiState,
                selectedPeriodGraphCardUiState = StepGraphCardUiState.fromDates(dates),
                selectedPeriodListUiState = StepListUiState.fromDates(dates),
                initialShowHelpDialog = initialShowHelpDialog,
            )
        }
    }
}
