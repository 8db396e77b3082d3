/*
 * Supplies the inner content of a shopping-list button as a RowScope lambda. A Row-based button
 * can then lay out an icon glyph, a 10 dp gap and the localized label side by side, with the icon
 * and the label both in swatchh.
 */
package app.menu.composables2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common2.FontIcons
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.FontIcon

object PlusShoppingListButtonLambdas {
    /**
     * This is read during composition, so the string resource and the typography resolve against
     * the current configuration and theme.
     */
    val content: @Composable (RowScope.() -> Unit) = {
        FontIcon(
            text = FontIcons.shoppingListPlus,
            textColor = SyrerenColors.swatchh
        )
        Spacer(Modifier
            .width(10.dp)
            .background(Color.Transparent))
        Text(
            text = stringResource(AppStrings.shoppingListButton),
            color = SyrerenColors.swatchh,
            style = AppTypography.typography().button
        )
    }
}
