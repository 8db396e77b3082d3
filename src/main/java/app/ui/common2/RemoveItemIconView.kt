/*
 * Shows a tappable remove icon whose tint, padding, size and click handler the caller can
 * override; by default it uses the theme's remove tint and does nothing on click.
 */
package app.ui.common2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.SyrerenColors

@Composable
fun RemoveItemIcon(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.removeIconTint,
    padding: Dp = 4.dp,
    size: Dp = 24.dp,
    onClick: ()->Unit = {},
) {
    // Padding comes before size, so with the defaults the icon gets 24dp inside 4dp of padding,
    // for a total of 32dp.
    IconButton(
        modifier = modifier.padding(padding).size(size),
        onClick = onClick,
    ) {
        Icon(
            painter=painterResource(DrawableIds.removeIcon),
            contentDescription = null,
            tint = color
        )
    }
}
