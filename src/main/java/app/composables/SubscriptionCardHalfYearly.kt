/*
 * Renders the half-year plan card by filling subscriptionCard's name, price and footer slots from
 * a single ComposableMembershipPlan, and reports a tap through onClickPlan. The price slot shows
 * monthlyPrice when the plan has one and otherwise falls back to price, followed by the priceUnit
 * and priceSuffix labels. The footer slot renders PlanPriceAppeal for the same plan.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import membership.ComposableMembershipPlan
import membership.PlanType
import membership.introductory.PlanPriceAppeal
import res.AppStrings
import theme2.AppTypography

/**
 * Takes the same parameters as SubscriptionCardMonthly, so SubscriptionCard can forward selected
 * and onClickPlan to either one unchanged. Explicit content = arguments are used in place of
 * trailing lambdas, which builds the same layout.
 */
@Composable
fun SubscriptionCardHalfYearly(
    modifier: Modifier = Modifier,
    composableMembershipPlan: ComposableMembershipPlan,
    selected: Boolean,
    onClickPlan: (PlanType) -> Unit
) {
    // onClick passes composableMembershipPlan.planType to onClickPlan, for example
    // PlanType.HALF_YEAR when reached from SubscriptionCard. A null displayName falls back to the
    // halfYearlyPlanName string. In the price Row, alignByBaseline and alignBy(FirstBaseline)
    // override CenterVertically, so the 15 sp prefix, the 26 sp amount and both h6 labels sit on
    // one baseline. Each label gets 2 dp of start padding. If monthlyPrice is null, the price
    // value appears next to the same unit labels.
    subscriptionCard(
        selected = selected,
        modifier = modifier,
        onClick = { onClickPlan(composableMembershipPlan.planType) },
        nameContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Text(
                        text = composableMembershipPlan.displayName ?: stringResource(AppStrings.halfYearlyPlanName), // display name
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h2
                    )
                }
            )
        },
        priceContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Text(
                                text = stringResource(AppStrings.pricePrefix),
                                modifier = Modifier.padding(end = 2.dp)
                                    .alignByBaseline(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 15.sp,
                                style = AppTypography.typography().body2,
                            )
                            // price amount
                            Text(
                                text = composableMembershipPlan.monthlyPrice ?: composableMembershipPlan.price,
                                modifier = Modifier.alignByBaseline(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 26.sp,
                                style = AppTypography.typography().h1,
                            )
                            Text(
                                modifier = Modifier.padding(start = 2.dp)
                                    .alignBy(FirstBaseline),
                                text = stringResource(AppStrings.priceUnit),
                                style = AppTypography.typography().h6,
                            )
                            Text(
                                modifier = Modifier.padding(start = 2.dp)
                                    .alignBy(FirstBaseline),
                                text = stringResource(AppStrings.priceSuffix),
                                style = AppTypography.typography().h6,
                            )
                        }
                    )
                }
            )
        },
        footerContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    PlanPriceAppeal(composableMembershipPlan = composableMembershipPlan)
                }
            )
        }
    )
}
