package app.chart.axis

import android.text.format.DateFormat
import app.datetime.copyCalendar
import app.datetime.isSameDay
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.util.Calendar

class DayAxisFormatter(private val latestDate: Calendar) : IndexAxisValueFormatter() {
  private val today: Calendar = Calendar.getInstance()

  // Maps an x index in 0..30 to a date counted back from latestDate; index 30 is latestDate.
  override fun getFormattedValue(value: Float): String =
    latestDate
      .copyCalendar()
      .apply { add(Calendar.DATE, (31 - value.toInt() - 1) * -1) }
      .let { date ->
        val label = DateFormat.format("M/d", date).toString()
        // today is fixed at construction, so a formatter kept past midnight still marks the
        // earlier day.
        if (today.isSameDay(date)) {
          "${label}今日"
        } else {
          label
        }
      }
}
