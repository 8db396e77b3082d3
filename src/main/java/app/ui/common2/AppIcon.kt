/*
 * Wraps Material Icon around a drawable id and passes a null contentDescription, so accessibility
 * services skip the icon; the tint defaults to the theme's iconTint.
 */
package app.ui.common2

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme2.SyrerenColors

/**
 * Draws one of the [AppIcons] drawables as a decorative icon.
 */
@Composable
fun AppIcon(@DrawableRes iconResId: Int, modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) {
    Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
