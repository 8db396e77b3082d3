/*
 * Draws the round pencil drawable as a plain icon that cannot be clicked, tinted with the accent
 * color by default.
 */
package app.ui.common2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import res.DrawableIds
import theme2.SyrerenColors

@Composable
fun PencilRoundIcon(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.accent
) {
    Icon(
            painter = painterResource(DrawableIds.icPencilRound),
            contentDescription = null,
            tint = color,
            modifier = modifier
    )
}
