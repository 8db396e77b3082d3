/*
 * Renders a titled section of introductory membership plans: a header row with a bold title and a
 * fixed-width dotted rule, then one IntroductoryPlan entry per element of plans, in list order.
 * Selection is not held here; the caller supplies checkedPlanType and receives clicks through
 * onClickPlan, so the highlight changes only when the caller recomposes with a new type. The
 * coupon map goes unchanged to every entry.
 */
package membership.introductory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.common2.DottedLine
import com.lorderel.android.data.model.OwnedCoupon
import membership.ComposableMembershipPlan
import membership.PlanType
import res.AppStrings
import res.DimenIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * The default modifier carries the horizontal content padding, so a caller that passes its own
 * modifier loses that padding unless it adds it back.
 */
@Composable
fun IntroductoryPlans(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(id = DimenIds.contentHorizontalPadding)),
    plans: List<ComposableMembershipPlan>,
    checkedPlanType: PlanType,
    map: Map<String, OwnedCoupon> = emptyMap(),
    onClickPlan: (PlanType) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row adds the same padding again, so with the default modifier the header is inset by
        // twice contentHorizontalPadding while the plan entries are inset once.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = DimenIds.contentHorizontalPadding))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = AppStrings.introductoryPlansTitle),
                style = AppTypography.typography().h4.merge(
                    TextStyle(
                        color = SyrerenColors.colors.swatchc,
                        fontWeight = FontWeight.Bold
                    )
                )
            )
            DottedLine(
                modifier = Modifier
                    .width(151.dp)
                    .height(1.dp),
                dashLength = 4f,
                gapLength = 2f
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // An empty plans list leaves only the header and spacer. Selection uses ===, reference
        // identity, so an entry is marked selected only when its planType is the same instance as
        // checkedPlanType.
        plans.forEach { plan ->
            IntroductoryPlan(
                composableMembershipPlan = plan,
                selected = plan.planType === checkedPlanType,
                coupons = map,
                onClickPlan = onClickPlan
            )
        }
    }
}
