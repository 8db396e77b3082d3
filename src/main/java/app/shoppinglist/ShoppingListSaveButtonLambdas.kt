/*
 * Holds one shared composable lambda that draws the localized save label in the theme's button
 * text colour and h5 style, ready to pass as a button's row content.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings as ActionStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

object ShoppingListSaveButtonLambdas {
    val saveButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ActionStrings.saveLabel),
            color = SyrerenColors.colors.buttonText,
            style = AppTypography.typography().h5
        )
    }
}
