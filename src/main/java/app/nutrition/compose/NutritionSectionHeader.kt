/*
 * Draws the nutrition section's header: a bold title, an optional pill-shaped toggle for choosing
 * a record grouping mode, and a divider below. The header keeps no state of its own. The caller
 * passes the selected mode in and gets taps back through onTabSelected, so the highlight only
 * moves when the caller supplies a new selected value. Each toggle segment animates its colours
 * toward the selected or unselected scheme.
 */
package app.nutrition.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.meal.RecordGroupingMode
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import theme2.AppTypography
import theme2.SyrerenColors
import res.AppStrings

/**
 * With the defaults, BY_PROVIDER is shown as selected and taps do nothing, so a caller that shows
 * the switch must supply both selected and onTabSelected.
 */
@Composable
fun NutritionSectionHeader(
    showSwitch: Boolean,
    modifier: Modifier = Modifier,
    selected: RecordGroupingMode = RecordGroupingMode.BY_PROVIDER,
    onTabSelected: (RecordGroupingMode) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween keeps the title at the start and the switch at the end. When both do not
        // fit in the width, the switch wraps onto a second line, separated by the 8dp cross-axis
        // spacing.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            mainAxisAlignment = MainAxisAlignment.SpaceBetween,
            mainAxisSpacing = 8.dp,
            crossAxisAlignment = FlowCrossAxisAlignment.Center,
            crossAxisSpacing = 8.dp
        ) {
            Text(
                text = stringResource(AppStrings.nutrition_section_title),
                style = AppTypography.typography().h3,
                fontWeight = FontWeight.Bold
            )

            // When the switch is hidden, selected and onTabSelected go unused.
            if (showSwitch) {
                Switch(selected, onTabSelected = onTabSelected)
            }
        }

        Divider(
            color = SyrerenColors.colors.divider
        )
    }
}

/**
 * Draws one segment per RecordGroupingMode constant, in declaration order, so adding a constant
 * adds a segment that needs its own textStringResId.
 */
@Composable
private fun Switch(
    selected: RecordGroupingMode,
    modifier: Modifier = Modifier,
    onTabSelected: (RecordGroupingMode) -> Unit,
) {
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = SyrerenColors.colors.primary,
                shape = CircleShape
            )
            .background(
                color = Color.Unspecified,
                shape = CircleShape
            )
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The two colour schemes are inverses: the selected segment gets a primary fill with
        // onPrimary text, and every other segment gets the reverse. A change of selected animates
        // both segments' colours at once.
        RecordGroupingMode.values().forEach { mode ->
            val contentColor by animateColorAsState(
                targetValue = if (selected == mode) SyrerenColors.colors.onPrimary else SyrerenColors.colors.primary,
                label = "contentColor"
            )
            val backgroundColor by animateColorAsState(
                targetValue = if (selected == mode) SyrerenColors.colors.primary else SyrerenColors.colors.onPrimary,
                label = "backgroundColor"
            )
            // Clipping before clickable keeps the press ripple inside the pill shape. Tapping the
            // segment that is already selected still calls onTabSelected with its mode.
            Box(
                Modifier
                    .clip(CircleShape)
                    .clickable { onTabSelected(mode) }
                    .background(
                        color = backgroundColor,
                        shape = CircleShape
                    )
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(mode.textStringResId),
                    style = AppTypography.typography().h6,
                    color = contentColor
                )
            }
        }
    }
}
