package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Under the plan list: tells the user that a coupon they own is applied to the marked plans.
 */
@Composable
fun OwnedCouponNotice(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        text = stringResource(R.string.owned_coupon_notice),
        color = SyrerenColors.colors.swatchd,
        textAlign = TextAlign.Center,
        style = AppTypography.typography().body2
    )
}
