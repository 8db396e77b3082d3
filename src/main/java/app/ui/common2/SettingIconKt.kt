/*
 * Shows a settings icon as a clickable icon button, and the caller can set its tint, outer
 * padding, size and click action. The image and its accessibility text come from app resources.
 * The default onClick does nothing, so the icon is only decoration until a handler is passed in.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun SettingIcon(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.settingIconTint,
    padding: Dp = 4.dp,
    size: Dp = 24.dp,
    onClick: () -> Unit = {}
) {
    // Padding is applied before size, so with the defaults the icon area is 24dp inside a 32dp
    // footprint (4 + 24 + 4).
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(padding)
            .size(size)
    ) {
        // The content description is resolved from a string resource, so screen readers announce a
        // localized label.
        Icon(
            painter = painterResource(DrawableIds.settingIcon),
            contentDescription = stringResource(ActionStrings.settingIconDescription),
            tint = color
        )
    }
}
