/*
 * Holds the selected date, the week index, and the meal timings recorded on each date.
 */
package app.meal

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import java.time.LocalDate

data class CalendarUiState(
    val selectedDate: LocalDate,
    val recordedDatesAndTiming: Set<Pair<LocalDate, Set<EvveVanTiming?>>>,
    val weekIndex: Int
)
