/*
 * Turns lists of daily step records into StepGraphUiState for Vico charts at day, week and month
 * granularity. Each builder maps records to FloatEntry series and treats null step counts as zero.
 * The Y range always runs from zero to the tallest plotted value. Start-axis labels have no
 * decimals, and the axis width is reserved for the label of 10000.
 */
package app.steps.chart

import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.lorderel.android.data.extensions.format
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Expects records in date order: each chunk of seven consecutive records is a week, and the date
 * of its first record is the x position that every series shares for that week.
 */
internal fun List<DateAndStepRecord>.buildWeekChart(): StepGraphUiState {
    val daysInWeek = DayOfWeek.entries.size
    val chunked = this.chunked(daysInWeek)
    // For 14 daily records from the 1st to the 14th, firsts holds the 1st and the 8th, so the
    // bucket holding the 1st and the 8th plots its two points at those two dates.
    val firsts = chunked.map { it.first().recordedOn }
    // One series per day-of-month bucket; the n-th point of each series sits at the n-th week's start date
    val entries = groupBy { it.recordedOn.dayOfMonth % daysInWeek }
        .values.map { records ->
            records.mapIndexed { index, dateAndStepRecord ->
                FloatEntry(
                    firsts[index].toEpochDay().toFloat(),
                    dateAndStepRecord.step?.toFloat() ?: 0f,
                )
            }
        }
    val cf = AxisValueFormatter<AxisPosition.Vertical.Start> { v: Float, _: ChartValues -> v.format(0) }
    // Bottom labels turn the epoch-day x back into a date, shown like 3/5.
    val df = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { v: Float, _: ChartValues ->

        LocalDate.ofEpochDay(v.toLong()).format(DateTimeFormatter.ofPattern("M/d"))
    }

    // Empty or all-zero data falls back to a ceiling of 10000 so the chart still has a Y range;
    // otherwise the tallest point reaches the top.
    val maxY2 = entries.flatten().maxOfOrNull { it.y }?.takeIf { it != 0f } ?: 10000f
    val size = Axis.SizeConstraint.TextWidth(10000f.format(0))
    val overrider = object : AxisValuesOverrider<ChartEntryModel> {
        override fun getMaxY(model: ChartEntryModel): Float? = maxY2
        override fun getMinY(model: ChartEntryModel): Float? = 0f
    }
    return StepGraphUiState(
        entries = entries,
        axisValuesOverrider = overrider,
        startAxisValueFormatter = cf,
        startAxisSizeConstraint = size,
        bottomAxisValueFormatter = df,
    )
}

/**
 * Builds one series with one point per record, placed at that record's epoch day.
 */
internal fun List<DateAndStepRecord>.buildDayChart(): StepGraphUiState {
    val entries = map {
        FloatEntry(it.recordedOn.toEpochDay().toFloat(), it.step?.toFloat() ?: 0f)
    }

    val cf = AxisValueFormatter<AxisPosition.Vertical.Start> { v: Float, _: ChartValues -> v.format(0) }
    // Each label shows the date and, on a second line, the abbreviated weekday.
    val df = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { v: Float, _: ChartValues ->

        LocalDate.ofEpochDay(v.toLong()).format(
            DateTimeFormatter.ofPattern("M/d\nE")
        )
    }
    val maxY = entries.maxOfOrNull { it.y }?.takeIf { it != 0f } ?: 10000f

    val size = Axis.SizeConstraint.TextWidth(10000f.format(0))

    val overrider = object : AxisValuesOverrider<ChartEntryModel> {
        override fun getMaxY(model: ChartEntryModel): Float? = maxY
        override fun getMinY(model: ChartEntryModel): Float? = 0f
    }

    return StepGraphUiState(
        entries = listOf(entries),
        axisValuesOverrider = overrider,
        startAxisValueFormatter = cf,
        startAxisSizeConstraint = size,
        bottomAxisValueFormatter = df,
    )
}

/**
 * Groups by month number only, so records from the same month in different years share one point.
 */
internal fun List<DateAndStepRecord>.buildMonthChart(): StepGraphUiState {
    val entries = groupBy { it.recordedOn.monthValue }
        .map { entrySet ->
            val average = entrySet.value.map { it.step ?: 0 }.average().toFloat()
            // The y value is the month's average with nulls counted as zero, so 1000, null and
            // 2000 average to 1000.
            FloatEntry(
                entrySet.key.toFloat(),
                if (average.isNaN()) 0f else average
            )
        }
    val cf = AxisValueFormatter<AxisPosition.Vertical.Start> { v: Float, _: ChartValues -> v.format(0) }
    // Each label shows the month number with a suffix on a new line.
    val df = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { v: Float, _: ChartValues ->
        v.format(0) + "\n月"
    }

    val maxY = entries.maxOfOrNull { it.y }?.takeIf { it != 0f } ?: 10000f

    val size = Axis.SizeConstraint.TextWidth(10000f.format(0))

    val overrider = object : AxisValuesOverrider<ChartEntryModel> {
        override fun getMaxY(model: ChartEntryModel): Float? = maxY
        override fun getMinY(model: ChartEntryModel): Float? = 0f
    }
    return StepGraphUiState(
        entries = listOf(entries),
        axisValuesOverrider = overrider,
        startAxisValueFormatter = cf,
        startAxisSizeConstraint = size,
        bottomAxisValueFormatter = df,
    )
}
