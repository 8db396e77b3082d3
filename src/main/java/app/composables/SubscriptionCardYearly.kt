/*
 * Renders a selectable plan card for a yearly membership plan by filling the name, price and
 * footer slots of subscriptionCard with content built from one ComposableMembershipPlan. Selection
 * state comes in through isChecked, and a tap reports the plan's planType back to the caller
 * through onClickPlan rather than changing any state here. The card falls back to string resources
 * and the plan's plain price when its optional display fields are null.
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

@Composable
fun SubscriptionCardYearly(
    modifier: Modifier = Modifier,
    composableMembershipPlan: ComposableMembershipPlan,
    isChecked: Boolean,
    onClickPlan: (planType: PlanType) -> Unit,
) {
    // The click lambda captures the plan and forwards only its planType, so the caller decides
    // whether the selection changes; the title falls back to the yearly plan string when
    // displayName is null.
    subscriptionCard(
        selected = isChecked,
        modifier = modifier,
        onClick = {
            onClickPlan(
                composableMembershipPlan.planType
            )
        },
        nameContent = {
            Text(
                text = composableMembershipPlan.displayName ?: stringResource(AppStrings.yearlyPlanTitle),
                style = AppTypography.typography().h2,
                fontWeight = FontWeight.Bold
            )
        },
        priceContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every child below sets an alignBy line, so the Row aligns them on their shared
                // first baseline instead of centering them vertically; this keeps the small
                // prefix, the 26.sp price and the h6 suffix and period sitting on one text line
                // despite their different sizes.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 2.dp end padding separates the prefix from the price; the next Text
                    // overrides its h1 style's size with 26.sp.
                    Text(
                        text = stringResource(AppStrings.pricePrefix),
                        modifier = Modifier
                            .padding(
                                end = 2.dp
                            )
                            .alignByBaseline(),
                        style = AppTypography.typography().body2,
                        fontWeight = FontWeight.Bold,
                    )
                    // Falls back to the plain price when no formatted price string is available
                    Text(
                        text = composableMembershipPlan.monthlyPrice ?: composableMembershipPlan.price,
                        modifier = Modifier
                            .alignByBaseline(),
                        style = AppTypography.typography().h1,
                        fontWeight = FontWeight.Bold,
                        fontSize = 26.sp
                    )
                    // alignBy(FirstBaseline) gives the same line as alignByBaseline, so the suffix
                    // sits on the price's baseline.
                    Text(
                        text = stringResource(AppStrings.priceSuffix),
                        modifier = Modifier
                            .padding(
                                start = 2.dp
                            )
                            .alignBy(FirstBaseline),
                        style = AppTypography.typography().h6
                    )
                    // The period follows the suffix with its own 2.dp gap and the same baseline
                    // alignment.
                    Text(
                        text = stringResource(AppStrings.pricePeriod),
                        modifier = Modifier.padding(
                            start = 2.dp
                        ).alignBy(FirstBaseline),
                        style = AppTypography.typography().h6
                    )
                }
            }
        },
        footerContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The whole plan is passed on, so any further price text in the footer is derived
                // from the same plan object.
                PlanPriceAppeal(composableMembershipPlan = composableMembershipPlan)
            }
        }
    )
}
