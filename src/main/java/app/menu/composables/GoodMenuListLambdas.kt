/*
 * Returns its argument unchanged, so callers get the default button content unless they pass their
 * own RowScope lambda. The default draws the localized label and the trailing icon in burnt orange
 * with the h6 text style.
 */
package app.menu.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import res.DrawableIds
import theme2.AppColors
import theme2.AppTypography

// Content of the good menu list's outlined button: label followed by a small icon
fun goodMenuListLambda(
    rowScope: @Composable RowScope.() -> Unit = {
        val string = stringResource(StringIds.goodMenuButtonLabel)
        val textStyle = AppTypography.typography().h6
        val color = AppColors.burntOrange
        Text(
            text = string,
            color = color,
            style = textStyle
        )
        Icon(
            painterResource(DrawableIds.buttonTrailingIcon),
            null,
            modifier = Modifier.size(16.dp).padding(start = 8.dp),
            tint = AppColors.burntOrange,
        )
    }
) : @Composable RowScope.() -> Unit {
    // In the default, the icon's 8dp start padding sits inside its 16dp size, which leaves an area
    // 8dp wide for the glyph.
    return rowScope
}
