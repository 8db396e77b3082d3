/*
 * Formats a record date as a label and shows it in an h5 Text. It picks one of two string
 * resources by comparing recordedOn's year with today's year. Both formats contain the month, the
 * day and a weekday label from dayOfWeekShortJa.
 */
package app.legend

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.datetime.toDateTimeTz
import app.datetime.dayOfWeekShortJa
import res.AppStrings
import theme2.AppTypography
import java.time.LocalDate

@Composable
internal fun RecordedOn(recordedOn: LocalDate, modifier: Modifier = Modifier) {
    // Today's date is read from the system clock on each recomposition, so a shown label can
    // switch format once the year turns over.
    val currentLocalDate = LocalDate.now()
    // The year is only shown for dates outside the current year
    val text =
        if (currentLocalDate.year == recordedOn.year)
            // The arguments fill the resource's placeholders in this order: month number, day of
            // month, then the weekday text.
            stringResource(
                id = AppStrings.recorded_on_month_day,
                recordedOn.monthValue,
                recordedOn.dayOfMonth,
                recordedOn.toDateTimeTz().dayOfWeekShortJa()
            )
        else
            stringResource(
                id = AppStrings.recorded_on_year_month_day,
                recordedOn.year,
                recordedOn.monthValue,
                recordedOn.dayOfMonth,
                recordedOn.toDateTimeTz().dayOfWeekShortJa()
            )
    Text(
        text = text,
        style = AppTypography.typography().h5,
        fontWeight = FontWeight.Normal,
        modifier = modifier
    )
}
