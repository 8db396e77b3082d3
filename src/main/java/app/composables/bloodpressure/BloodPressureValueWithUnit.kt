/*
 * Shows a blood pressure reading as a bold "high/low" figure followed by a smaller unit label,
 * side by side in one row. Each side of the figure is formatted on its own, and both texts share a
 * baseline so the unit lines up with the number despite the different font sizes.
 */
package app.composables.bloodpressure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.BloodPressureValue

import res.AppStrings as CommonStrings

import res.AppStrings

import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Every parameter has a default, so a call with no value still draws the placeholders and the
 * unit.
 */
@Composable
fun BloodPressureValueWithUnit(
    modifier: Modifier = Modifier,
    value: BloodPressureValue? = null,
    spacing: Dp = 4.dp,
    valueStyle: TextStyle = AppTypography.typography().h1.copy(fontWeight = FontWeight.Bold),
    unitStyle: TextStyle = AppTypography.typography().h6.copy(
        color = SyrerenColors.colors.subText,
        fontWeight = FontWeight.Normal,
    ),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a reading, each part falls back to the placeholder string.
        val maxValue = value?.high?.let { "%.0f".format(it) } ?: stringResource(CommonStrings.noValue)
        // "%.0f" drops all decimals with rounding, e.g. 119.6 becomes "120", and each side falls
        // back on its own: a reading with only high gives "120/" plus the placeholder.
        val minValue = value?.low?.let { "%.0f".format(it) } ?: stringResource(CommonStrings.noValue)
        // Inside the Row, alignByBaseline and alignBy(FirstBaseline) take precedence over
        // CenterVertically, so the value and unit share their first baseline.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = "$maxValue/$minValue",
            style = valueStyle,
        )
        Text(
            modifier = Modifier.alignBy(FirstBaseline),
            text = stringResource(AppStrings.mmHg),
            style = unitStyle,
        )
    }
}
