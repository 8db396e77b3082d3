package period

import app.datetime.getWeekdayShortKanji
import app.datetime.isBeforeNow
import app.datetime.startOfTomorrow
import app.datetime.startOfWeek
import app.datetime.startOfYear
import com.lorderel.android.data.enums.UnitOfPeriod
import res.AppStrings
import time.DateTime
import time.Period2
import time.TimeUnits

/**
 * Every other field is derived from unit and startDate, so copy() with a new startDate recomputes
 * them all.
 */
internal data class PeriodPickerUiState(
    val unit: UnitOfPeriod,
    val startDate: DateTime,
) {
    // Last day of the period of [unit] that starts at [date].
    private fun shiftDate(date: DateTime): DateTime {
        val pivotDate = when (unit) {
            UnitOfPeriod.WEEK -> date.plus(TimeUnits.weeks(1.0))
            UnitOfPeriod.MONTH -> date.plus(Period2(1))
            UnitOfPeriod.YEAR -> date.plus(Period2(12))
        }
        // Subtracting a day keeps the end inclusive: a WEEK starting on day d ends on day d + 6,
        // not on the next week's first day.
        return pivotDate.minus(TimeUnits.days(1.0))
    }

    /**
     * Last day of the current period, not its first; toRequestBody sends it as aveEndDate.
     */
    val rangeStart: DateTime = shiftDate(startDate)
    /**
     * Steps one period back from startDate, opposite to previousDate; nextRangeEnd closes that
     * earlier period.
     */
    val nextDate: DateTime = when (unit) {
        UnitOfPeriod.WEEK -> startDate.minus(TimeUnits.weeks(1.0))
        UnitOfPeriod.MONTH -> startDate.minus(Period2(1))
        UnitOfPeriod.YEAR -> startDate.minus(Period2(12))
    }
    val nextRangeEnd: DateTime = shiftDate(nextDate)
    val previousDate: DateTime = when (unit) {
        UnitOfPeriod.WEEK -> startDate.plus(TimeUnits.weeks(1.0))
        UnitOfPeriod.MONTH -> startDate.plus(Period2(1))
        UnitOfPeriod.YEAR -> startDate.plus(Period2(12))
    }
    /**
     * Judged on the period's last day, not on startDate.
     */
    val valid: Boolean = rangeStart.isBeforeNow()
    val labelRes: Int = when (unit) {
        UnitOfPeriod.WEEK -> AppStrings.periodPickerWeekLabel
        UnitOfPeriod.MONTH -> AppStrings.periodPickerMonthLabel
        UnitOfPeriod.YEAR -> AppStrings.periodPickerYearLabel
    }
    val labelArgs: Array<out Any> = when (unit) {
        UnitOfPeriod.WEEK -> arrayOf(
            startDate.year,
            startDate.month,
            startDate.dayOfMonth,
            startDate.getWeekdayShortKanji(),
            rangeStart.month,
            rangeStart.dayOfMonth,
            rangeStart.getWeekdayShortKanji(),
        )

        UnitOfPeriod.MONTH -> arrayOf(
            startDate.year,
            startDate.month,
        )

        UnitOfPeriod.YEAR -> arrayOf(
            startDate.year,
        )
    }

    companion object Factory {
        fun create(unit: UnitOfPeriod, selectedDate: DateTime): PeriodPickerUiState {
            return PeriodPickerUiState(
                unit = unit,
                startDate = when (unit) {
                    UnitOfPeriod.WEEK -> selectedDate.startOfWeek()
                    UnitOfPeriod.MONTH -> selectedDate.startOfTomorrow()
                    UnitOfPeriod.YEAR -> selectedDate.startOfYear()
                }
            )
        }
    }
}
