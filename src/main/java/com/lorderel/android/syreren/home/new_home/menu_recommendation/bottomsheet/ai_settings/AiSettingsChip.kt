/*
 * Draws a pill-shaped chip with a text label that shows whether it is selected, and reports taps
 * to an optional callback. When selected is true, a 2dp accent border and accent label colour
 * animate in. When it is false, they animate back to a zero-width, background-coloured border and
 * secondary-text label. A remembered interaction source and an accent ripple give press feedback,
 * and enabled switches the click handling on or off.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun AiSettingsChip(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Animating the width down to 0dp means an unselected chip has no outline at all, not just a
    // faint one.
    val chipBorderWidth by animateDpAsState(
        targetValue = if (selected) 2.dp else 0.dp
    )
    // Fading the border to the background colour lets the outline blend in while its width
    // shrinks, so nothing dark flashes during the transition.
    val borderColor by animateColorAsState(
        targetValue = if (selected) SyrerenColors.colors.accent else SyrerenColors.colors.background
    )
    val contentColor by animateColorAsState(
        targetValue = if (selected) SyrerenColors.colors.accent else SyrerenColors.colors.secondaryText
    )
    // remember keeps one interaction source across recompositions so press and ripple state are
    // not reset mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple(color = SyrerenColors.colors.accent)

    // clip comes before clickable so the ripple is bounded by the circle shape instead of the
    // rectangular layout bounds.
    Surface(
        modifier = modifier
            .clip(CircleShape)
            .clickable(interactionSource = interactionSource, indication = indication, enabled = enabled) {
                // With a null onClick the chip still ripples when enabled but does nothing.
                onClick?.invoke()
            },
        shape = CircleShape,
        color = SyrerenColors.colors.background,
        contentColor = SyrerenColors.colors.accent,
        border = BorderStroke(chipBorderWidth, borderColor)
    ) {
        // The explicit colour overrides the Surface's accent content colour, so the label follows
        // the animated selection colour.
        Text(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            text = label,
            style = AppTypography.typography().h5,
            color = contentColor
        )
    }
}
