/*
 * Builds the popup marker for a weight chart point. refreshContent maps the entry's x index to a
 * calendar day counted back from latestDate, and its y value to a kilogram label. It hides the
 * date line when there is no entry.
 */
package app.chart

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import app.chart.axis.BaseMarkerView
import com.lorderel.android.syreren.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.math.RoundingMode
import java.util.Calendar
import app.datetime.copyCalendar
import app.datetime.round

class WeightMarkerView(
    context: Context,
    layoutResource: Int = R.layout.custom_marker_view,
    val latestDate: Calendar,
    val itemCount: Int,
) : BaseMarkerView(context, layoutResource) {

    private val valueView: TextView = findViewById(R.id.title)
    private val dateView: TextView = findViewById(R.id.subTitle)

    private fun formatDateLabel(entry: Entry?): String? {
        if (entry == null) {
            return null
        }
        // The last entry corresponds to latestDate; earlier entries go back one day each
        val dayOffset = entry.x.toInt()
        val entryCalendar = latestDate.copyCalendar()
        // itemCount must equal the number of points. Then index itemCount-1 lands on latestDate;
        // for example, itemCount 7 and x 4 add -(7-4-1) = -2 days.
        entryCalendar.add(Calendar.DAY_OF_MONTH, -1 * (itemCount - dayOffset - 1))
        return DateFormat.format("M月d日", entryCalendar).toString()
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        val dateLabel = formatDateLabel(entry)
        if (dateLabel != null) {
            dateView.visibility = View.VISIBLE
            dateView.text = dateLabel
        } else {
            dateView.visibility = View.GONE
        }

        // A null entry blanks the value text instead of leaving the previous point's value
        // showing.
        valueView.text = if (entry == null) {
            ""
        } else {
            "${entry.y.round(1, RoundingMode.HALF_UP)} kg"
        }

        super.refreshContent(entry, highlight)
    }
}
