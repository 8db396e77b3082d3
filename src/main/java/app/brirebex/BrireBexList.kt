/*
 * Composables draw a list header and one list row per date for sleep records. BrireBexListItem
 * takes a DateAndBrireBexRecord and places the recorded date on the left. On the right it shows
 * sleeping hours, bedtime and wake-up time. The record may be null, and then every child gets
 * null. BedtimeAt and WakeupAt each render a bold time followed by a plain label, using the same
 * colour and h4 size.
 */
package app.brirebex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.datetime.formatMinutes
import app.legend.RecordedOn
import app.melsafen.DateAndBrireBexRecord
import com.soywiz.klock.DateTimeTz

import res.AppStrings

import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

import java.time.LocalDate

/**
 * Shows a null time as the noTime string, otherwise as hours and minutes, so a bedtime of 23:05
 * reads "23:05" followed by the bedtime label.
 */
@Composable
private fun BedtimeAt(time: DateTimeTz?) {
    Text(
        buildAnnotatedString {
            // Only this span sets FontWeight.Bold, so the time stands out from the label that
            // shares its size and colour.
            withStyle(
                SpanStyle(
                    color = SyrerenColors.colors.swatchL,
                    fontSize = AppTypography.typography().h4.fontSize,
                    fontWeight = FontWeight.Bold,
                    fontStyle = AppTypography.typography().h4.fontStyle,
                ),
            ) { append(time?.let { it.formatMinutes("HH:mm") } ?: stringResource(AppStrings.noTime)) }
            withStyle(
                SpanStyle(
                    color = SyrerenColors.colors.swatchL,
                    fontSize = AppTypography.typography().h4.fontSize,
                    fontStyle = AppTypography.typography().h4.fontStyle,
                ),
            ) { append(stringResource(AppStrings.bedtimeLabel)) }
        },
    )
}

@Composable
fun BrireBexListHeader(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(AppStrings.brireBexListHeader),
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h3,
    )
}

/**
 * The opt-in is needed for FlowRow, which is still marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BrireBexListItem(
    uiState: DateAndBrireBexRecord,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the date all the width the right-hand column leaves over, which pushes
        // that column to the row's end.
        RecordedOn(
            recordedOn = uiState.recordedOn,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
        )
        // LocalDate.now() uses the system default zone and is read again on each recomposition.
        // Today stays clickable because isAfter is strict. Only this column reacts to clicks, not
        // the date beside it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
            // Days in the future cannot be opened.
            modifier = Modifier
                .clickable(onClick = onClick, enabled = !uiState.recordedOn.isAfter(LocalDate.now())),
        ) {
            val record = uiState.brireBexRecord
            // Passes null minutes when the day has no record. Hours use the h2 size in bold, and
            // the label uses the h4 size without bold.
            SleepingHours(
                minute = record?.getSleepingHours(),
                spacing = 2.dp,
                hourStyle = TextStyle(
                    color = SyrerenColors.colors.swatchL,
                    fontSize = AppTypography.typography().h2.fontSize,
                    fontWeight = FontWeight.Bold,
                    fontStyle = AppTypography.typography().h2.fontStyle,
                ),
                labelStyle = TextStyle(
                    color = SyrerenColors.colors.swatchL,
                    fontSize = AppTypography.typography().h4.fontSize,
                    fontStyle = AppTypography.typography().h4.fontStyle,
                ),
            )
            // When bedtime and wake-up don't fit side by side, wake-up wraps onto the next line,
            // with 12dp between items on the same line.
            FlowRow(
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                BedtimeAt(uiState.brireBexRecord?.bedtimeAt)
                WakeupAt(uiState.brireBexRecord?.wakeupAt)
            }
        }
    }
}

/**
 * Has the same layout as BedtimeAt but uses the wake-up label, so a style change must be made in
 * both functions to keep them matching.
 */
@Composable
private fun WakeupAt(time: DateTimeTz?) {
    Text(buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = SyrerenColors.colors.swatchL,
                fontSize = AppTypography.typography().h4.fontSize,
                fontWeight = FontWeight.Bold,
                fontStyle = AppTypography.typography().h4.fontStyle,
            ),
        ) { append(time?.let { it.formatMinutes("HH:mm") } ?: stringResource(AppStrings.noTime)) }
        withStyle(
            SpanStyle(
                color = SyrerenColors.colors.swatchL,
                fontSize = AppTypography.typography().h4.fontSize,
                fontStyle = AppTypography.typography().h4.fontStyle,
            ),
        ) { append(stringResource(AppStrings.wakeupLabel)) }
    })
}
