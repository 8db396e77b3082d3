/*
 * Maps an x index from 0 to 6 to a weekday name for the seven days ending at latestDate. It marks
 * the last index with 今日 only if latestDate was today when the formatter was built.
 */
package app.chart.axis

import android.text.format.DateFormat
import app.datetime.copyCalendar
import app.datetime.isSameDay
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar

class WeekAxisFormatter(private val latestDate: Calendar) : ValueFormatter() {
  private val today: Calendar = Calendar.getInstance()

  // Weekday labels for the 7 days ending at latestDate, oldest first
  private fun weekLabels() =
    latestDate.copyCalendar().let { x ->
      (0 until 7)
        .map {
          // Each day's name is formatted before the calendar steps back one day. Reversing the
          // list puts latestDate at index 6.
          DateFormat.format("E", x).toString().apply { x.add(Calendar.DATE, -1) }
        }
        .asReversed()
    }

  override fun getFormattedValue(value: Float): String {
    val labels = weekLabels()
    val index = value.toInt()
    val isToday = today.isSameDay(latestDate)
    // The labels are rebuilt on every call. An index outside 0..6 throws.
    return if (labels.size - 1 == index && isToday) {
      labels[index] + "今日"
    } else {
      labels[index]
    }
  }
}
