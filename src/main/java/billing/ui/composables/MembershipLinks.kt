/*
 * Stacks three link buttons, centred with 12dp between them: the account check and the support
 * request as RectangleButtons, then one SubscriptionTermsButton carrying both the terms and the
 * legal notation callbacks. Each tap goes straight to the matching caller callback; nothing is
 * kept here.
 */
package billing.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common2.SubscriptionTermsButton
import membership.introductory.RectangleButton
import res.AppStrings

/**
 * The links under a plan list: the terms and the legal notation, the account check and the
 * support request.
 */
@Composable
fun MembershipLinks(
    openTerms: () -> Unit,
    openTokuteiDialog: () -> Unit,
    openCheckSuspended: () -> Unit,
    onExternalNavigate: () -> Unit,
) {
    // Keeps the column's content 56dp in from each side.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 56.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RectangleButton(text = stringResource(AppStrings.accountContactLabel), onClick = openCheckSuspended)
        RectangleButton(text = stringResource(AppStrings.supportRequestLabel), onClick = onExternalNavigate)
        SubscriptionTermsButton(onClickTerms = openTerms, onClickLegal = openTokuteiDialog)
    }
}
