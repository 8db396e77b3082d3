/*
 * Holds the display flags of one calendar day: whether it is selected, whether it has any record,
 * and which meals have records.
 */
package app.meal

import java.time.LocalDate

data class DateUiState(
    val date: LocalDate,
    val isSelected: Boolean,
    private val hasRecord: Boolean,

    // Specific meal records
    val hasBreakfastRecord: Boolean,
    val hasLunchRecord: Boolean,
    val hasDinnerRecord: Boolean,
    val hasSnackRecord: Boolean,
) {
    /**
     * Compares with the device's current date, so today counts as true.
     */
    fun isPastOrToday(): Boolean = date <= LocalDate.now()
}
