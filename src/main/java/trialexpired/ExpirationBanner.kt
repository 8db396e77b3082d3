/*
 * Draws a full-width column on the appeal background. It holds a bold 20sp title and, when
 * expireDate is non-null, a 14sp message with the date filled into its string resource. A null
 * date shows the title alone.
 */
package trialexpired

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billingres.BillingString
import theme2.SyrerenColors

/**
 * The head of the trial-expired paywall: that the free trial has ended and, once the user is
 * loaded, the day it ended.
 */
@Composable
fun ExpirationBanner(expireDate: String?) {
    // Padding comes after background in the modifier chain, so the colour fills the padded area
    // too. The 8dp spacing appears only when both texts are present.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SyrerenColors.appealBackground)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(BillingString.membershipRemindTitleTrialExpired),
            color = SyrerenColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // expireDate is passed unchanged as the format argument. No date parsing or formatting
        // happens here.
        if (expireDate != null) {
            Text(
                text = stringResource(BillingString.membershipRemindMessageTrialExpired, expireDate),
                color = SyrerenColors.textPrimary,
                fontSize = 14.sp
            )
        }
    }
}
