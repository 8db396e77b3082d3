/*
 * Draws an app bar with an empty title on a black background. When showBackIcon is true, it adds a
 * back button tinted with a theme swatch color that calls onClickBackIcon; otherwise the
 * navigation icon slot receives null.
 */
package app.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import theme2.SyrerenColors

@Composable
fun PictureTopBar(
    showBackIcon: Boolean = true,
    onClickBackIcon: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBar(
        modifier = modifier,
        title = {},
        navigationIcon = if (showBackIcon) {
            {
                BackIconButton(
                    color = SyrerenColors.colors.swatchh,
                    onClick = onClickBackIcon
                )
            }
        } else null,
        backgroundColor = Color.Black,
    )
}
