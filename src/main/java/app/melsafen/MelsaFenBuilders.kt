/*
 * Builds chart state for a sleep graph over a week, month or year from a list of dated records.
 * Each builder turns a record's bedtime and wakeup into hours counted back from the midnight that
 * ends the record date, so later clock times give smaller values, and it plots a missing record as
 * 0. The wakeup and bedtime series, y-axis bounds from an overrider, an hour-label formatter that
 * turns these values back into clock hours and an x-axis formatter are packed into a
 * BrireBexGraphUiState.
 */
package app.melsafen

import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.entryOf
import app.datetime.toLocalDateTime
import com.lorderel.android.data.extensions.format
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.absoluteValue

/**
 * 「月」のグラフの状態を作る
 */
fun List<DateAndBrireBexRecord>.toMonthGraph(): BrireBexGraphUiState {
    // Splits the period into 7-day chunks and keeps each chunk's first date as a shared x
    // position.
    val daysInWeekOfMonth = DayOfWeek.entries.size // 曜日の数(7)
    val datePoints = chunked(daysInWeekOfMonth).map { it.first().recordedOn }

    // Groups days whose day of month is equal modulo 7, so each group becomes one series whose
    // i-th entry sits at the i-th chunk's start date; for days 1 to 31, key 1 holds days 1, 8, 15,
    // 22 and 29 plotted at those same dates, while key 0 holds days 7, 14, 21 and 28 plotted at
    // days 1, 8, 15 and 22.
    val sleepRanges: List<List<SleepRangeEntry>> = groupBy {
        it.recordedOn.dayOfMonth % daysInWeekOfMonth
    }.values.map { recordInWeekOfMonth ->
        recordInWeekOfMonth.mapIndexed { index, dateAndBrireBexRecord ->
            // 記録日の翌日0時までの時間を縦軸の値にする
            val bedtime = LocalDateTime.of(dateAndBrireBexRecord.recordedOn.plusDays(1), LocalTime.MIDNIGHT)

            SleepRangeEntry(
                day = datePoints[index].toEpochDay(),
                bedtime = if (dateAndBrireBexRecord.brireBexRecord == null) {
                    0f
                } else {
                    // Minutes from the stored bedtime to that midnight, divided by 60; a bedtime
                    // of 23:00 on the day before the record date gives 1500 / 60 = 25 hours.
                    ChronoUnit.MINUTES.between(
                        dateAndBrireBexRecord.brireBexRecord.bedtimeAt.toLocalDateTime(),
                        bedtime
                    ) / 60f
                },
                wakeup = if (dateAndBrireBexRecord.brireBexRecord == null) {
                    0f
                } else {
                    ChronoUnit.MINUTES.between(
                        dateAndBrireBexRecord.brireBexRecord.wakeupAt.toLocalDateTime(),
                        bedtime
                    ) / 60f
                }
            )
        }
    }

    // 縦軸の開始値
    val zStartEntries = sleepRanges
        .map { it.map { sleepRange -> entryOf(sleepRange.day, sleepRange.wakeup) } }
    // 縦軸の終了値
    val zEntries = sleepRanges
        .map { it.map { sleepRange -> entryOf(sleepRange.day, sleepRange.bedtime) } }

    // Reserves start-axis width for a label of three digits plus 時.
    val startAxisSizeConstraint = Axis.SizeConstraint.TextWidth("000" + "時")

    // 縦軸の最小値(データがない場合は9時まで)
    val minY = zStartEntries
        .flatMap { entries -> entries.map { it.y } }
        .filter { it != 0f }
        .let { if (it.isEmpty()) 24 - 9f else it.min() - 1 }
    // 縦軸の最大値(データがない場合は21時から)
    val maxY = zEntries
        .flatMap { entries -> entries.map { it.y } }
        .filter { it != 0f }
        .let { if (it.isEmpty()) 24 - 21f + 24 else 1 + it.max() }

    // The bounds are fixed once, before this object exists: the lowest non-zero wakeup minus 1 and
    // the highest non-zero bedtime plus 1, or 15 and 27 with no records, which the formatter
    // labels 9時 and 21時. Zeros are skipped because they mark missing days, so an event exactly at
    // that midnight is skipped too.
    val axisValuesOverrider: AxisValuesOverrider<ChartEntryModel> = object : AxisValuesOverrider<ChartEntryModel> {
        override fun getMaxY(model: ChartEntryModel): Float = maxY

        override fun getMinY(model: ChartEntryModel): Float = minY
    }
    // Maps hours back to a clock hour: 25 gives 25 % 24 = 1, then 1 - 24 = -23, absolute 23, so
    // 23時; 17 gives -7 and so 7時.
    val startAxisValueFormatter = AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ ->
        "%d時".format(((value % 24).toInt() - 24).absoluteValue % 24)
    }
    // X values are epoch days, turned back into a month/day label.
    val bottomAxisValueFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
        LocalDate.ofEpochDay(value.toLong()).format(DateTimeFormatter.ofPattern("M/d"))
    }
    // Passes one series per day-of-month group rather than a single list.
    return BrireBexGraphUiState(
        wakeupEntries = zStartEntries,
        bedtimeEntries = zEntries,
        axisValuesOverrider = axisValuesOverrider,
        startAxisValueFormatter = startAxisValueFormatter,
        startAxisSizeConstraint = startAxisSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter
    )
}

/**
 * 「週」のグラフの状態を作る
 */
fun List<DateAndBrireBexRecord>.toWeekGraph(): BrireBexGraphUiState {
    // One entry per day at the day's own epoch day, so seven dates yield seven points at
    // consecutive x values.
    val sleepRanges = map {
        val bedTime = LocalDateTime.of(it.recordedOn.plusDays(1), LocalTime.MIDNIGHT)
        SleepRangeEntry(
            day = it.recordedOn.toEpochDay(),
            bedtime = if (it.brireBexRecord == null) {
                0f
            } else {
                ChronoUnit.MINUTES.between(
                    it.brireBexRecord.bedtimeAt.toLocalDateTime(),
                    bedTime
                ) / 60f
            },
            wakeup = if (it.brireBexRecord == null) {
                0f
            } else {
                // A wakeup at 07:00 on the record date lies 1020 minutes before the following
                // midnight, giving 17.
                ChronoUnit.MINUTES.between(
                    it.brireBexRecord.wakeupAt.toLocalDateTime(),
                    bedTime
                ) / 60f
            }
        )
    }

    // 縦軸の開始値
    val startAxisEntries = sleepRanges.map { entryOf(it.day, it.wakeup) }
    // 縦軸の終了値
    val entries = sleepRanges.map { entryOf(it.day, it.bedtime) }

    val startAxisSizeConstraint = Axis.SizeConstraint.TextWidth("000時")

    val axisValuesOverrider: AxisValuesOverrider<ChartEntryModel> =
        object : AxisValuesOverrider<ChartEntryModel> {
            // Unlike the month graph, the bounds are recomputed from sleepRanges on each call,
            // with the same skip-zero rule and the same fallback of 27, labelled 21時.
            override fun getMaxY(model: ChartEntryModel): Float {
                val maxValue = sleepRanges
                    .filter { it.bedtime != 0f }
                    .let { filterSleepRanges ->
                        if (filterSleepRanges.isEmpty()) {
                            // データがない場合は21時から
                            (24 - 21f) + 24
                        } else {
                            filterSleepRanges.maxOf { it.bedtime } + 1
                        }
                    }
                return maxValue
            }

            override fun getMinY(model: ChartEntryModel): Float {
                val minValue = sleepRanges
                    .filter { it.wakeup != 0f }
                    .let { filterSleepRanges ->
                        if (filterSleepRanges.isEmpty()) {
                            // データがない場合は9時まで
                            24 - 9f
                        } else {
                            // One hour below the earliest plotted time keeps the lowest point off
                            // the edge; with no non-zero wakeup the floor is 15, labelled 9時.
                            filterSleepRanges.minOf { it.wakeup } - 1
                        }
                    }
                return minValue
            }
        }

    val startAxisValueFormatter = AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ ->
        "%d時".format(((value % 24).toInt() - 24).absoluteValue % 24)
    }
    // Two-line label: month/day, then the weekday name in the default locale.
    val bottomAxisValueFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
        LocalDate.ofEpochDay(value.toLong()).format(DateTimeFormatter.ofPattern("M/d\nE"))
    }
    // Wraps each list in a one-element list, giving a single series each.
    return BrireBexGraphUiState(
        wakeupEntries = listOf(startAxisEntries),
        bedtimeEntries = listOf(entries),
        axisValuesOverrider = axisValuesOverrider,
        startAxisValueFormatter = startAxisValueFormatter,
        startAxisSizeConstraint = startAxisSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter
    )
}

/**
 * 「年」のグラフの状態を作る
 */
fun List<DateAndBrireBexRecord>.toYearGraph(): BrireBexGraphUiState {
    // Groups by month number only, so records from the same month of different years share one
    // average.
    val averageSleepInfo = groupBy {
        it.recordedOn.monthValue // 月
    }.map { month ->
        val brireBexRecords = month.value.mapNotNull {
            it.brireBexRecord
        }
        MonthlySleepAverage(
            month = month.key,
            bedtime = brireBexRecords.map {
                // Uses the record's own recordedOn to find the midnight; an empty month averages
                // to NaN, which becomes 0 and is then skipped by the bounds.
                ChronoUnit.MINUTES.between(
                    it.bedtimeAt.toLocalDateTime(),
                    LocalDateTime.of(it.recordedOn.plusDays(1), LocalTime.MIDNIGHT)
                ) / 60f
            }.average().let { if (it.isNaN()) 0f else it.toFloat() }, // NaNの場合は0に変換
            wakeup = brireBexRecords.map {
                ChronoUnit.MINUTES.between(
                    it.wakeupAt.toLocalDateTime(),
                    LocalDateTime.of(it.recordedOn.plusDays(1), LocalTime.MIDNIGHT)
                ) / 60f
            }.average().let { if (it.isNaN()) 0f else it.toFloat() } // NaNの場合は0に変換
        )
    }

    // 縦軸の開始値
    val startEntries = averageSleepInfo.map {
        // X is the month number, so points sit at 1 to 12 rather than at dates.
        entryOf(it.month, it.wakeup)
    }
    // 縦軸の終了値
    val entries = averageSleepInfo.map {
        entryOf(it.month, it.bedtime)
    }

    val startAxisSizeConstraint = Axis.SizeConstraint.TextWidth("000時")

    val axisValuesOverrider: AxisValuesOverrider<ChartEntryModel> =
        object : AxisValuesOverrider<ChartEntryModel> {
            // Same bounds rule as the week graph but over monthly averages; a month whose average
            // is exactly 0 counts as empty.
            override fun getMaxY(model: ChartEntryModel): Float {
                val maxValue = averageSleepInfo
                    .filter { it.bedtime != 0f }
                    .let { filterAverageSleepInfo ->
                        if (filterAverageSleepInfo.isEmpty()) {
                            // データがない場合は21時から
                            (24 - 21f) + 24
                        } else {
                            filterAverageSleepInfo
                                .maxOf { it.bedtime } + 1
                        }
                    }
                return maxValue
            }

            override fun getMinY(model: ChartEntryModel): Float {
                val minValue = averageSleepInfo
                    .filter { it.wakeup != 0f }
                    .let { filterAverageSleepInfo ->
                        if (filterAverageSleepInfo.isEmpty()) {
                            // データがない場合は9時まで
                            24 - 9f
                        } else {
                            filterAverageSleepInfo
                                .minOf { it.wakeup } - 1
                        }
                    }
                return minValue
            }
        }

    val startAxisValueFormatter = AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ ->
        "%d時".format(((value % 24).toInt() - 24).absoluteValue % 24)
    }
    // The x value is the month number, formatted through the format extension with 0 and followed
    // by 月 on a second line.
    val bottomAxisValueFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
        value.format(0) + "\n月"
    }
    return BrireBexGraphUiState(
        wakeupEntries = listOf(startEntries),
        bedtimeEntries = listOf(entries),
        axisValuesOverrider = axisValuesOverrider,
        startAxisValueFormatter = startAxisValueFormatter,
        startAxisSizeConstraint = startAxisSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter
    )
}
