@file:Suppress("DEPRECATION_ERROR")

package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * A selectable row with a radio button and a label, used in the AI settings bottom sheet.
 * Its border and text color animate with the selected state.
 *
 * @param modifier The modifier applied to the surface of the row.
 * @param label The text label for the radio button.
 * @param selected The selected state of the radio button.
 * @param onClick The click callback for the radio button container.
 */
@Composable
fun AiSettingsRadioButton(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // Unselected width is 0.dp, so no border shows; selecting grows it to 2.dp, and deselecting
    // shrinks it back.
    val borderWidth by animateDpAsState(
        targetValue = if (selected)
        {
            2.dp
        }
        else
        {
            0.dp
        }
    )
    // The unselected color equals the surface color, so a border that is still shrinking fades
    // into the background instead of leaving a visible outline.
    val borderColor by animateColorAsState(
        targetValue = if (selected)
        {
            SyrerenColors.colors.accent
        }
        else
        {
            SyrerenColors.colors.surface
        }
    )
    // The label turns accent when selected and onSurface otherwise, animating in step with the
    // border.
    val textColor by animateColorAsState(
        targetValue = if (selected)
        {
            SyrerenColors.colors.accent
        }
        else
        {
            SyrerenColors.colors.onSurface
        }
    )

    // The clip comes before clickable so the ripple stays inside the pill shape. Surface also gets
    // CircleShape so its background and border follow the same outline.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(CircleShape)
            // The whole row handles the click; the radio button itself has no click handler.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    color = SyrerenColors.colors.accent
                ),
                onClick = { onClick() }
            ),
        shape = CircleShape,
        color = SyrerenColors.colors.surface,
        contentColor = SyrerenColors.colors.accent,
        border = BorderStroke(
            width = borderWidth,
            color = borderColor
        )
    )
    {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // With onClick null the radio button only displays state and takes no taps, so every
            // tap reaches the row's clickable and shows a single ripple.
            RadioButton(
                selected = selected,
                onClick = null,
                colors = RadioButtonDefaults
                    .colors(
                        selectedColor = SyrerenColors.colors.accent,
                        unselectedColor = SyrerenColors.colors.inactive
                    )
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    // The label takes the remaining width beside the radio button.
                    .weight(1f),
                text = label,
                style = AppTypography.typography().h5,
                color = textColor
            )
        }
    }
}
