/*
 * Provides two close buttons that each show the close icon inside an IconButton. The general one
 * has defaults for every argument and an accessibility label. The BoxScope one needs a color and
 * an onClick, draws a fixed 20dp icon, and has no label.
 */
package app.ui.common2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier, color: Color = SyrerenColors.colors.closeIconColor, padding: Dp = 4.dp, size: Dp = 32.dp, onClick: () -> Unit = {} ) {
    // Padding comes before size, so with the defaults 4dp of space surrounds a 32dp button, 40dp
    // across in all.
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(padding).size(size)
    ) {
        // The label comes from the close string resource, so screen readers announce it.
        Icon(
            painter = painterResource(DrawableIds.closeIcon),
            contentDescription = stringResource(ActionStrings.close),
            tint = color
        )
    }
}

/**
 * Because of the receiver, this version can only be called from inside a Box's content.
 */
@Composable
fun BoxScope.CloseIconButton(color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(DrawableIds.closeIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = color
        )
    }
}
