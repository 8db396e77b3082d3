package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import membership.ComposableMembershipPlan
import membership.PlanType

/**
 * Picks the card layout for the plan's duration. All four layouts take the same arguments, passed
 * through unchanged.
 */
@Composable
fun SubscriptionCard(
    modifier: Modifier = Modifier,
    composableMembershipPlan: ComposableMembershipPlan,
    selected: Boolean,
    onClickPlan: (PlanType) -> Unit
) {
    // Any other plan type falls to the else branch and renders nothing, so such a plan gets no
    // card and cannot be selected.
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
            selected = selected,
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
            selected = selected,
            onClickPlan = onClickPlan,
        )

        else -> {}
    }
}
