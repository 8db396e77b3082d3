/*
 * One day's input to the chart builders; either weight record and the average may be null.
 */
package app.weight.chart

import com.lorderel.android.data.model.WeightRecord
import java.time.LocalDate

data class DateAndBodyWeightRecord(
    val recordedOn: LocalDate,
    val morningBodyWeightRecord: WeightRecord?,
    val nightBodyWeightRecord: WeightRecord?,
    val average: Float?,
)
