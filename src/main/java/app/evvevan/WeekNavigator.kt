/*
 * Keeps the selected date in a StateFlow that observers read through weekFlow. The setters replace
 * the date, and the week methods shift it by seven days, but moving forward never goes past today.
 * The checks compare the selected date with today's date or with the Sunday of today's week.
 */
package app.evvevan

import app.datetime.toDateTimeTz
import com.soywiz.klock.DateTimeTz
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the selected date of the week view and moves it week by week.
 */
class WeekNavigator {

    private val weekState = MutableStateFlow(LocalDate.now())
    val weekFlow: StateFlow<LocalDate> = weekState

    fun setSelectedDate(date: LocalDate) {
        weekState.value = date
    }

    fun setWeekFromDate(date: DateTimeTz) {
        weekState.value = LocalDate.of(date.yearInt, date.month1, date.dayOfMonth)
    }

    fun goToNextWeek() {
        val nextWeek = weekFlow.value.plusWeeks(1)
        // For example, if the selected date is 3 days ago, one week ahead lands 4 days in the
        // future, so today is used instead.
        weekState.value = if (nextWeek.isAfter(LocalDate.now())) LocalDate.now() else nextWeek
    }

    fun goToPreviousWeek() {
        weekState.value = weekFlow.value.minusWeeks(1)
    }

    fun isCurrentWeek(): Boolean {
        // This is true only when the selected date equals today exactly, not any other day of the
        // week.
        return weekFlow.value == getToday()
    }

    fun isPastWeek(): Boolean {
        return weeksFromCurrent() < 0
    }

    /**
     * This is based on today, not the selected date. With Monday as 1 and Sunday as 7, a Wednesday
     * adds 7 − 3 = 4 days, and a Sunday returns itself.
     */
    fun getSundayOfSelectedWeek(): LocalDate {
        val today = getToday()
        val daysUntilSunday = DayOfWeek.SUNDAY.value - today.dayOfWeek.value
        return today.plusDays(daysUntilSunday.toLong())
    }

    fun getToday(): LocalDate = LocalDate.now()

    // Whole weeks from the Sunday of the current week to the selected date; negative for past weeks.
    fun weeksFromCurrent(): Int {
        val thisWeek = weekState.value.toDateTimeTz()
        val startOfWeek = getSundayOfSelectedWeek().toDateTimeTz()
        val duration = thisWeek - startOfWeek
        // Integer division truncates: −6 days gives 0 and −8 gives −1. So isPastWeek holds only
        // from 7 days before that Sunday.
        return duration.days.toInt() / 7
    }

    companion object
}
