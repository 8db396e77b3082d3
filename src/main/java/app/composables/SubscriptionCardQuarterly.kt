/*
 * Renders one membership plan as a selectable card by filling the name, price and footer slots of
 * subscriptionCard. The caller owns the selection state and passes it in as isSelected. A tap
 * reports the plan's planType back through onClickPlan. The price slot shows the monthly price
 * when the plan has one and the plain price otherwise, set between string resources on a shared
 * text baseline.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
fun SubscriptionCardQuarterly(
    modifier: Modifier = Modifier,
    composableMembershipPlan: ComposableMembershipPlan,
    isSelected: Boolean,
    onClickPlan: (PlanType) -> Unit,
) {

    // Keyed on both the callback and the plan, so subscriptionCard gets the same lambda instance
    // across recompositions. A new lambda is built only when either key changes, which also stops
    // it from capturing a stale plan.
    val onClick: () -> Unit = remember(onClickPlan, composableMembershipPlan) {
        {
            // Only the plan type is passed upward, so the caller must resolve which plan that
            // means and update isSelected itself.
            onClickPlan(composableMembershipPlan.planType)
        }
    }

        subscriptionCard(
            selected = isSelected,
            modifier = modifier,
            onClick = onClick,
            nameContent = {
                Text(
                    text = composableMembershipPlan.displayName ?: stringResource(AppStrings.M5),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h2,
                )
            },
            priceContent = {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Every child sets its own baseline alignment, and that takes precedence over
                    // the row's CenterVertically.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // alignByBaseline lines this 15 sp label up with the 26 sp price on their
                        // text baseline instead of centring the two by height.
                        Text(
                            text = stringResource(AppStrings.Z3),
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .alignByBaseline(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.typography().body2,

                            )
                        // Falls back to price whenever monthlyPrice is null; for example, a plan
                        // with a null monthlyPrice shows its price here instead.
                        Text(
                            text = composableMembershipPlan.monthlyPrice ?: composableMembershipPlan.price,
                            modifier = Modifier.alignByBaseline(),
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.typography().h1,

                            )
                        // alignBy(FirstBaseline) matches the alignByBaseline used on the earlier
                        // texts, so all four share one baseline.
                        Text(
                            text = stringResource(AppStrings.ra),
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .alignBy(FirstBaseline),
                            style = AppTypography.typography().h6,
                        )
                        Text(
                            text = stringResource(AppStrings.F4),
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .alignBy(FirstBaseline),
                            style = AppTypography.typography().h6,

                            )

                    }
                }
            },
            footerContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // The footer content is left entirely to PlanPriceAppeal, which receives the
                    // same plan.
                    PlanPriceAppeal(
                        composableMembershipPlan = composableMembershipPlan,
                    )
                }
            },


            )
}
