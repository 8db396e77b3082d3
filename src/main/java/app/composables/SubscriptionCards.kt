/*
 * Stacks one selectable card per membership plan in a top-aligned Column, marking a card selected
 * when its plan's planType equals checkedPlanType. Clicks are forwarded unchanged through
 * onClickPlan, so selection state lives with the caller.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import membership.ComposableMembershipPlan
import membership.PlanType

@Composable
fun SubscriptionCards(
    plans: List<ComposableMembershipPlan>,
    checkedPlanType: PlanType,
    modifier: Modifier = Modifier,
    onClickPlan: (planType: PlanType) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cards follow list order; an empty list yields an empty Column, and plans sharing a
        // planType would all show as selected.
        plans.forEach { plan ->
            SubscriptionCard(
                composableMembershipPlan = plan,
                selected = plan.planType == checkedPlanType,
                onClickPlan = onClickPlan,
            )
        }
    }
}
