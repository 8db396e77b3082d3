/*
 * Shows a step count followed by its unit label in a flow row, so the unit can wrap below the
 * number when space runs out. A null value is replaced by a placeholder string. Otherwise the
 * count is formatted with grouping separators. Both texts are aligned on their first baseline.
 */
package step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
 * FlowRow is an experimental layout API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StepValueWithUnit(
    modifier: Modifier = Modifier,
    value: Int? = null,
    spacing: Dp = 4.dp,
    valueStyle: TextStyle = TextStyle(
        color = AppTypography.typography().h1.color,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = AppTypography.typography().h1.fontStyle
    ),
    unitStyle: TextStyle = TextStyle(
        color = SyrerenColors.colors.swatchd,
        fontSize = AppTypography.typography().h6.fontSize,
        fontWeight = FontWeight.Normal,
        fontStyle = AppTypography.typography().h6.fontStyle
    )
) {
    // spacing sets the horizontal gap between the number and the unit.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.Center
    ) {
        // Falls back to a placeholder text when no step count is known
        val stepText = value?.let { String.format("%,d", value) }
            ?: stringResource(id = AppStrings.stepValuePlaceholder)

        // For example, 12345 shows as 12,345 in an English locale, because String.format uses the
        // default locale's grouping separator.
        Text(
            text = stepText,
            style = valueStyle,
            modifier = Modifier.alignByBaseline()
        )
        // Aligning this on FirstBaseline with the value's baseline keeps both texts on one line of
        // type despite their different font sizes.
        Text(
            text = stringResource(id = AppStrings.stepUnit),
            style = unitStyle,
            modifier = Modifier.alignBy(FirstBaseline)
        )
    }
}
