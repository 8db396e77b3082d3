/*
 * Draws the camera drawable as a decorative icon in the shared icon tint, unless the caller gives
 * another color.
 */
package app.ui.common2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun CameraIcon(
    modifier: Modifier = Modifier,
    tint: Color = SyrerenColors.iconTint
) {
    // A null content description means accessibility services do not announce this icon.
    Icon(
        painter = painterResource(DrawableIds.camera),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
