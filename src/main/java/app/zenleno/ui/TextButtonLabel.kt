/*
 * Supplies a fixed, styled composable label for a text button.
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

internal object TextButtonLabel {
    /**
     * It matches PrimaryButtonLabel in type and style but shows a different string in swatchd.
     * merge sets the weight to semibold and keeps the rest of h5.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.inputOrEditTextButtonLabel),
            color = SyrerenColors.swatchd,
            style = AppTypography.typography().h5.merge(TextStyle(fontWeight = FontWeight.SemiBold)),
        )
    }
}
