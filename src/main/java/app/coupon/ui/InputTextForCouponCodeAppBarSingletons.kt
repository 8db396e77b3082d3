/*
 * Supplies an empty composable that the coupon-code app bar uses as its title.
 */
package app.coupon.ui

import androidx.compose.runtime.Composable

internal object InputTextForCouponCodeAppBarSingletons {
    val appBarLambda: @Composable () -> Unit = {}
}
