/*
 * Plots weight readings as morning and night scatter points with an average line, for a week, a
 * month or a year. Callers pass value lists and a latestDate to showData or showYearData. showData
 * picks the layout from the list sizes (7, 31, or 12 averages) and routes to renderChart or
 * setYearData, then refreshes the chart. Both renderers rebuild a CombinedData, set y-axis bounds
 * from the data padded by 3, swap the x-axis formatter and renderer, and toggle the navigation
 * views through updatePeriodLabels. setupChart runs once from init and fixes the shared style;
 * touch is turned on only by renderChart when axes are shown, after which a selection triggers a
 * short vibration.
 */
package com.lorderel.android.syreren.weight

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.chart.axis.DayAxisFormatter
import app.chart.axis.MonthAxisFormatter
import app.chart.axis.TodayXAxisRenderer
import app.chart.axis.WeekAxisFormatter
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar
import logging.Logger
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import res.ColorIds as CommonColorIds
import res.ColorIds
import app.chart.ScreenLayoutIds
import app.chart.ScreenViewIds
import app.chart.StyleIds
import app.chart.WeightMarkerView

class WeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnChartValueSelectedListener {
    /**
     * Looked up once at construction and reused by every onValueSelected call.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Duration is in milliseconds; the amplitude uses the 1–255 scale of
     * VibrationEffect.createOneShot.
     */
    private val vibrationDuration = 100L
    private val vibrationAmplitude = 50
    /**
     * Extra x-axis room, in axis units, kept before the first and after the last slot; applied
     * once in setupChart.
     */
    private val spaceMin = 0.1f
    private val spaceMax = 0.2f
    /**
     * Handed to the axis formatters, the x-axis renderer and the marker; replaced by showData and
     * showYearData, while showEmptyData reuses whatever value is current (initially now).
     */
    var latestDate: Calendar = Calendar.getInstance()

    /**
     * YEAR is only passed by setYearData; renderChart chooses between WEEK and MONTH.
     */
    private enum class ChartPeriod { YEAR, MONTH, WEEK }

    init {
        // Children must be attached before setupChart, because it and every later method find the
        // chart and labels through findViewById.
        LayoutInflater.from(context).inflate(ScreenLayoutIds.weightView, this, true)
        setupChart()
    }

    /**
     * Morning goes in first and night second, so their dataset indexes inside the ScatterData are
     * 0 and 1. The horizontal highlight line is off, so a selected point shows only a vertical
     * line in its own series color.
     */
    private fun createBarData(morningValue: List<Float?>, nightValue: List<Float?>): ScatterData {
        val morningEntries = toBarEntries(morningValue)
        val nightEntries = toBarEntries(nightValue)
        val morningBarDataSet = ScatterDataSet(morningEntries, "朝")
        val nightBarDataSet = ScatterDataSet(nightEntries, "夜")

        morningBarDataSet.setDrawValues(false)
        morningBarDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        morningBarDataSet.setColor(ContextCompat.getColor(context, ColorIds.morning))
        morningBarDataSet.setDrawHorizontalHighlightIndicator(false)
        morningBarDataSet.setHighLightColor(ContextCompat.getColor(context, ColorIds.morning))

        nightBarDataSet.setDrawValues(false)
        nightBarDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        nightBarDataSet.setColor(ContextCompat.getColor(context, ColorIds.night))
        nightBarDataSet.setDrawHorizontalHighlightIndicator(false)
        nightBarDataSet.setHighLightColor(ContextCompat.getColor(context, ColorIds.night))

        return ScatterData(arrayListOf(morningBarDataSet, nightBarDataSet))
    }

    /**
     * Circles are drawn only for a year with exactly one non-null average, e.g. [null, 62.0, null,
     * …], where a single entry would otherwise draw no visible line. Highlighting is off, so taps
     * can select only the scatter points.
     */
    private fun createAverageData(average: List<Float?>, isYear: Boolean = false): LineData {
        val averageEntries = toLineEntries(average)
        val averageDataSet = LineDataSet(averageEntries, "平均")
        averageDataSet.setColor(ContextCompat.getColor(context, ColorIds.average))
        averageDataSet.setCircleColor(ContextCompat.getColor(context, ColorIds.average))
        averageDataSet.setDrawCircles(isYear && average.filterNotNull().size == 1)
        averageDataSet.setDrawCircleHole(false)
        averageDataSet.setDrawValues(false)
        averageDataSet.setLineWidth(4f)
        averageDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        averageDataSet.setForm(Legend.LegendForm.LINE)
        averageDataSet.setHighlightEnabled(false)
        return LineData(averageDataSet)
    }

    // Points sit in the middle of each day slot; missing values are skipped.
    private fun toBarEntries(value: List<Float?>): List<Entry> {
        // For example, index 2 holding 60.5 becomes Entry(2.5, 60.5); a null at index 1 leaves
        // slot 1 empty without shifting later points.
        return value.mapIndexedNotNull { i, b -> b?.let { Entry((i + 0.5).toFloat(), it) } }
    }

    /**
     * Line points sit at whole-number x, half a slot left of the scatter points for the same
     * index; nulls are dropped, so the line joins straight across gaps.
     */
    private fun toLineEntries(value: List<Float?>): List<Entry> {
        return value.mapIndexedNotNull { i, b -> b?.let { Entry((i).toFloat(), it) } }
    }

    private fun renderChart(
        morning: List<Float?>,
        night: List<Float?>,
        average: List<Float?>,
        forceWeekly: Boolean = false,
        hideAxes: Boolean
    ) {
        // Bounds pad the data by 3: readings from 60.2 to 64.8 give axisMax 67.8 and axisMin 57.2;
        // with no readings they fall back to 3 and -3.
        val weight = morning.plus(night).filterNotNull()
        val axisMax = (weight.maxOrNull() ?: 0f) + 3
        val axisMin = (weight.minOrNull() ?: 0f) - 3
        val chart: CombinedChart = findViewById(ScreenViewIds.chart)
        val combinedData = CombinedData()
        val barData = createBarData(morning, night)
        val averageData = createAverageData(average)
        // toInt truncates, so 57.2 becomes 57 and is adjusted to 54. The adjusted value is used
        // only when axes are shown; hidden axes keep the raw axisMin.
        val adjustedLeftAxisMinimum = adjustAxisMinimum(axisMin.toInt())
        // A 31-entry month gives weekly false and uses DayAxisFormatter with MONTH labels; the
        // forced fallback of showData always takes the weekly path.
        val weekly = forceWeekly || morning.size == 7
        val formatter: ValueFormatter = if (weekly) {
            WeekAxisFormatter(latestDate)
        } else {
            DayAxisFormatter(latestDate)
        }
        updatePeriodLabels(if (weekly) ChartPeriod.WEEK else ChartPeriod.MONTH, hideAxes)

        // A CombinedData holds at most one data object per chart type, so the scatter and line
        // data sit side by side rather than replacing each other.
        combinedData.setData(barData)
        combinedData.setData(averageData)
        // Built on every call but installed as the marker only in the visible-axes branch below.
        val markerView = WeightMarkerView(context, latestDate = latestDate, itemCount = morning.size)
        markerView.setChartView(chart)
        chart.data = combinedData

        // In the hidden branch, touch, marker and listener are left as they were, so a chart shown
        // earlier with axes keeps them; left and right extra offsets are zeroed so the plot fills
        // the width.
        if (hideAxes) {
            chart.xAxis.setEnabled(false)
            chart.axisLeft.setEnabled(false)
            chart.axisRight.setEnabled(false)
            chart.axisLeft.apply { setAxisMaximum(axisMax); setAxisMinimum(axisMin) }
            chart.axisRight.apply { setAxisMaximum(axisMax); setAxisMinimum(axisMin) }
            chart.legend.setEnabled(false)
            chart.setExtraLeftOffset(0f)
            chart.setExtraRightOffset(0f)
            (findViewById<TextView>(ScreenViewIds.chartLabel)).visibility = View.GONE
        } else {
            val transformer = chart.getRendererLeftYAxis().getTransformer()
            // The renderer is replaced on every render, reusing the left y-axis transformer, so
            // the weekly flag always matches the current data.
            chart.setXAxisRenderer(TodayXAxisRenderer(chart.viewPortHandler, chart.xAxis, transformer, weekly))
            chart.xAxis.apply {
                setValueFormatter(formatter)
                // With the x minimum fixed at 0 by setupChart, a week spans 0 to 6.9 and holds
                // scatter points at 0.5 through 6.5; a month spans 0 to 30.9 with only 3 labels.
                if (morning.size == 7 || weekly) {
                    setAxisMaximum(6.9f)
                    setLabelCount(7)
                } else {
                    setAxisMaximum(30.9f)
                    setLabelCount(3)
                }
            }
            // Both y axes share one range, although the right axis was disabled in setupChart and
            // stays so here.
            chart.axisLeft.apply { setAxisMaximum(axisMax); setAxisMinimum(adjustedLeftAxisMinimum) }
            chart.axisRight.apply { setAxisMaximum(axisMax); setAxisMinimum(adjustedLeftAxisMinimum) }
            chart.setMarker(markerView)
            chart.legend.apply {
                setEnabled(false)
                setForm(Legend.LegendForm.CIRCLE)
                setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
                setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
            }
            // Scaling and pinch zoom stay off from setupChart, so touch is used only to select
            // points.
            chart.setTouchEnabled(true)
            // Selection events arrive at onNothingSelected() and onValueSelected() below.
            chart.setOnChartValueSelectedListener(this)
        }
    }

    // Lowers the axis minimum a little below the data, but never under 30.
    private fun adjustAxisMinimum(leftAxisMinimum: Int): Float {
        // Examples: 55 gives 53, 57 gives 54, 58 gives 56, and 31 gives 29, which is then raised
        // to 30.
        return when (leftAxisMinimum % 5) {
            0 -> leftAxisMinimum - 2f
            2 -> leftAxisMinimum - 3f
            else -> leftAxisMinimum - 2f
        }.let { if (it < 30) 30f else it }
    }

    /**
     * Called once from init; renderChart and setYearData later override the touch state, the axis
     * maxima and the y-axis ranges, but the x-axis minimum of 0 and the spacing set here persist.
     */
    private fun setupChart() {
        val chart: CombinedChart = findViewById(ScreenViewIds.chart)
        chart.setNoDataText(chart.context.getString(StyleIds.noDataText))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, CommonColorIds.noDataText))
        chart.description.setEnabled(false)
        chart.setTouchEnabled(false)
        chart.isDragDecelerationEnabled = true
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.axisRight.setEnabled(false)
        // Offsets are left 15, top 0, right 20, bottom 10; renderChart zeroes left and right when
        // it hides the axes.
        chart.setExtraOffsets(15F, 0F, 20F, 10F)
        chart.xAxis.apply {
            setDrawGridLines(true)
            setDrawAxisLine(true)
            // Dashes are 10 long with 10 gaps and zero phase.
            enableGridDashedLine(10F, 10F, 0F)
            setYOffset(20F)
            setEnabled(true)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setAxisMinimum(0f)
            setSpaceMin(spaceMin)
            setSpaceMax(spaceMax)
        }
        chart.axisLeft.apply {
            setDrawGridLines(false)
            setEnabled(true)
            setTextSize(14F)
        }
        chart.axisRight.apply {
            setDrawGridLines(false)
            setEnabled(false)
            setDrawLabels(false)
        }
    }

    private fun updatePeriodLabels(period: ChartPeriod, hideLabels: Boolean = false) {
        val navigationLeft = findViewById<ImageView>(ScreenViewIds.navigationLeft)
        val navigationRight = findViewById<ImageView>(ScreenViewIds.navigationRight)
        val startDate = findViewById<TextView>(ScreenViewIds.startDate)
        val endDate = findViewById<TextView>(ScreenViewIds.endDate)
        val today = findViewById<ImageView>(ScreenViewIds.today)
        val todayText = findViewById<TextView>(ScreenViewIds.todayText)

        // Only renderChart passes true. The early return hides all six views and leaves
        // todayText's text unchanged.
        if (hideLabels) {
            navigationLeft.visibility = View.GONE
            startDate.visibility = View.GONE
            navigationRight.visibility = View.GONE
            endDate.visibility = View.GONE
            today.visibility = View.GONE
            todayText.visibility = View.GONE
            return
        }

        when (period) {
            ChartPeriod.WEEK -> {
                navigationLeft.visibility = View.VISIBLE
                startDate.visibility = View.VISIBLE
                navigationRight.visibility = View.VISIBLE
                endDate.visibility = View.VISIBLE
                today.visibility = View.VISIBLE
                todayText.visibility = View.VISIBLE
                todayText.text = context.getText(StyleIds.weekLabel)
            }
            ChartPeriod.MONTH -> {
                navigationLeft.visibility = View.VISIBLE
                startDate.visibility = View.VISIBLE
                navigationRight.visibility = View.VISIBLE
                endDate.visibility = View.VISIBLE
                today.visibility = View.VISIBLE
                todayText.visibility = View.VISIBLE
                todayText.text = context.getText(StyleIds.monthLabel)
            }
            // For a year, navigation and date views are hidden but the today views stay visible
            // and reuse the month label text.
            ChartPeriod.YEAR -> {
                navigationLeft.visibility = View.GONE
                startDate.visibility = View.GONE
                navigationRight.visibility = View.GONE
                endDate.visibility = View.GONE
                today.visibility = View.VISIBLE
                todayText.visibility = View.VISIBLE
                todayText.text = context.getText(StyleIds.monthLabel)
            }
        }
    }

    /**
     * Bounds come from the monthly averages alone; the marker, touch state and selection listener
     * are not touched, so any set by an earlier renderChart stay active.
     */
    private fun setYearData(average: List<Float?>) {
        val weight = average.filterNotNull()
        val axisMax = (weight.maxOrNull() ?: 0f) + 3
        val axisMin = (weight.minOrNull() ?: 0f) - 3
        val chart: CombinedChart = findViewById(ScreenViewIds.chart)
        val combinedData = CombinedData()
        val newLineData = createAverageData(average, true)
        val adjustedLeftAxisMinimum = adjustAxisMinimum(axisMin.toInt())
        updatePeriodLabels(ChartPeriod.YEAR)

        combinedData.setData(newLineData)
        val transformer = chart.getRendererLeftYAxis().getTransformer()
        // Passing false gives the year the same non-weekly renderer mode as a month.
        chart.setXAxisRenderer(TodayXAxisRenderer(chart.viewPortHandler, chart.xAxis, transformer, false))

        chart.axisLeft.apply { setAxisMaximum(axisMax); setAxisMinimum(adjustedLeftAxisMinimum) }
        chart.axisRight.apply { setAxisMaximum(axisMax); setAxisMinimum(adjustedLeftAxisMinimum) }
        chart.xAxis.apply {
            // A week or month shown before sets its own maximum; the year's comes from its months.
            resetAxisMaximum()
            // MonthAxisFormatter receives the list length together with latestDate to label the 12
            // slots.
            setLabelCount(12)
            setValueFormatter(MonthAxisFormatter(latestDate, average.size))
        }
        chart.data = combinedData
        chart.legend.apply {
            setEnabled(false)
            // Only keep legend entries that have a label.
            setCustom(entries.filter { it.label.isNotEmpty() })
            setForm(Legend.LegendForm.CIRCLE)
            setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
            setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        }
    }

    /**
     * The year layout is used whatever the list length, unlike showData, which requires exactly 12
     * averages.
     */
    fun showYearData(year: List<Float?>, latestDate: Calendar) {
        this.latestDate = latestDate
        setYearData(year)
        val chart: CombinedChart = findViewById(ScreenViewIds.chart)
        // notifyDataSetChanged recomputes the axis ranges from the new data; invalidate then
        // redraws.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun showData(
        morning: List<Float?>?,
        night: List<Float?>?,
        average: List<Float?>,
        latestDate: Calendar,
        isHideAll: Boolean = false
    ) {
        this.latestDate = latestDate
        // Branches are checked in order: 7/7/7 lists give a week, 31/31/31 a month, otherwise 12
        // averages give a year even when morning is null. Any other mix, e.g. null morning with 7
        // averages, falls through to the forced-weekly render.
        when {
            (morning?.size == 7 && night?.size == 7 && average.size == 7) -> {
                renderChart(morning, night, average, hideAxes = isHideAll)
            }
            (morning?.size == 31 && night?.size == 31 && average.size == 31) -> {
                renderChart(morning, night, average, hideAxes = isHideAll)
            }
            average.size == 12 -> {
                setYearData(average)
            }
            else -> {
                // Null morning or night becomes an empty list, so no scatter points are drawn for
                // it.
                renderChart(morning.orEmpty(), night.orEmpty(), average, true, isHideAll)
            }
        }
        val chart: CombinedChart = findViewById(ScreenViewIds.chart)
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * Seven nulls in every list match the weekly branch and produce no entries, so the chart shows
     * empty weekly axes with the current latestDate.
     */
    fun showEmptyData() {
        val morningList: List<Float?> = List(7) { null }
        val nightList: List<Float?> = List(7) { null }
        val averageList: List<Float?> = List(7) { null }
        showData(morningList, nightList, averageList, latestDate)
    }

    /**
     * Only logs; the view state is unchanged.
     */
    override fun onNothingSelected() {
        Logger.log("Nothing selected.")
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        Logger.log("selected ${entry?.y}")
        // API 26 and later use a VibrationEffect with the set amplitude; older devices only accept
        // a duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(vibrationDuration, vibrationAmplitude)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(vibrationDuration)
        }
    }
}
