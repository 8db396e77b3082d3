/*
 * Holds one composable lambda for a primary button's RowScope content slot. It draws the
 * empty-list action string in bold h5 text with the theme's onPrimary color. Because it lives in
 * an object, every caller gets the same lambda instance.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings as ActionStrings
import theme2.AppTypography
import theme2.SyrerenColors

internal object EmptyShoppingListSingletons {
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = ActionStrings.emptyListAction),
            color = SyrerenColors.colors.onPrimary,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h5
        )
    }
}
