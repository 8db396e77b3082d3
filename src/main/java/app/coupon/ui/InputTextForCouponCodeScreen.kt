/*
 * Builds the coupon-code entry screen as a Material Scaffold, with an app bar holding back and
 * support actions on top, a submit bar at the bottom and the code input between them. The screen
 * keeps no state of its own: the caller supplies the InputTextCodeState and every callback, so
 * text edits and taps go straight back to the caller.
 */
package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coupon.InputTextCodeState
import app.coupon.ui.InputTextForCouponCodeAppBar as appBar
import app.coupon.ui.InputTextForCouponCodeContent as couponCodeContent
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun InputTextForCouponCodeScreen(
    modifier: Modifier = Modifier,
    state: InputTextCodeState,
    onInputCouponCodeChange: (String) -> Unit,
    onBackIconClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onSupportRequestClicked: () -> Unit
) {
    // The background is applied before the status-bar and IME padding, so the colour also fills
    // behind the status bar. The IME padding shrinks the whole Scaffold, which keeps the bottom
    // submit bar above the soft keyboard. The content receives innerPadding so that neither bar
    // covers it.
    Scaffold(
        modifier = modifier
            .background(SyrerenColors.colors.swatchh)
            .statusBarsPadding()
            .imePadding(),
        topBar = {
            appBar(
                onBackIconClicked = onBackIconClicked,
                onSupportRequestClicked = onSupportRequestClicked
            )
        },
        bottomBar = {
            InputTextForCouponCodeBottomBar(onClick = onSubmitButtonClicked)
        },
        content = { innerPadding ->
            couponCodeContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                onInputCouponCodeChange = onInputCouponCodeChange
            )
        }
    )
}
