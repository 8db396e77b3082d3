/*
 * Builds the purchase screen's bottom bar. A floating container stacks the purchase button, which
 * shows planName and calls onClickPurchase, above a full-width restore button that calls
 * onClickRestore. Fixed-height spacers separate the two buttons.
 */
package membership2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun PurchaseBottomBar(
    planName: String,
    onClickPurchase: () -> Unit,
    onClickRestore: () -> Unit
) {
    app.ui.common2.FloatingBottomBar {
        Spacer(modifier = Modifier.height(16.dp))
        PurchaseButton(
            planName = planName,
            onClick = onClickPurchase
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The test tag lets UI tests find this restore button. Padding is set to zero, so the
        // width comes only from fillMaxWidth.
        app.ui.common2.SubscriptionRestoreButton(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth()
                .testTag("restore_button_on_introductory_plan"),
            color = theme2.SyrerenColors.colors.swatchh,
            onClick = onClickRestore
        )
        // At 34 dp, the bottom spacer is the largest gap in the stack.
        Spacer(modifier = Modifier.height(34.dp))
    }
}
