/*
 * Holds the close-button label lambda as a single object-level value, so the dialog contents reuse
 * one instance instead of building a new lambda each composition.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

internal object AppliedCouponDialogSingletons {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = AppStrings.close),
            color = SyrerenColors.colors.buttonText,
            style = AppTypography.typography().button
        )
    }
}
