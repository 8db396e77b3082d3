/*
 * Builds the list state for a screen's dates.
 */
package app.melsafen

import java.time.LocalDate

data class BrireBexListUiState(
	val dateAndBrireBexRecords: List<DateAndBrireBexRecord>
) {
	companion object {
		fun fromDates(dates: List<LocalDate>): BrireBexListUiState {
			// Dates after today are dropped, and each remaining date gets a null record.
			return dates.filter { !it.isAfter(LocalDate.now()) }
				.map { DateAndBrireBexRecord(it, null) }
				.let { BrireBexListUiState(it) }
		}
	}
}
