package app.meal

/**
 * One week row of the calendar: its days in order, Monday first.
 */
data class CalendarWeek(
    val days: List<DateUiState>,
)
