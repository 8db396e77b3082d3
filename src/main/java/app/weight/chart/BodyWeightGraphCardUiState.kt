/*
 * Holds a period and per-day records and builds the matching chart state once, at construction.
 */
package app.weight.chart

import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.BodyWeightAverage

data class BodyWeightGraphCardUiState(
    val unitOfPeriod: UnitOfPeriod,
    val dateAndBodyWeightRecords: List<DateAndBodyWeightRecord>,
    val bodyWeightAverage: BodyWeightAverage?,
) {
    /**
     * Declared in the class body, so it is excluded from equals and copy; WEEK, MONTH and YEAR
     * select the weekly, daily and monthly builders respectively.
     */
    val graphUiState: BodyWeightGraphUiState = when (unitOfPeriod) {
        UnitOfPeriod.WEEK -> {
            dateAndBodyWeightRecords.buildWeeklyChartData()
        }

        UnitOfPeriod.MONTH -> {
            dateAndBodyWeightRecords.buildDailyChartData()
        }

        UnitOfPeriod.YEAR -> {
            dateAndBodyWeightRecords.buildMonthlyChartData()
        }
    }
}
