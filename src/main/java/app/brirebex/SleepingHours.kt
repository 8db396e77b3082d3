/*
 * Shows a time as four text pieces in one row: the hour, an hours label, the two-digit minute and
 * a minutes label. Numbers use hourStyle and labels use labelStyle. A missing value shows the
 * noValue string, so the row always has four pieces.
 */
package app.brirebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorderel.android.data.model.HourAndMinute
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun SleepingHours(
    modifier: Modifier = Modifier,
    minute: HourAndMinute? = null,
    spacing: Dp = 4.dp,
    hourStyle: TextStyle = TextStyle(
        color = AppTypography.typography().h1.color,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = AppTypography.typography().h1.fontStyle,
    ),
    labelStyle: TextStyle = TextStyle(
        color = SyrerenColors.colors.swatchd,
        fontSize = AppTypography.typography().h6.fontSize,
        fontWeight = FontWeight.Normal,
        fontStyle = AppTypography.typography().h6.fontStyle,
    ),
    useBaseline: Boolean = true,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Baseline alignment puts the 32sp numbers and the smaller labels on one text line, and it
        // overrides the row's CenterVertically for these children. When useBaseline is false, the
        // pieces are centred vertically instead.
        val baselineMod = if (useBaseline) Modifier.alignByBaseline() else Modifier
        // When minute is null, the noValue string is shown here. The hour is written by toString
        // without padding, so 7 shows as 7.
        Text(
            text = minute?.hour?.toString() ?: stringResource(AppStrings.noValue),
            modifier = baselineMod,
            style = hourStyle,
        )
        Text(
            text = stringResource(AppStrings.hoursSuffix),
            modifier = baselineMod,
            style = labelStyle,
        )
        // Minutes are zero-padded to two digits, so 5 shows as 05. Hour 7 with minute 5 reads 7,
        // hours suffix, 05, minutes suffix.
        Text(
            text = minute?.minute?.let { String.format("%02d", it) } ?: stringResource(AppStrings.noValue),
            modifier = baselineMod,
            style = hourStyle,
        )
        Text(
            text = stringResource(AppStrings.minutesSuffix),
            modifier = baselineMod,
            style = labelStyle,
        )
    }
}
