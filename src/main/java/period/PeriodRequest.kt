/*
 * Maps picker state to a request: the current period runs from startDate to rangeStart, the
 * previous from nextDate to nextRangeEnd, all as local dates.
 */
package period

import app.datetime.toLocalDate
import com.lorderel.android.data.model.GetRequestZenleNoAverage

internal fun PeriodPickerUiState.toRequestBody(): GetRequestZenleNoAverage {
    return GetRequestZenleNoAverage(
        from = startDate.toLocalDate(),
        to = rangeStart.toLocalDate(),
        previousPeriodFrom = nextDate.toLocalDate(),
        previousPeriodTo = nextRangeEnd.toLocalDate(),
    )
}
