/*
 * Draws a tinted right-arrow drawable inside a clickable IconButton whose size, padding, tint and
 * click action the caller can set.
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
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun RightArrowIcon(
    modifier: Modifier = Modifier,
    tint: Color = SyrerenColors.iconTint,
    padding: Dp = 4.dp,
    size: Dp = 24.dp,
    contentDescription: String,
    onClick: () -> Unit = {},
) {

    // Padding is applied before size, so it sits outside the sized box; with the defaults the
    // button takes 24 + 2 × 4 = 32 dp.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(padding)
            .size(size)
    ) {

        Icon(
            painter = painterResource(id = DrawableIds.rightArrow),
            contentDescription = contentDescription,
            tint = tint
        )

    }

}
