/*
 * Derives, from a unit and a first day, the last day of that period, the bounds of the period
 * before it, the first day of the one after, and a label resource with its format arguments. All
 * of these are computed once at construction, in declaration order. The Factory first aligns the
 * start to the unit's boundary.
 */
package period

import app.datetime.dayOfWeekShortJa
import app.datetime.isBeforeNow
import app.datetime.startOfMonth
import app.datetime.startOfWeek
import app.datetime.startOfYear
import com.lorderel.android.data.enums.UnitOfPeriod
import res.AppStrings
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.MonthSpan
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days
import com.soywiz.klock.weeks

data class PeriodPickerUiState(
    val unit: UnitOfPeriod,
    val startDate: DateTimeTz,
) {
    // Last day of the period of [unit] that starts at [date].
    private fun shiftDate(date: DateTimeTz): DateTimeTz {
        // Adds one whole unit and then steps back a day. A MONTH start on day 1 gives day 1 of the
        // next month, and one day less is the last day of that month.
        val pivotDate = when (unit) {
            UnitOfPeriod.WEEK -> date.plus(1.weeks)
            UnitOfPeriod.MONTH -> date.plus(MonthSpan(1))
            UnitOfPeriod.YEAR -> date.plus(MonthSpan(12))
        }
        return pivotDate.minus(1.days)
    }

    val rangeStart: DateTimeTz = shiftDate(startDate)
    /**
     * One unit before startDate. nextRangeEnd must stay declared after this, because initializers
     * run in order.
     */
    val nextDate: DateTimeTz = when (unit) {
        UnitOfPeriod.WEEK -> startDate.minus(1.weeks)
        UnitOfPeriod.MONTH -> startDate.minus(MonthSpan(1))
        UnitOfPeriod.YEAR -> startDate.minus(MonthSpan(12))
    }
    val nextRangeEnd: DateTimeTz = shiftDate(nextDate)
    /**
     * First day of the period after startDate.
     */
    val previousDate: DateTimeTz = when (unit) {
        UnitOfPeriod.WEEK -> startDate.plus(1.weeks)
        UnitOfPeriod.MONTH -> startDate.plus(MonthSpan(1))
        UnitOfPeriod.YEAR -> startDate.plus(MonthSpan(12))
    }
    val valid: Boolean = rangeStart.isBeforeNow()
    val labelRes: Int = when (unit) {
        UnitOfPeriod.WEEK -> AppStrings.periodPickerWeekLabel
        UnitOfPeriod.MONTH -> AppStrings.periodPickerMonthLabel
        UnitOfPeriod.YEAR -> AppStrings.periodPickerYearLabel
    }
    /**
     * The argument order must match the placeholders of labelRes. WEEK passes seven values
     * covering both ends, MONTH passes two and YEAR passes one.
     */
    val labelArgs: Array<out Any> = when (unit) {
        UnitOfPeriod.WEEK -> arrayOf(
            startDate.year,
            startDate.month,
            startDate.dayOfMonth,
            startDate.dayOfWeekShortJa(),
            rangeStart.month,
            rangeStart.dayOfMonth,
            rangeStart.dayOfWeekShortJa(),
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
        /**
         * Snaps startDate to the start of its week, month or year, so shiftDate yields the end of
         * a full period.
         */
        fun factory(unit: UnitOfPeriod, startDate: DateTimeTz): PeriodPickerUiState {
            return PeriodPickerUiState(
                unit = unit,
                startDate = when (unit) {
                    UnitOfPeriod.WEEK -> startDate.startOfWeek()
                    UnitOfPeriod.MONTH -> startDate.startOfMonth()
                    UnitOfPeriod.YEAR -> startDate.startOfYear()
                }
            )
        }
    }
}
