/*
 * Turns a list of dated blood-pressure records into chart state for daily, weekly and monthly
 * views. Each extension function builds DailyChartPoint or MonthlyChartPoint values, using 0f for
 * a missing morning or night reading. It then derives y-axis bounds from the non-zero values and
 * packs formatters, a fixed axis-range overrider, a threshold range and morning/night entry series
 * into a BloodPressureGraphUiState. The three functions share no state and compute everything from
 * their receiver, and the weekly and monthly results depend on the list's order.
 */
package app.bloodpressure.chart

import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.entryOf
import com.lorderel.android.data.extensions.format
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Places each record at the x position of the first date of a 7-record chunk, and records sharing
 * dayOfMonth % 7 form one pair of morning and night series. An empty list yields empty entries and
 * the default 70..150 range.
 */
fun List<DateAndBloodPressureRecord>.toWeeklyChart(): BloodPressureGraphUiState {
    // DayOfWeek.entries has 7 values. For 14 consecutive records from the 1st, chunks start on the
    // 1st and 8th; the group with key 1 holds days 1 and 8, and its indexes 0 and 1 take those two
    // start dates, so each group gets one point per chunk.
    val weekSize = DayOfWeek.entries.size

    // 日付を週単位でグループ化
    val weeklyData = this.chunked(weekSize).map { dateAndBloodPressureRecordList ->
        // 各週の先頭の日付をx軸の代表値とする
        dateAndBloodPressureRecordList.first().recordedOn
    }

    // 日を週の日数で割った余りでまとめ、グループ内の順番を週の番号として扱う
    val data: List<List<DailyChartPoint>> =
        this.groupBy { it.recordedOn.dayOfMonth % weekSize }.values.map { groupedList ->
            groupedList.mapIndexed { index, dateAndBloodPressureRecord ->
                DailyChartPoint(
                    epochDay = weeklyData[index].toEpochDay(),
                    morningHigh = dateAndBloodPressureRecord.morningBloodPressureRecord?.value?.high
                        ?: 0f,
                    morningLow = dateAndBloodPressureRecord.morningBloodPressureRecord?.value?.low
                        ?: 0f,
                    nightHigh = dateAndBloodPressureRecord.nightBloodPressureRecord?.value?.high
                        ?: 0f,
                    nightLow = dateAndBloodPressureRecord.nightBloodPressureRecord?.value?.low ?: 0f
                )
            }
        }

    // Vertical labels are the value rounded to the nearest integer, so 127.6 shows as "128".
    val formatter =
        AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ -> value.roundToInt().toString() }

    // The start axis is sized to the width of the four-character text "0000".
    val roughestSizeConstraint = Axis.SizeConstraint.TextWidth("0000")

    // X values are epoch days, so each label converts back to a LocalDate and prints month/day.
    val bottomAxisValueFormatter =
        AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
            LocalDate.ofEpochDay(value.toLong()).format(DateTimeFormatter.ofPattern("M/d"))
        }

    // Lowest recorded low minus a margin of 10, ignoring the 0f placeholders for missing readings;
    // lows of 78 and 82 give 68.
    val minY =
        data.flatMap { list ->
            list.flatMap { listOf(it.morningLow, it.nightLow) }
        }.filter { it != 0f }.minOrNull()?.minus(10) ?: 70f  // 全データがない場合はデフォルトで70を設定

    // Highest recorded high plus 10, again skipping 0f; highs of 120 and 140 give 150.
    val maxY =
        data.flatMap { list ->
            list.flatMap { listOf(it.morningHigh, it.nightHigh) }
        }.filter { it != 0f }.maxOrNull()?.plus(10) ?: 150f // 全データがない場合はデフォルトで150を設定

    // Returns the precomputed bounds for any model it is given, so the y range is fixed to
    // minY..maxY.
    val axisValuesOverrider =
        object : AxisValuesOverrider<ChartEntryModel> {
            override fun getMinY(model: ChartEntryModel): Float {
                return minY
            }

            override fun getMaxY(model: ChartEntryModel): Float {
                return maxY
            }
        }

    // Clamps the bounds inward to stay within 85..135. A minY of 68 and a maxY of 150 give
    // 85..135, while a minY of 95 and a maxY of 130 give 95..130.
    val thresholdRange = minY.coerceAtLeast(85f)..(maxY).coerceAtMost(135f)

    // Each group adds two series, morning then night. The high and low lists therefore each hold
    // twice as many series as there are groups, in the groups' first-appearance order.
    return BloodPressureGraphUiState(
        startAxisValueFormatter = formatter,
        axisValuesOverrider = axisValuesOverrider,
        startAxisSizeConstraint = roughestSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter,
        bloodPressureHighEntries = data.flatMap { list ->
            listOf(
                list.map { entryOf(it.epochDay, it.morningHigh) },
                list.map { entryOf(it.epochDay, it.nightHigh) },
            )
        },
        bloodPressureLowEntries = data.flatMap { list ->
            listOf(
                list.map { entryOf(it.epochDay, it.morningLow) },
                list.map { entryOf(it.epochDay, it.nightLow) }
            )
        },
        thresholdRange = thresholdRange
    )
}

/**
 * Plots one point per record at its epoch day, keeping the receiver's order, and builds four
 * series from the same points.
 */
fun List<DateAndBloodPressureRecord>.toDailyChart(): BloodPressureGraphUiState {
    val data: List<DailyChartPoint> = this.map { data ->
        DailyChartPoint(
            epochDay = data.recordedOn.toEpochDay(),
            morningHigh = data.morningBloodPressureRecord?.value?.high ?: 0f,
            morningLow = data.morningBloodPressureRecord?.value?.low ?: 0f,
            nightHigh = data.nightBloodPressureRecord?.value?.high ?: 0f,
            nightLow = data.nightBloodPressureRecord?.value?.low ?: 0f
        )
    }

    val formatter =
        AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ -> value.roundToInt().toString() }

    val roughestSizeConstraint = Axis.SizeConstraint.TextWidth("0000")

    // Two-line label: month/day, then the abbreviated day-of-week name in the formatter's default
    // locale.
    val bottomAxisValueFormatter =
        AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
            LocalDate.ofEpochDay(value.toLong()).format(DateTimeFormatter.ofPattern("M/d\nE"))
        }

    // Same rule as the weekly bounds: non-zero lows minus 10, or 70 when there is no reading at
    // all.
    val minY = data.flatMap { listOf(it.morningLow, it.nightLow) }
        .filter { it != 0f }.minOrNull()?.minus(10) ?: 70f  // 全データがない場合はデフォルトで70を設定

    val maxY =
        data.flatMap { listOf(it.morningHigh, it.nightHigh) }.filter { it != 0f }.maxOrNull()
            ?.plus(10) ?: 150f // 全データがない場合はデフォルトで150を設定

    // Fixes the y range to the computed bounds for any model.
    val axisValuesOverrider =
        object : AxisValuesOverrider<ChartEntryModel> {
            override fun getMinY(model: ChartEntryModel): Float {
                return minY
            }

            override fun getMaxY(model: ChartEntryModel): Float {
                return maxY
            }
        }

    // Same inward clamp to within 85..135.
    val thresholdRange = minY.coerceAtLeast(85f)..(maxY).coerceAtMost(135f)

    // Series x values are epoch days, matching the bottom-axis formatter, and missing readings
    // stay in as 0f points.
    val morningHighSeries = data.map { entryOf(it.epochDay, it.morningHigh) }
    val morningLowSeries = data.map { entryOf(it.epochDay, it.morningLow) }
    val nightHighSeries = data.map { entryOf(it.epochDay, it.nightHigh) }
    val nightLowSeries = data.map { entryOf(it.epochDay, it.nightLow) }

    // Morning series come first and night second in both the high and low lists, so series index 0
    // is morning and index 1 is night.
    return BloodPressureGraphUiState(
        startAxisValueFormatter = formatter,
        axisValuesOverrider = axisValuesOverrider,
        startAxisSizeConstraint = roughestSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter,
        bloodPressureHighEntries = listOf(morningHighSeries, nightHighSeries),
        bloodPressureLowEntries = listOf(morningLowSeries, nightLowSeries),
        thresholdRange = thresholdRange
    )
}

/**
 * Averages readings per calendar month, grouping on monthValue alone, so the same month from
 * different years falls into one point. X values are month numbers 1 to 12, in the order the
 * months first appear.
 */
fun List<DateAndBloodPressureRecord>.toMonthlyChart(): BloodPressureGraphUiState {
    // Used for the start axis, rounding each value to an integer label.
    val xFormatter =
        AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ -> value.roundToInt().toString() }

    val roughestSizeConstraint = Axis.SizeConstraint.TextWidth("0000")

    // The x value is a month number; the label is value.format(0) followed by a newline and the
    // month character.
    val bottomAxisValueFormatter =
        AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ ->
            value.format(0) + "\n月"
        }

    // Each average uses only the non-null readings of that slot, and an empty list averages to
    // NaN, which becomes 0f. Morning highs of 120 and 130 plus one missing morning give 125.
    val data: List<MonthlyChartPoint> =
        this.groupBy { it.recordedOn.monthValue }.map { (month, records) ->
            MonthlyChartPoint(
                month = month,
                morningHigh = records.mapNotNull { it.morningBloodPressureRecord?.value?.high }
                    .average()
                    .toFloat()
                    .takeIf { !it.isNaN() } ?: 0f,
                morningLow = records.mapNotNull { it.morningBloodPressureRecord?.value?.low }
                    .average()
                    .toFloat()
                    .takeIf { !it.isNaN() } ?: 0f,
                nightHigh = records.mapNotNull { it.nightBloodPressureRecord?.value?.high }
                    .average()
                    .toFloat()
                    .takeIf { !it.isNaN() } ?: 0f,
                nightLow = records.mapNotNull { it.nightBloodPressureRecord?.value?.low }
                    .average()
                    .toFloat()
                    .takeIf { !it.isNaN() } ?: 0f
            )
        }

    // Bounds come from the monthly averages, not raw readings, with the same margin of 10 and the
    // same 70/150 defaults.
    val minY =
        data.flatMap { listOf(it.morningLow, it.nightLow) }.filter { it != 0f }.minOrNull()
            ?.minus(10) ?: 70f  // 全データがない場合はデフォルトで70を設定

    val maxY =
        data.flatMap { listOf(it.morningHigh, it.nightHigh) }.filter { it != 0f }.maxOrNull()
            ?.plus(10) ?: 150f // 全データがない場合はデフォルトで150を設定

    val axisValuesOverrider =
        object : AxisValuesOverrider<ChartEntryModel> {
            override fun getMinY(model: ChartEntryModel): Float {
                return minY
            }

            override fun getMaxY(model: ChartEntryModel): Float {
                return maxY
            }
        }

    // Same inward clamp to within 85..135.
    val thresholdRange = minY.coerceAtLeast(85f)..(maxY).coerceAtMost(135f)

    // Month 3 becomes x = 3, and a month with no reading for a slot still gets a 0f entry.
    val morningHighSeries = data.map { entryOf(it.month.toLong(), it.morningHigh) }
    val morningLowSeries = data.map { entryOf(it.month.toLong(), it.morningLow) }
    val nightHighSeries = data.map { entryOf(it.month.toLong(), it.nightHigh) }
    val nightLowSeries = data.map { entryOf(it.month.toLong(), it.nightLow) }

    // Same morning-then-night series order as the daily chart.
    return BloodPressureGraphUiState(
        startAxisValueFormatter = xFormatter,
        axisValuesOverrider = axisValuesOverrider,
        startAxisSizeConstraint = roughestSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter,
        bloodPressureHighEntries = listOf(morningHighSeries, nightHighSeries),
        bloodPressureLowEntries = listOf(morningLowSeries, nightLowSeries),
        thresholdRange = thresholdRange
    )
}
