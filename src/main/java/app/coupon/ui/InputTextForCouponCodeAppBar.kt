package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton

/**
 * Both click callbacks are forwarded unchanged to the back icon and the support action.
 */
@Composable
fun InputTextForCouponCodeAppBar(
    modifier: Modifier = Modifier,
    onBackIconClicked: () -> Unit,
    onSupportRequestClicked: () -> Unit
) {
    // The title slot gets a lambda that renders nothing, so the bar shows no title text.
    AppBar(
        modifier = modifier,
        title = InputTextForCouponCodeAppBarSingletons.appBarLambda,
        navigationIcon = { BackIconButton { onBackIconClicked() } },
        actions = {
            SupportRequestOnToolbar(
                onSupportRequestClicked = onSupportRequestClicked
            )
        }
    )
}
