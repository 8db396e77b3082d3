/*
 * Renders one selectable membership-plan card, choosing among four per-period layouts by the
 * plan's type and passing the modifier, selection flag and click callback through unchanged. The
 * monthly layout is defined here. It gives subscriptionCard a click handler that reports the
 * plan's type back through onClickPlan, a name slot and a price slot, and no footer. The price
 * slot lines up a bold prefix, the amount and two suffix labels on a shared text baseline.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import membership.ComposableMembershipPlan
import membership.PlanType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings
import theme2.AppTypography

/**
 * Any PlanType other than the four handled below reaches the else branch and composes nothing, so
 * that plan gets no card and the modifier is never applied.
 */
@Composable
fun SubscriptionCard(
    modifier: Modifier = Modifier,
    composableMembershipPlan: ComposableMembershipPlan,
    selected: Boolean,
    onClickPlan: (PlanType) -> Unit
) {
    // The same flag goes into parameters named selected, isSelected or isChecked depending on the
    // target composable, so each named argument here must match that composable's own parameter
    // name.
    when(composableMembershipPlan.planType) {
        PlanType.MONTH -> SubscriptionCardMonthly(
            modifier = modifier,
            composableMembershipPlan = composableMembershipPlan,
            selected = selected,
            onClickPlan = onClickPlan
        )

        PlanType.QUARTER -> SubscriptionCardQuarterly(
            modifier = modifier,
            composableMembershipPlan = composableMembershipPlan,
            isSelected = selected,
            onClickPlan = onClickPlan,
        )

        PlanType.HALF_YEAR -> SubscriptionCardHalfYearly(
            modifier = modifier,
            composableMembershipPlan = composableMembershipPlan,
            selected = selected,
            onClickPlan = onClickPlan,
        )

        PlanType.YEAR -> SubscriptionCardYearly(
            modifier = modifier,
            composableMembershipPlan = composableMembershipPlan,
            isChecked = selected,
            onClickPlan = onClickPlan,
        )

        else -> {}
    }
}

/**
 * Fills only the name and price slots of subscriptionCard; the half-yearly layout also passes a
 * footerContent slot.
 */
@Composable
fun SubscriptionCardMonthly(
    modifier: Modifier = Modifier,
    composableMembershipPlan: ComposableMembershipPlan,
    selected: Boolean,
    onClickPlan: (PlanType) -> Unit
) {
    // The click lambda sends planType, not the plan itself, so onClickPlan learns only which
    // period was tapped. For example, when this is reached through the MONTH branch above, a tap
    // calls onClickPlan(PlanType.MONTH).
    subscriptionCard(
        selected = selected,
        modifier = modifier,
        onClick = { onClickPlan(composableMembershipPlan.planType) },
        nameContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null displayName falls back to the defaultPlanName string; the elvis operator
                // only catches null, so a non-null name is shown as given.
                Text(
                    text = composableMembershipPlan.displayName ?: stringResource(AppStrings.defaultPlanName),
                    style = AppTypography.typography().h2,
                    fontWeight = FontWeight.Bold
                )
            }
        },
        priceContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The children use alignByBaseline or alignBy(FirstBaseline), which take
                // precedence over the Row's CenterVertically. The 15 sp prefix, the 26 sp amount
                // and the h6 labels therefore share one text baseline instead of being centred by
                // height.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .alignByBaseline(),
                        text = stringResource(AppStrings.pricePrefix),
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().body2,
                        fontSize = 15.sp
                    )
                    // Campaign price when present, otherwise the regular price
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = composableMembershipPlan.campaignPrice ?: composableMembershipPlan.price,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h1,
                        fontSize = 26.sp
                    )
                    // Both suffix labels get 2 dp of start padding to keep them apart from the
                    // amount and from each other. They are shown whichever price, campaign or
                    // regular, was picked.
                    Text(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .alignBy(FirstBaseline),
                        text = stringResource(AppStrings.priceSuffix),
                        style = AppTypography.typography().h6
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .alignBy(FirstBaseline),
                        text = stringResource(AppStrings.priceSuffixNote),
                        style = AppTypography.typography().h6
                    )
                }
            }
        }
    )
}
