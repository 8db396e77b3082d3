/*
 * Holds the per-date step records shown as a list.
 */
package app.steps.chart

import java.time.LocalDate

data class StepListUiState(
    val dateAndRecords: List<DateAndStepRecord>,
) {
    companion object {
        /**
         * Drops dates after today by the system clock, so future days of the period get no row;
         * each kept date starts with a null step.
         */
        fun fromDates(dates: List<LocalDate>): StepListUiState = StepListUiState(
            dateAndRecords = dates.filter { localDate ->
                !localDate.isAfter(LocalDate.now())
            }.map { localDate ->
                DateAndStepRecord(
                    recordedOn = localDate,
                    step = null,
                )
            }
        )
    }
}
