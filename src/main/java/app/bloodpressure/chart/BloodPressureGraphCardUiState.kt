/*
 * Holds one blood pressure card's period, daily records and optional average, and derives the
 * chart state from the period when constructed.
 */
package app.bloodpressure.chart

import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.BloodPressureDay

data class BloodPressureGraphCardUiState(
    val unitOfPeriod: UnitOfPeriod,
    val dateAndBloodPressureRecords: List<DateAndBloodPressureRecord>,
    val averageBloodPressureValue: BloodPressureDay?
) {
    /**
     * Computed once at construction: a week is charted per day, a month per week, and a year per
     * month.
     */
    val graphUiState: BloodPressureGraphUiState = when (unitOfPeriod) {
        UnitOfPeriod.WEEK -> dateAndBloodPressureRecords.toDailyChart()
        UnitOfPeriod.MONTH -> dateAndBloodPressureRecords.toWeeklyChart()
        UnitOfPeriod.YEAR -> dateAndBloodPressureRecords.toMonthlyChart()
    }
}
