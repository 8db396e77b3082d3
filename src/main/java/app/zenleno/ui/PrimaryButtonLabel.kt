/*
 * Supplies a fixed, styled composable label for a primary button.
 */
package app.zenleno.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

internal object PrimaryButtonLabel {
    /**
     * A RowScope lambda, the same type as a Material Button content slot. It shows a localized
     * string in swatchh, and merge turns h5 semibold while keeping h5's other settings.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.inputOrEditPrimaryButtonLabel),
            color = SyrerenColors.swatchh,
            style = AppTypography.typography().h5.merge(TextStyle(fontWeight = FontWeight.SemiBold)),
        )
    }
}
