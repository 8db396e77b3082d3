/*
 * Shows a body weight reading as a bold number followed by a smaller unit label in one row, with
 * both texts sharing a baseline. A null value replaces the number with a localized placeholder
 * string.
 */
package bodyweight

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
import androidx.compose.ui.unit.sp
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Formats a non-null value to one decimal place using the default locale. For example, 72.46 shows
 * as 72.5, or as 72,5 where the locale uses a decimal comma. Callers can override both text
 * styles.
 */
@Composable
fun BodyWeightValueWithUnit(
    modifier: Modifier = Modifier,
    value: Float? = null,
    spacing: Dp = 4.dp,
    valueStyle: TextStyle = TextStyle(
        color = AppTypography.typography().h1.color,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = AppTypography.typography().h1.fontStyle,
    ),
    unitStyle: TextStyle = TextStyle(
        color = SyrerenColors.colors.swatchd,
        fontSize = AppTypography.typography().h6.fontSize,
        fontWeight = FontWeight.Normal,
        fontStyle = AppTypography.typography().h6.fontStyle,
    ),
) {
    // Both children align by their first baseline, so the smaller unit text sits on the number's
    // baseline instead of being centered vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows a placeholder text when no weight value is available
        Text(
            text = value?.let { String.format("%.1f", it) } ?: stringResource(AppStrings.bodyWeightNoValue),
            modifier = Modifier.alignByBaseline(),
            style = valueStyle,
        )
        // The unit label is always shown, even when the placeholder replaces the number.
        Text(
            text = stringResource(AppStrings.bodyWeightUnit),
            modifier = Modifier.alignBy(FirstBaseline),
            style = unitStyle,
        )
    }
}
