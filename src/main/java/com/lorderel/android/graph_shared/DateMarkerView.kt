package com.lorderel.android.graph_shared

import android.content.Context
import android.text.format.DateFormat
import android.widget.TextView
import app.chart.axis.BaseMarkerView
import app.datetime.copyCalendar
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.lorderel.android.syreren.R
import java.util.Calendar

/**
 * The blood-pressure graph's marker: the selected bar's reading and its day. [span] counts quarter days (a week's
 * graph spans 28), and the last day of the span is [latestDate].
 */
class DateMarkerView(
    context: Context,
    layoutResource: Int = R.layout.custom_marker_view,
    val latestDate: Calendar,
    val span: Int,
) : BaseMarkerView(context, layoutResource) {

    private val valueView: TextView = findViewById(R.id.title)
    private val dateView: TextView = findViewById(R.id.subTitle)

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (entry != null) {
            val day = latestDate.copyCalendar()
            day.add(Calendar.DAY_OF_MONTH, -(span / 4 - 1 - entry.x.toInt()))
            dateView.text = DateFormat.format("M月d日", day).toString()
            valueView.text = entry.y.toInt().toString()
        }
        super.refreshContent(entry, highlight)
    }
}
