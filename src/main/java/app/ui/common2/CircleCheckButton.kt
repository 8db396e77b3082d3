/*
 * Draws a circular check indicator: a one-pixel-wide ring (1dp) around a check icon, with the ring
 * and icon colors picked by selected. A click handler is attached only when onClick is given, so
 * without one the circle is display-only. The icon is always laid out; an unselected state keeps
 * its size but, by default, tints it transparent.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.common2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun CircleCheckButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false, iconSize: Dp = 24.dp, selectedIconColor: Color = SyrerenColors.colors.selectedColor, selectedBorderColor: Color = SyrerenColors.colors.selectedColor, unselectedIconColor: Color = Color.Transparent, unselectedBorderColor: Color = SyrerenColors.colors.unselectedBorderColor, onClick: (() -> Unit)? = null ) {
    // The caller's modifier comes first, so any size or padding it sets shapes the circle the
    // border is drawn on.
    val boxModifier =
        modifier
            .border(1.dp, if (selected) selectedBorderColor else unselectedBorderColor, CircleShape)
            .then(
                if (onClick == null) Modifier else {
                    // The interaction source is remembered only on the clickable path, where it
                    // feeds the ripple and click state.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The ripple is unbounded with a 24dp radius, so it can spread past a circle
                    // smaller than 48dp.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false, radius = 24.dp),
                        role = Role.Button,
                        onClick = onClick,
                    )
                }
            )
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // No content description is set, so accessibility services get no label from this icon.
        Icon(
            painter = painterResource(DrawableIds.checkIcon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = if (selected) selectedIconColor else unselectedIconColor
        )
    }
}
