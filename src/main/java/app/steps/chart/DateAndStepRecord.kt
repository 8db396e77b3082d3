/*
 * Pairs one day's date with its step count, which may be null.
 */
package app.steps.chart

import java.time.LocalDate

data class DateAndStepRecord(
    val recordedOn: LocalDate,
    val step: Int?,
)
