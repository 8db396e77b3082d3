package app.chart.axis

import android.text.format.DateFormat
import app.datetime.CalendarUtils
import j6.f_2
import java.util.Calendar

class WeekAxisFormatter(private val latestDate: Calendar) : f_2() {
  private val today: Calendar = Calendar.getInstance()

  // Weekday labels for the 7 days ending at latestDate, oldest first
  private fun weekLabels() =
    CalendarUtils.copyCalendar(latestDate).let { x ->
      (0 until 7)
        .map {
          // Formats before stepping back a day, so the first label is latestDate itself.
          DateFormat.format("E", x).toString().apply { x.add(Calendar.DATE, -1) }
        }
        .asReversed()
    }

  override fun d(value: Float): String {
    val labels = weekLabels()
    val index = value.toInt()
    val isToday = CalendarUtils.isSameDay(today, latestDate)
    // Only index 6, the newest day, can get 今日. An index outside 0..6 throws.
    return if (labels.size - 1 == index && isToday) {
      labels[index] + "今日"
    } else {
      labels[index]
    }
  }
}
