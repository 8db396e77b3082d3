/*
 * Binds weight lists to a WeightView. bindWeightData shows the three series or an empty state, and
 * bindWeightRecords shows yearly data.
 */
package app.chart

import com.lorderel.android.syreren.weight.WeightView
import java.util.Calendar

internal fun WeightView.bindWeightData(
    record07DaysList: List<Float?>?,
    record30DaysList: List<Float?>?,
    graph12MonthsList: List<Float?>?,
    latestDate: Calendar,
) {
    if (graph12MonthsList == null) {
        showEmptyData()
    } else {
        // Data counts as incomplete only when the yearly list isn't exactly 12 and a daily list is
        // null. A 12-item list is shown even with null daily lists.
        val incompleteData = graph12MonthsList.size != 12 && (record07DaysList == null || record30DaysList == null)
        if (incompleteData) {
            showEmptyData()
        } else {
            showData(
                morning = record07DaysList,
                night = record30DaysList,
                average = graph12MonthsList,
                latestDate = latestDate,
            )
        }
    }
}

internal fun WeightView.bindWeightRecords(
    records: List<Float?>?,
    latestDate: Calendar,
) {
    // Null records leave the view untouched.
    records?.let { showYearData(it, latestDate) }
}
