/*
 * Shows a floating bottom bar with one full-width primary button labelled with the coupon-code
 * button string, and calls the caller's onClick when it is tapped. The theme background colour is
 * added to the caller's modifier before the modifier is passed to FloatingBottomBar.
 */
package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.FloatingBottomBar
import app.ui.common2.PrimaryButton

@Composable
fun InputTextForCouponCodeBottomBar(modifier: Modifier = Modifier, onClick: () -> Unit) {
    FloatingBottomBar(modifier.background(SyrerenColors.colors.background)) {
        Spacer(Modifier.height(8.dp))
        // Padding comes before height in the chain, so 45 dp is the button's own height and the 16
        // dp of padding sits outside it on every side.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(45.dp), onClick = onClick, text = stringResource(AppStrings.couponCodeButton)
        )
        Spacer(Modifier.height(8.dp))
    }
}
