package app.meal

import java.time.LocalDate

/**
 * Data class, so equality compares the date, set and weekIndex.
 */
data class CalendarUiState(
    val selectedDate: LocalDate,
    val recordedDatesAndTiming: Set<Any>,
    val weekIndex: Int
)
