package app.steps.chart

import com.lorderel.android.data.extensions.format
import ho.c_2
import ho.f_2
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import un.b_2

internal fun List<DateAndStepRecord>.buildWeekChart(): StepGraphUiState {
    val daysInWeek = DayOfWeek.entries.size
    val chunked = this.chunked(daysInWeek)
    // X positions are the first record's date of each seven-record chunk, as epoch days; 14
    // records give two positions.
    val firsts = chunked.map { it.first().recordedOn }
    // One series per day-of-month bucket; the n-th point of each series sits at the n-th week's start date
    val entries = groupBy { it.recordedOn.dayOfMonth % daysInWeek }
        .values.map { records ->
            records.mapIndexed { index, dateAndStepRecord ->
                f_2(
                    firsts[index].toEpochDay().toFloat(),
                    dateAndStepRecord.step?.toFloat() ?: 0f,
                )
            }
        }
    val cf = gn.a_2 { v: Float, _: b_2 -> v.format(0) }
    val df = gn.a_2 { v: Float, _: b_2 ->

        LocalDate.ofEpochDay(v.toLong()).format(DateTimeFormatter.ofPattern("M/d"))
    }

    // The largest plotted step is used, or 10000 when there are no points or every point is 0.
    val maxY2 = entries.flatten().maxOfOrNull { it.y }?.takeIf { it != 0f } ?: 10000f
    val size = fn.a_2.b_2.b_3(10000f.format(0))
    val overrider = object : un.a_2<c_2> {
        override fun b(model: c_2): Float? = maxY2
        override fun d(model: c_2): Float? = 0f
    }
    return StepGraphUiState(
        entries = entries,
        axisValuesOverrider = overrider,
        startAxisValueFormatter = cf,
        startAxisSizeConstraints = size,
        bottomAxisValueFormatter = df,
    )
}

internal fun List<DateAndStepRecord>.buildDayChart(): StepGraphUiState {
    // X is the record's date as an epoch day, which the bottom-axis formatter turns back into a
    // label.
    val entries = map {
        f_2(it.recordedOn.toEpochDay().toFloat(), it.step?.toFloat() ?: 0f)
    }

    val cf = gn.a_2 { v: Float, _: b_2 -> v.format(0) }
    val df = gn.a_2 { v: Float, _: b_2 ->

        LocalDate.ofEpochDay(v.toLong()).format(
            DateTimeFormatter.ofPattern("M/d\nE")
        )
    }
    val maxY = entries.maxOfOrNull { it.y }?.takeIf { it != 0f } ?: 10000f

    val size = fn.a_2.b_2.b_3(10000f.format(0))

    val overrider = object : un.a_2<c_2> {
        override fun b(model: c_2): Float? = maxY
        override fun d(model: c_2): Float? = 0f
    }

    return StepGraphUiState(
        entries = listOf(entries),
        axisValuesOverrider = overrider,
        startAxisValueFormatter = cf,
        startAxisSizeConstraints = size,
        bottomAxisValueFormatter = df,
    )
}

internal fun List<DateAndStepRecord>.buildMonthChart(): StepGraphUiState {
    // One point per month number, so the same month from different years shares a point. Null
    // steps count as 0 in the average: 4000, null, 8000 gives 4000.
    val entries = groupBy { it.recordedOn.monthValue }
        .map { entrySet ->
            val average = entrySet.value.map { it.step ?: 0 }.average().toFloat()
            f_2(
                entrySet.key.toFloat(),
                if (average.isNaN()) 0f else average
            )
        }
    val cf = gn.a_2 { v: Float, _: b_2 -> v.format(0) }
    // The month number, then 月 on a new line.
    val df = gn.a_2 { v: Float, _: b_2 ->
        v.format(0) + "\n月"
    }

    val maxY = entries.maxOfOrNull { it.y }?.takeIf { it != 0f } ?: 10000f

    val size = fn.a_2.b_2.b_3(10000f.format(0))

    val overrider = object : un.a_2<c_2> {
        override fun b(model: c_2): Float? = maxY
        override fun d(model: c_2): Float? = 0f
    }
    return StepGraphUiState(
        entries = listOf(entries),
        axisValuesOverrider = overrider,
        startAxisValueFormatter = cf,
        startAxisSizeConstraints = size,
        bottomAxisValueFormatter = df,
    )
}
