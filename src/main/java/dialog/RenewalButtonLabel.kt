/*
 * The renewal button's label, drawn in h5 and in the theme's on-button colour.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings as ActionStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * A RowScope receiver, so it can serve as button content.
 */
internal val RenewalButtonLabel: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(ActionStrings.renewalButtonLabel),
    style = AppTypography.typography().h5,
    color = SyrerenColors.colors.onButtonColor,
  )
}
