/*
 * Draws a pill-shaped two-option switch for morning and night body-record timing. The public
 * composable wraps two private pill buttons in a bordered row. Each button compares the passed
 * timing with one enum value to decide if it is selected, so at most one is highlighted and a null
 * timing highlights neither. The switch keeps no state of its own: both buttons report taps
 * through the same no-argument callback, and the caller changes timing and recomposes.
 */
package app.zenleno.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.enums.BodyRecordsTiming

import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * A tap on either half, even the one already selected, calls onToggleTimingSwitch the same way, so
 * the caller cannot tell which half was tapped and must work out the new timing from its own
 * state.
 */
@Composable
fun BodyRecordsTimingSwitch(
    timing: BodyRecordsTiming?,
    onToggleTimingSwitch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 2.dp padding comes after the border, so it leaves a gap between the outline and the
    // button pills inside it.
    Row(
        modifier = modifier
            .border(1.dp, SyrerenColors.swatchL, CircleShape)
            .background(Color.Unspecified, CircleShape)
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Selected only when timing is exactly MORNING; null or NIGHT leaves this half
        // unhighlighted.
        BodyRecordsTimingSwitchButton(
            label = stringResource(AppStrings.timingMorningLabel),
            iconRes = DrawableIds.timingMorningIcon,
            selected = timing == BodyRecordsTiming.MORNING,
            onClick = { onToggleTimingSwitch() },
        )
        BodyRecordsTimingSwitchButton(
            label = stringResource(AppStrings.timingNightLabel),
            iconRes = DrawableIds.timingNightIcon,
            selected = timing == BodyRecordsTiming.NIGHT,
            onClick = { onToggleTimingSwitch() },

            )
    }
}

/**
 * One pill of the switch. The colors swap with selection: a selected pill shows swatchh content on
 * a swatchL fill, and an unselected pill shows swatchL content on a swatchh fill.
 */
@Composable
private fun BodyRecordsTimingSwitchButton(label: String, @DrawableRes iconRes: Int, onClick: () -> Unit, selected: Boolean) {
    // Animated, so the label color fades instead of jumping when selected changes.
    val contentColor by animateColorAsState(
        targetValue = if (selected) SyrerenColors.swatchh else SyrerenColors.swatchL,
        label = "contentColor"
    )
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) SyrerenColors.swatchL else SyrerenColors.swatchh,
        label = "backgroundColor"
    )
    // Clipping comes before clickable, so the touch ripple stays inside the circle shape.
    Box(
        modifier = Modifier.clip(CircleShape)
            .clickable { onClick() }
            .background(backgroundColor, CircleShape)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The tint is picked straight from selected rather than from the animated
            // contentColor, so the icon color switches at once while the label fades.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (selected) SyrerenColors.swatchh else SyrerenColors.swatchL
            )
            Spacer(Modifier.width(4.dp))
            Text(label, color = contentColor, style = AppTypography.typography().h6)
        }
    }
}
