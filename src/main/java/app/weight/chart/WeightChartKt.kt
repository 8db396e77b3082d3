/*
 * Converts a list of dated body-weight records into line-chart state for daily, weekly and monthly
 * views. Each builder turns records into points whose x is the epoch day (daily, weekly) or the
 * month number (monthly), with a missing morning or night weight becoming 0f and a missing average
 * left out. An anonymous AxisValuesOverrider sets the Y range from the non-zero morning and night
 * values only. Formatters turn x back into date or month labels and y into whole numbers. The
 * builders share no state, and each returns a new BodyWeightGraphUiState.
 */
package app.weight.chart

import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.entryOf
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.extensions.format
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/** 日付関係の表示用のフォーマットパターン */
private const val FORMAT_PATTERN_DATE = "M/d"
/**
 * Weekly X labels use two lines, month/day and then the short weekday name, which
 * DateTimeFormatter.ofPattern renders in the default locale.
 */
private const val FORMAT_PATTERN_DATE_LINE_BREAK = "M/d\nE"

/** 日別グラフ用データ変換 */
fun List<DateAndBodyWeightRecord>.buildDailyChartData(): BodyWeightGraphUiState {
    /** グラフ描画用データリスト */
    val graphDataList = this.map {
        // The epoch day is stored as a Float. Present-day day counts are far below 2^24, so the
        // value stays exact. A missing weight is still plotted, at 0f, which is why the overrider
        // below drops 0f.
        BodyWeightGraphData(
            date = it.recordedOn.toEpochDay().toFloat(),
            morningValue = it.morningBodyWeightRecord?.value?.toFloat() ?: 0f,
            nightValue = it.nightBodyWeightRecord?.value?.toFloat() ?: 0f,
            average = it.average?.toFloat()
        )
    }

    /** Y軸の値の文字列出力フォーマット */
    val startAxisValueFormatter = AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ -> formatDailyValueLabel(value) }

    /** Y軸ラベルの最大幅設定 */
    val startAxisSizeConstraint = Axis.SizeConstraint.TextWidth("0000")

    /** X軸の値の文字列出力フォーマット */
    val bottomAxisValueFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ -> formatDailyDateLabel(value) }

    /** グラフ縦幅自動調整 */
    val axisValuesOverrider = object : AxisValuesOverrider<ChartEntryModel> {
        // The list is built once, when the object is created. Averages are not part of it, so they
        // do not affect the Y range.
        private val values = graphDataList.flatMap { listOf(it.morningValue, it.nightValue) }
            .filter { it != 0f } // 値なしはデフォルト値(0f)になっているので外す

        // For example, morning values 61.2 and 63.5 and a night value of 0f (missing) give a Y
        // range of 59.2 to 65.5.
        override fun getMaxY(model: ChartEntryModel): Float {
            // データなしは60f、ありはデータ中の最大値+2
            return if (values.isEmpty()) 60f else values.max() + 2
        }

        override fun getMinY(model: ChartEntryModel): Float {
            // データなしは40f、ありはデータ中の最小値-2
            return if (values.isEmpty()) 40f else values.min() - 2
        }
    }

    /** 点の座標リスト */
    val morningDataPoints = graphDataList.map { point ->
        entryOf(point.date, point.morningValue)
    }
    // Night points keep every record, including 0f for a missing value, so the x positions match
    // the morning series one to one.
    val nightDataPoints = graphDataList.map { point ->
        entryOf(point.date, point.nightValue)
    }
    // Records without an average are skipped, so this series can have fewer points than the
    // morning and night series.
    val averageDataPoints = graphDataList.mapNotNull { point ->
        point.average?.let { average -> entryOf(point.date, average) }
    }

    // Only the daily view passes an X step. The value 7f is in epoch-day units, so it spaces steps
    // seven days apart. The weekly and monthly views use the default from BodyWeightGraphUiState.
    return BodyWeightGraphUiState(
        getXStep = { 7f },
        morningBodyWeightEntry = morningDataPoints,
        nightBodyWeightEntry = nightDataPoints,
        averageEntry = averageDataPoints,
        axisValuesOverrider = axisValuesOverrider,
        startAxisValueFormatter = startAxisValueFormatter,
        startAxisSizeConstraint = startAxisSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter,
    )
}

/**
 * roundToInt rounds to the nearest whole number. For example, 62.4 gives "62" and 62.5 gives "63".
 */
private fun formatDailyValueLabel(value: Float): CharSequence = value.roundToInt().toString()
private fun formatDailyDateLabel(value: Float): CharSequence {
    // toLong truncates, which is exact here because every x value came from a whole epoch day.
    return LocalDate.ofEpochDay(value.toLong())
        .format(DateTimeFormatter.ofPattern(FORMAT_PATTERN_DATE))
}

/** 週別グラフ用データ変換 */
fun List<DateAndBodyWeightRecord>.buildWeeklyChartData(): BodyWeightGraphUiState {
    /** グラフ描画用データリスト */
    val graphDataList = this.map {
        // The same mapping as the daily builder: epoch-day x, 0f for a missing weight, and null
        // for a missing average.
        BodyWeightGraphData(
            date = it.recordedOn.toEpochDay().toFloat(),
            morningValue = it.morningBodyWeightRecord?.value?.toFloat() ?: 0f,
            nightValue = it.nightBodyWeightRecord?.value?.toFloat() ?: 0f,
            average = it.average?.toFloat()
        )
    }

    /** Y軸の値の文字列出力フォーマット */
    val startAxisValueFormatter = AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ -> formatWeeklyValueLabel(value) }

    /** Y軸ラベルの最大幅設定 */
    val startAxisSizeConstraint = Axis.SizeConstraint.TextWidth("0000")

    /** X軸の値の文字列出力フォーマット */
    val bottomAxisValueFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ -> formatWeeklyDateLabel(value) }

    /** グラフ縦幅自動調整 */
    val axisValuesOverrider = object : AxisValuesOverrider<ChartEntryModel> {
        /** 体重の値(0fは値なしなので除去） */
        private val values = graphDataList.flatMap { listOf(it.morningValue, it.nightValue) }
            .filter { it != 0f }

        override fun getMaxY(model: ChartEntryModel): Float {
            // データなしは60f、ありはデータ中の最大値+2
            return if (values.isEmpty()) 60f else values.max() + 2
        }

        override fun getMinY(model: ChartEntryModel): Float {
            // データなしは40f、ありはデータ中の最小値-2
            return if (values.isEmpty()) 40f else values.min() - 2
        }
    }

    /** 点の座標リスト */
    val morningDataPoints = graphDataList.map { point ->
        entryOf(point.date, point.morningValue)
    }
    val nightDataPoints = graphDataList.map { point ->
        entryOf(point.date, point.nightValue)
    }
    val averageDataPoints = graphDataList.mapNotNull { point ->
        point.average?.let { average -> entryOf(point.date, average) }
    }

    // No getXStep is passed here, so the default step of BodyWeightGraphUiState applies.
    return BodyWeightGraphUiState(
        morningBodyWeightEntry = morningDataPoints,
        nightBodyWeightEntry = nightDataPoints,
        averageEntry = averageDataPoints,
        axisValuesOverrider = axisValuesOverrider,
        startAxisValueFormatter = startAxisValueFormatter,
        startAxisSizeConstraint = startAxisSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter,
    )
}

private fun formatWeeklyValueLabel(value: Float): CharSequence = value.roundToInt().toString()

private fun formatWeeklyDateLabel(value: Float): CharSequence {
    // For example, an x value that falls on a Monday is rendered as month/day, then a line break,
    // then the locale's short name for Monday.
    return LocalDate.ofEpochDay(value.toLong())
        .format(DateTimeFormatter.ofPattern(FORMAT_PATTERN_DATE_LINE_BREAK))
}

/** 月別グラフ用データ変換 */
fun List<DateAndBodyWeightRecord>.buildMonthlyChartData(): BodyWeightGraphUiState {
    /** Y軸の値の文字列出力フォーマット */
    val startAxisValueFormatter = AxisValueFormatter<AxisPosition.Vertical.Start> { value, _ -> formatMonthlyValueLabel(value) }

    /** Y軸ラベルの最大幅設定 */
    val startAxisSizeConstraint = Axis.SizeConstraint.TextWidth("0000")

    /** X軸の値の文字列出力フォーマット */
    val bottomAxisValueFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _ -> formatMonthlyDateLabel(value) }

    // Groups are keyed by the month value, 1 to 12. groupBy keeps the order in which each month
    // first appears, so the points follow that order. For example, morning weights of 60.0 and
    // 62.0 in one month average to 61.0.
    val monthlyAverageList = this
        .groupBy { dateAndBodyWeightRecord ->
            // 月別にグループ分け
            dateAndBodyWeightRecord.recordedOn.monthValue
        }
        .map { records ->
            // 月別のデータを月別平均データに整形
            val morningAverageValue = records.value
                .mapNotNull { it.morningBodyWeightRecord?.value }
                .average()
                .takeUnless(Double::isNaN)
                ?.toFloat()
                ?: 0f
            // average() of an empty list is NaN. takeUnless turns that into null, which then
            // becomes 0f, so a month with no night records plots at 0 like a missing daily value.
            val nightAverageValue = records.value
                .mapNotNull { it.nightBodyWeightRecord?.value }
                .average()
                .takeUnless(Double::isNaN)
                ?.toFloat()
                ?: 0f
            // With no elvis fallback, the value stays null when a month has no averages, and that
            // month is left out of the average series.
            val averageValue = records.value
                .mapNotNull { it.average }
                .average()
                .takeUnless(Double::isNaN)
                ?.toFloat()
            // The month number becomes the x coordinate, so the axis runs in month units rather
            // than days.
            MonthlyAverageBodyWeightGraphData(
                month = records.key,
                morningValue = morningAverageValue,
                nightValue = nightAverageValue,
                average = averageValue
            )
        }

    /** グラフ縦幅自動調整 */
    val axisValuesOverrider = object : AxisValuesOverrider<ChartEntryModel> {
        /** 体重の値(0fは値なしなので除去） */
        private val values = monthlyAverageList.flatMap { listOf(it.morningValue, it.nightValue) }
            .filter { it != 0f }

        // The values here are monthly means, so the +2 margin is added to the highest monthly
        // mean, not to a single recorded weight.
        override fun getMaxY(model: ChartEntryModel): Float {
            // データなしは60f、ありはデータ中の最大値+2
            return if (values.isEmpty()) 60f else values.max() + 2
        }

        // Months whose mean fell back to 0f were filtered out above, so they do not pull the
        // minimum down to -2.
        override fun getMinY(model: ChartEntryModel): Float {
            // データなしは40f、ありはデータ中の最小値-2
            return if (values.isEmpty()) 40f else values.min() - 2
        }
    }

    /** 点の座標リスト */
    val morningDataPoints = monthlyAverageList.map { point ->
        entryOf(point.month, point.morningValue)
    }
    // The x positions match the morning series because both are built from the same
    // monthlyAverageList.
    val nightDataPoints = monthlyAverageList.map { point ->
        entryOf(point.month, point.nightValue)
    }
    // Months whose average is null are left out, as in the daily and weekly views.
    val averagePoints = monthlyAverageList.mapNotNull { point ->
        point.average?.let { average -> entryOf(point.month, average) }
    }

    // Only the monthly view sets lineChartSpacing, here to 0.dp.
    return BodyWeightGraphUiState(
        morningBodyWeightEntry = morningDataPoints,
        nightBodyWeightEntry = nightDataPoints,
        averageEntry = averagePoints,
        axisValuesOverrider = axisValuesOverrider,
        startAxisValueFormatter = startAxisValueFormatter,
        startAxisSizeConstraint = startAxisSizeConstraint,
        bottomAxisValueFormatter = bottomAxisValueFormatter,
        lineChartSpacing = 0.dp,
    )
}

/**
 * Monthly means are shown rounded to whole numbers, the same as in the other views.
 */
private fun formatMonthlyValueLabel(value: Float): CharSequence = value.roundToInt().toString()
private fun formatMonthlyDateLabel(value: Float): CharSequence {
    // The x value is the month number. It is passed through format(0), and a line break and 月 are
    // appended.
    return value.format(0) + "\n月"
}
