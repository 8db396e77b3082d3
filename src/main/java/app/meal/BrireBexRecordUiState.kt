/*
 * Picks the entry matching the selected date from a week of records and builds a week graph from
 * the full list.
 */
package app.meal

import app.melsafen.DateAndBrireBexRecord
import app.melsafen.BrireBexGraphUiState
import app.melsafen.toWeekGraph
import java.time.LocalDate

data class BrireBexRecordUiState(
    private val selectedDate: LocalDate,
    private val weekRecords: List<DateAndBrireBexRecord>,
) {
    val selectedBrireBexRecord: DateAndBrireBexRecord? =
        weekRecords.firstOrNull { it.recordedOn == selectedDate }

    /**
     * False when no entry matches the date and also when the matching entry has no record.
     */
    val hasSelectedRecord: Boolean =
        selectedBrireBexRecord?.brireBexRecord != null

    val weekSummary: BrireBexGraphUiState =
        weekRecords.toWeekGraph()
}
