/*
 * Draws one bottom-bar tab as a column: the count on top, a glyph icon in the middle, and a bold
 * label below. A click calls the caller's onClick and then starts a short press animation. The
 * pressed flag drives an animated scale: the icon shrinks, the animation's finish handler clears
 * the flag, and the icon grows back to full size.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.menu.composables2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.StringIds
import app.ui.common2.SyrerenFont
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * selected feeds only the selectable semantics and ripple, while isActive picks both the icon and
 * its color, so the two can differ.
 */
@Composable
fun MenuBottomBarFavorite(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    isActive: Boolean,
    count: Int,

    activeColor: Color = SyrerenColors.colors.accent,
    inactiveColor: Color = SyrerenColors.colors.neutral,
    textColor: Color = SyrerenColors.colors.neutral,

    onClick: () -> Unit,
) {
    // Set on click to shrink the icon briefly; reset once the animation finishes
    var pressed by remember{
        mutableStateOf(false)
    }
    // A click moves the target from 1 to 0.75.
    val factorTarget = if(pressed) 0.75f else 1f
    // Worked trace: the icon shrinks to 0.75 over 100 ms, then finishedListener clears pressed and
    // the icon returns to 1 over another 100 ms. When that second run finishes, pressed is already
    // false, so nothing more happens.
    val scale = animateFloatAsState(
        targetValue = factorTarget,
        animationSpec = tween(
            durationMillis = 100,
            delayMillis= 0,
        ),
        finishedListener = {
            if (pressed) pressed = false
        }
    )

    val interactionSource = remember { MutableInteractionSource() }

    // The click handler only sets pressed when it is false, so a second click while shrinking does
    // not restart the animation. A click during the return phase sends the icon toward 0.75 again.
    Column(modifier = modifier
        .selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = rememberRipple(
                bounded = false,
                color = SyrerenColors.colors.neutral
            ),
            enabled = true,
            onClick = {
                onClick()
                if (pressed.not()) pressed=true
            },
            role = Role.Tab
        )
        .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val icon = if(isActive) StringIds.favoriteActiveIcon else StringIds.favoriteInactiveIcon
        val color = if(isActive) activeColor else inactiveColor

        // Formats with the default locale and no grouping, so 1200 becomes "1200".
        val countStr = String.format("%d", count)
        Text(text = countStr,
            color = textColor,
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().caption
        )
        Spacer(modifier = Modifier.height(2.dp))
        // Only this icon gets the animated scale; the count and the label stay at full size.
        SyrerenFont(
            modifier = Modifier.scale(scale.value),
            textResId = icon,
            fontSize = 30.sp,
            color = color,
        )
        Spacer(modifier = Modifier.height(2.dp))
        val txt_favorite = stringResource(AppStrings.favorite)
        Text(text = txt_favorite,
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().caption
        )
    }

}
