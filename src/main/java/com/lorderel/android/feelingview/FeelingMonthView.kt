package com.lorderel.android.feelingview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.a_2
import com.github.mikephil.charting.data.b_2
import com.github.mikephil.charting.data.c_2
import feelingview.R
import feelingview.feelingColor
import i6.h_2

class FeelingMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.feeling_month_view, this, true)

        val chart = findViewById<BarChart>(R.id.chart)
        chart.axisLeft.g(false)
        chart.axisRight.g(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.legend.g(false)
        chart.description.g(false)
        chart.g()
        chart.setFitBars(true)
        chart.xAxis.let { xAxis ->
            xAxis.T(h_2.a_2.BOTTOM)
            xAxis.P(DayLabelFormatter())
        }
        chart.axisLeft.let { axisLeft ->
            axisLeft.H(50f)
            axisLeft.I(0f)
        }

        // Starts with 32 empty bars, so the chart has its full width before any data arrives.
        setBarData(ArrayList<Int?>().also { list -> repeat(32) { list.add(null) } })
    }

    fun setBarData(values: List<Int?>) {
        val chart = findViewById<BarChart>(R.id.chart)
        val barEntries: MutableList<c_2> = mutableListOf()
        val colors: MutableList<Int> = mutableListOf()
        val dataSets = mutableListOf<b_2>()

        values.forEachIndexed { index, feeling ->
            barEntries.add(c_2((index + 1).toFloat(), 50f))
            // A null day still gets a bar, drawn fully transparent, so colours stay aligned with
            // entries by index.
            if (feeling != null) colors.add(feelingColor(context, feeling)) else colors.add(0x00000000)
        }

        b_2(barEntries, "").apply {
            t0(50f)
            this@FeelingMonthView.setEnabled(false)
            f(BarValueFormatter())
            q0(colors)
            dataSets.add(this)
        }
        chart.setData(a_2(dataSets))
        chart.invalidate()
    }
}
