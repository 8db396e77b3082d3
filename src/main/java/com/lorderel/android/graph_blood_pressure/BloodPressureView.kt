/*
 * Draws blood-pressure readings as a chart inside an inflated layout, picking a week, month or
 * year layout from the length of the list given to updateData. Week and month pages draw each
 * morning or night reading as its own short vertical segment from low to high, placed inside the
 * day's slot. Year pages join all lows and all highs into four continuous lines. After any layout,
 * updateData sets the shared left-axis bounds and redraws. latestDate must be assigned before
 * updateData, because formatters and markers read it when the data is set.
 */
package com.lorderel.android.graph_blood_pressure

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.chart.axis.DayAxisFormatter
import app.chart.axis.MonthAxisFormatter
import app.chart.axis.TodayXAxisRenderer
import app.chart.axis.WeekAxisFormatter
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorderel.android.syreren.R
import com.lorderel.android.data.model.BloodPressureTiming
import com.lorderel.android.graph_shared.DateMarkerView
import com.lorderel.android.graph_shared.DrawRectLineChart
import com.lorderel.android.util.ui.SyrerenText
import java.util.Calendar
import logging.Logger
import kotlin.math.max
import kotlin.math.min

class BloodPressureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnChartValueSelectedListener {

    /**
     * Used by onValueSelected to give a short buzz when a reading is tapped.
     */
    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val vibrateDuration = 100L // 0.1秒
    private val vibrateAmplitude = 50

    /**
     * Applied in configureChart as the x-axis spaceMin and spaceMax, which add room past the first
     * and last x values.
     */
    private val spaceMin = 0.1f
    private val spaceMax = 0.2f

    /**
     * Read by the axis formatters and date markers only at the moment a data layout is built.
     * Changing it afterwards has no effect until updateData runs again.
     */
    var latestDate: Calendar = Calendar.getInstance()

    init {
        // Inflation has to come before configureChart, because that method looks up the chart view
        // by id.
        LayoutInflater.from(context).inflate(R.layout.view_blood_pressure, this, true)
        configureChart()
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    /** The listener type the week page's binding (BloodPressureGraphBinding) is given. */
    interface BloodPressureChartListener : ClickListener

    /**
     * Only the label view responds to clicks. Each call replaces the previous listener.
     */
    fun setClickListener(listener: ClickListener) {
        findViewById<SyrerenText>(R.id.bloodPressureLabel).setOnClickListener(listener::onClick)
    }

    fun updateData(data: List<BloodPressureTiming?>?, isWidget: Boolean = false) {
        // Size 7 gives the week layout and 31 the month layout. Any other non-null size, including
        // 0, falls through to the year layout. A null list draws nothing new but still resets the
        // axis bounds below.
        when (data?.size) {
            7 -> setWeekData(data, isWidget)
            31 -> setMonthData(data)
            else -> if (data != null) setYearData(data)
        }
        // The lowest low and the highest high across both timings, ignoring null days and null
        // readings. The result is null when no reading exists.
        val minY: Float? = data?.map { list -> listOf(list?.morning?.low, list?.night?.low) }
            ?.flatten()?.filterNotNull()?.minOrNull()
        val maxY: Float? = data?.map { list -> listOf(list?.morning?.high, list?.night?.high) }
            ?.flatten()?.filterNotNull()?.maxOrNull()

        // 最小値と最大値を定義
        val maxBase = 135f
        val minBase = 55f

        val size = data?.size?.toFloat() ?: 0f
        setRectColors(size)

        val chart = findViewById<CombinedChart>(R.id.chart)
        if (maxY != null) {
            // The top is at least 135 and moves higher only when needed. For example, a highest
            // high of 150 gives max(155, 135) = 155. A highest high of 120 stays at 135.
            chart.axisLeft.axisMaximum = max(maxY + 5f, maxBase)
        } else {
            chart.axisLeft.resetAxisMaximum()
        }
        if (minY != null) {
            // The bottom is likewise at most 55. A lowest low of 70 gives min(65, 55) = 55. A
            // lowest low of 48 gives 43.
            chart.axisLeft.axisMinimum = min(minY - 5f, minBase)
        } else {
            chart.axisLeft.resetAxisMinimum()
        }


        // This runs for every layout. The year path relies on it, since setYearData does not
        // refresh the chart itself.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    private fun setWeekData(data: List<BloodPressureTiming?>?, isWidget: Boolean) {
        val chart = findViewById<DrawRectLineChart>(R.id.chart)

        val dataSets = ArrayList<ILineDataSet>()

        val marker = DateMarkerView(context, latestDate = latestDate, span = 28)
            .also { it.chartView = chart }

        // Null days are skipped but keep their index, so later days stay in their own slot.
        data?.forEachIndexed { index, timings ->

            timings?.morning?.apply {
                val set = createRangeDataSet(
                    index, low.toInt(), high.toInt(), isMorning = true
                )
                dataSets.add(set)
            }

            timings?.night?.apply {
                val set = createRangeDataSet(
                    index, low.toInt(), high.toInt(), isMorning = false
                )
                dataSets.add(set)
            }
        }

        val combinedData = CombinedData()

        LineData(dataSets).also { combinedData.setData(it) }

        chart.data = combinedData

        // Day indices run from 0 to 6, and night segments sit at index + 0.7. The last segment is
        // therefore at 6.7, which fits under this limit.
        chart.xAxis.axisMaximum = 6.9f

        // The widget form strips axes, legend, label and touch, so only the bars remain.
        if (isWidget) {
            chart.xAxis.isEnabled = false

            chart.axisLeft.isEnabled = false
            chart.axisRight.isEnabled = false

            chart.legend.isEnabled = false
            chart.extraLeftOffset = 0f
            chart.extraRightOffset = 0f

            findViewById<LinearLayout>(R.id.legendContainer).visibility = GONE
            findViewById<SyrerenText>(R.id.bloodPressureLabel).visibility = GONE

            // The week and month paths never switch touch back on, so a chart that was shown as a
            // widget or a year chart stays untouchable.
            chart.setTouchEnabled(false)
        } else {
            chart.setOnChartValueSelectedListener(this)

            chart.setXAxisRenderer(
                TodayXAxisRenderer(
                    chart.viewPortHandler,
                    chart.xAxis,
                    chart.rendererLeftYAxis.transformer,
                    true
                )
            )

            chart.xAxis.valueFormatter = WeekAxisFormatter(latestDate)

            chart.marker = marker

            findViewById<SyrerenText>(R.id.bloodPressureLabel).visibility = VISIBLE
        }

        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * Same per-reading segments as the week layout, but always interactive. It uses a day-number
     * formatter and a wider marker span.
     */
    private fun setMonthData(data: List<BloodPressureTiming?>?) {
        val chart = findViewById<DrawRectLineChart>(R.id.chart)

        val dataSets = ArrayList<ILineDataSet>()

        val marker = DateMarkerView(context, latestDate = latestDate, span = 124)
            .also { it.chartView = chart }

        data?.forEachIndexed { index, timings ->

            timings?.morning?.apply {
                val set = createRangeDataSet(
                    index, low.toInt(), high.toInt(), isMorning = true
                )
                dataSets.add(set)
            }

            timings?.night?.apply {
                val set = createRangeDataSet(
                    index, low.toInt(), high.toInt(), isMorning = false
                )
                dataSets.add(set)
            }
        }

        val combinedData = CombinedData()

        LineData(dataSets).also { combinedData.setData(it) }

        chart.setOnChartValueSelectedListener(this)

        chart.data = combinedData

        chart.setXAxisRenderer(
            TodayXAxisRenderer(
                chart.viewPortHandler, chart.xAxis, chart.rendererLeftYAxis.transformer, false
            )
        )

        chart.xAxis.valueFormatter = DayAxisFormatter(latestDate)

        // なんの数字を入れるか分からんなこれ
        chart.xAxis.axisMaximum = 30.9f

        chart.marker = marker

        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    private fun setYearData(data: List<BloodPressureTiming?>) {
        val chart = findViewById<DrawRectLineChart>(R.id.chart)

        // These are four parallel series. A day with a missing timing adds no point to that
        // timing's two lists, so the line skips straight over it.
        val morningLows = ArrayList<Entry>(data.size)
        val morningHighs = ArrayList<Entry>(data.size)

        val nightLows = ArrayList<Entry>(data.size)
        val nightHighs = ArrayList<Entry>(data.size)

        data.forEachIndexed { i, timings ->
            timings?.morning?.run {
                morningLows.add(Entry(i.toFloat(), low.toFloat()))
                morningHighs.add(Entry(i.toFloat(), high.toFloat()))
            }
            timings?.night?.run {
                nightLows.add(Entry(i.toFloat(), low.toFloat()))
                nightHighs.add(Entry(i.toFloat(), high.toFloat()))
            }
        }

        val combinedData = CombinedData()

        listOf<ILineDataSet>(
            createDataSet(morningLows, true),
            createDataSet(morningHighs, true),
            createDataSet(nightLows, false),
            createDataSet(nightHighs, false)
        ).run {
            LineData(this)
        }.also {
            combinedData.setData(it)
        }

        // Year charts accept no taps, so no marker or selection listener is attached.
        chart.setTouchEnabled(false)
        chart.data = combinedData

        chart.setXAxisRenderer(
            TodayXAxisRenderer(
                chart.viewPortHandler, chart.xAxis, chart.rendererLeftYAxis.transformer, false
            )
        )

        chart.xAxis.apply {
            // Asks for up to 12 x-axis labels, and the formatter is given the total number of
            // points.
            labelCount = 12
            valueFormatter = MonthAxisFormatter(latestDate, data.size)
        }
    }

    /**
     * Each reading becomes its own two-point data set at a single x, which draws a vertical
     * segment from low to high. For example, a morning reading at index 2 with low 80 and high 130
     * gives (2.3, 80) and (2.3, 130).
     */
    private fun createRangeDataSet(
        index: Int,
        low: Int,
        high: Int,
        isMorning: Boolean
    ): LineDataSet {
        val entries = ArrayList<Entry>(2)

        val color = if (isMorning) R.color.morning else R.color.evening

        // 朝は日の前寄り、夜は後ろ寄りに縦線を置く
        val gap = if (isMorning) .3f else .7f
        val dayBasedPosition = index + gap
        entries.add(Entry(dayBasedPosition, low.toFloat()))
        entries.add(Entry(dayBasedPosition, high.toFloat()))

        return LineDataSet(entries, "").apply {
            this.color = ContextCompat.getColor(context, color)
            setCircleColor(ContextCompat.getColor(context, color))

            setDrawCircles(true)
            setDrawCircleHole(true)

            setLineWidth(4f)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            form = Legend.LegendForm.LINE

            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawValues(false)
        }
    }

    /**
     * Unlike createRangeDataSet, this builds one long line from all entries given and hides the
     * point circles.
     */
    private fun createDataSet(entries: List<Entry>, isMorning: Boolean): LineDataSet {
        val color = if (isMorning) R.color.morning else R.color.evening

        return LineDataSet(entries, "").apply {
            this.color = ContextCompat.getColor(context, color)

            setDrawCircles(false)
            setDrawCircleHole(false)

            setLineWidth(4f)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            form = Legend.LegendForm.LINE

            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawValues(false)
        }
    }

    /**
     * This is called once from init. Later per-layout methods override parts of it, such as touch,
     * the renderer and the x-axis maximum.
     */
    private fun configureChart() {
        val chart = findViewById<CombinedChart>(R.id.chart)

        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.isDragDecelerationEnabled = true

        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)
        chart.axisRight.isEnabled = false

        // Extra padding, in order left, top, right, bottom, around the drawing area.
        chart.setExtraOffsets(15f, 0f, 20f, 10f)

        val xAxis = chart.xAxis
        xAxis.apply {
            setDrawGridLines(true)
            setDrawAxisLine(true)

            enableGridDashedLine(10f, 10f, 0f)
            setYOffset(20f)

            isEnabled = true
            position = XAxis.XAxisPosition.BOTTOM

            // Fixes the x-axis start at index 0. Each layout method sets its own maximum.
            axisMinimum = 0f

            spaceMin = this@BloodPressureView.spaceMin
            spaceMax = this@BloodPressureView.spaceMax
        }

        val yAxis = chart.axisLeft
        yAxis.apply {
            setDrawGridLines(false)
            isEnabled = true

            textSize = 14f
        }

        chart.axisRight.apply {
            setDrawGridLines(false)
            isEnabled = false
            setDrawLabels(false)
        }

        chart.legend.isEnabled = false
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        Logger.d("selected ${e?.y}")

        // Vibration amplitude needs API 26 or higher. Older devices get only a fixed-length buzz.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(vibrateDuration, vibrateAmplitude)
            vibrator.vibrate(effect)
        } else {
            vibrator.vibrate(vibrateDuration)
        }
    }

    override fun onNothingSelected() {
        Logger.d("Nothing selected.")
    }

    private fun setRectColors(length: Float) = Unit
}
