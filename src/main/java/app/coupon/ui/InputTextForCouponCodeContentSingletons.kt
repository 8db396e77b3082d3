/*
 * Provides the coupon-code title as a shared composable lambda. It shows the title string on a
 * single line and cuts off overflow with an ellipsis, using the theme's title colour and h4 style.
 */
package app.coupon.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

internal object InputTextForCouponCodeContentSingletons {
    val contentLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = AppStrings.couponCodeTitle),
            color = SyrerenColors.colors.titleText,
            style = AppTypography.typography().h4,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
