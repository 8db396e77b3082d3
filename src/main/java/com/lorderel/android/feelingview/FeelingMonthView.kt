/*
 * Draws a month as a row of equal-height bars whose colors, not heights, carry each day's feeling.
 * The init block strips the axes, legend, description and zoom from the chart in the inflated
 * layout, then fills it with blank bars. setBarData can be called again later, and it rebuilds the
 * whole data set from the new list each time.
 */
package com.lorderel.android.feelingview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.lorderel.android.syreren.R
import feeling.view.feelingColor
import com.github.mikephil.charting.components.XAxis

class FeelingMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.feeling_month_view, this, true)

        val chart = findViewById<BarChart>(R.id.chart)
        chart.axisLeft.setEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.legend.setEnabled(false)
        chart.description.setEnabled(false)
        chart.fitScreen()
        chart.setFitBars(true)
        chart.xAxis.let { xAxis ->
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setValueFormatter(DayLabelFormatter())
        }
        chart.axisLeft.let { axisLeft ->
            axisLeft.setAxisMaximum(50f)
            axisLeft.setAxisMinimum(0f)
        }

        // Thirty-two nulls give transparent bars at x = 1 through 32, so the chart has content
        // before real data arrives.
        setBarData(ArrayList<Int?>().also { list -> repeat(32) { list.add(null) } })
    }

    fun setBarData(values: List<Int?>) {
        val chart = findViewById<BarChart>(R.id.chart)
        val barEntries: MutableList<BarEntry> = mutableListOf()
        val colors: MutableList<Int> = mutableListOf()
        val dataSets = mutableListOf<BarDataSet>()

        // Every bar gets height 50, the left axis maximum, so all bars fill the chart. Day index 0
        // sits at x = 1 to match DayLabelFormatter's 1日, and a null feeling gets a fully
        // transparent color.
        values.forEachIndexed { index, feeling ->
            barEntries.add(BarEntry((index + 1).toFloat(), 50f))
            if (feeling != null) colors.add(feelingColor(context, feeling)) else colors.add(0x00000000)
        }

        BarDataSet(barEntries, "").apply {
            setFormSize(50f)
            this@FeelingMonthView.setEnabled(false)
            setValueFormatter(BarValueFormatter())
            setColors(colors)
            dataSets.add(this)
        }
        chart.setData(BarData(dataSets))
        chart.invalidate()
    }
}
