/*
 * Makes a tappable left-pointing arrow by rotating the shared arrow drawable inside an IconButton.
 * The click does nothing unless the caller supplies a handler.
 */
package app.ui.common2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

/**
 * contentDescription has no default, so every caller must give the text that is passed on to
 * accessibility services.
 */
@Composable
fun LeftArrowIcon(
    modifier: Modifier = Modifier,
    tint: Color = SyrerenColors.arrowTint,
    padding: Dp = 4.dp,
    size: Dp = 24.dp,
    contentDescription: String,
    onClick: () -> Unit = {}
) {
    // The padding comes before the size, so the padding lies outside the size box. With the
    // defaults the button takes 4 + 24 + 4 = 32 dp in layout.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(padding)
            .size(size),
        content = {
            // The arrow drawable is turned around to point left
            Icon(
                painter = painterResource(id = DrawableIds.arrow),
                contentDescription = contentDescription,
                modifier = Modifier.rotate(180f),
                tint = tint
            )
        }
    )
}
