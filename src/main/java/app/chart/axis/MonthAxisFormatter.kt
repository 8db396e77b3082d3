/*
 * Turns an x index into the month number of a date counted back from latestDate. It appends the 今日
 * marker when that date's year and month match those current when the formatter was built.
 */
package app.chart.axis

import android.text.format.DateFormat
import app.datetime.copyCalendar
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.util.Calendar

class MonthAxisFormatter(private val latestDate: Calendar, private val monthOffset: Int) : IndexAxisValueFormatter() {
  private val monthLabel = DateFormat.format("yyyy/M", Calendar.getInstance())

  override fun getFormattedValue(value: Float): String {
    // Example: monthOffset 31 and value 0 give -30 days, so index 30 lands on latestDate itself.
    val dayPast = (monthOffset - value.toInt() - 1) * -1

    val localeDate = latestDate.copyCalendar()
    localeDate.also { it.add(Calendar.DAY_OF_YEAR, dayPast) }

    val intuitiveMonth = DateFormat.format("M", localeDate).toString()
    val yearMonth = DateFormat.format("yyyy/M", localeDate).toString()
    return when (monthLabel) {
      yearMonth -> "${intuitiveMonth}今日"
      else -> intuitiveMonth
    }
  }
}
