/*
 * Holds one step chart card's period unit, per-date records and optional average, and derives the
 * chart state at construction by dispatching on the unit: weekly periods chart by day, monthly by
 * week and yearly by month.
 */
package app.steps.chart

import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.StepAverage
import java.time.LocalDate

data class StepGraphCardUiState(
    val unitOfPeriod: UnitOfPeriod,
    val dateAndStepRecords: List<DateAndStepRecord>,
    val stepAverage: StepAverage?,
) {
    /**
     * Computed in the constructor, so copy() with a new unit or new records recomputes it; the
     * when has no else branch, so a new unit needs a case here.
     */
    val graphState: StepGraphUiState = when (unitOfPeriod) {
        UnitOfPeriod.WEEK -> dateAndStepRecords.buildDayChart()
        UnitOfPeriod.MONTH -> dateAndStepRecords.buildWeekChart()
        UnitOfPeriod.YEAR -> dateAndStepRecords.buildMonthChart()
    }

    companion object {
        /**
         * Every date gets a null step, with no average, under the weekly unit.
         */
        fun fromDates(dates: List<LocalDate>): StepGraphCardUiState = StepGraphCardUiState(
            unitOfPeriod = UnitOfPeriod.WEEK,
            dateAndStepRecords = dates.map { localDate ->
                DateAndStepRecord(
                    recordedOn = localDate,
                    step = null,
                )
            },
            stepAverage = null,
        )
    }
}
