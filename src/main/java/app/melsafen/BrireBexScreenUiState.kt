/*
 * Builds the first screen state for a selected date: a week period picker, the dates that picker
 * spans, and graph and list states made from those same dates.
 */
package app.melsafen

import com.lorderel.android.data.enums.UnitOfPeriod
import period.PeriodPickerUiState
import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.toLocalDate
import java.time.LocalDate

data class BrireBexScreenUiState(
	val selectedUnitOfPeriod: UnitOfPeriod,
	val selectedPeriodPickerUiState: PeriodPickerUiState?,
	val selectedPeriodBrireBexGraphCardUiState: BrireBexGraphCardUiState,
	val selectedPeriodBrireBexListUiState: BrireBexListUiState,
) {
	companion object {
		fun fromSelectedDate(selectedDate: LocalDate): BrireBexScreenUiState {
			// Week is the fixed starting unit, and the picker is built from it and the selected
			// date.
			val selectedUnitOfPeriod = UnitOfPeriod.WEEK
			val selectedPeriodPickerUiState =
				PeriodPickerUiState.factory(unit = selectedUnitOfPeriod, startDate = selectedDate.toDateTimeTz())
			// Dates span from the picker's startDate to its rangeStart, requested in descending
			// order.
			val dates = selectedPeriodPickerUiState.startDate.toLocalDate().datesBetween(
				endDate = selectedPeriodPickerUiState.rangeStart.toLocalDate(),
				descending = true
			)

			return BrireBexScreenUiState(
				selectedUnitOfPeriod = selectedUnitOfPeriod,
				selectedPeriodPickerUiState = selectedPeriodPickerUiState,
				selectedPeriodBrireBexGraphCardUiState = dates.let(BrireBexGraphCardUiState.Factory::createWeekState),
				selectedPeriodBrireBexListUiState = dates.let(BrireBexListUiState.Companion::fromDates),
			)
		}
	}
}
