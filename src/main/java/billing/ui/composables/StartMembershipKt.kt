/*
 * Renders the membership signup section: a full-width column with a bold title and a fixed-width
 * dotted line on one row, then the plan cards, a gap and a centered small note. It holds no state
 * of its own. The selected plan comes in from the caller and card clicks go straight back through
 * onClickPlan, so the selection only changes when the caller passes a new checkedPlanType.
 */
package billing.ui.composables

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.SubscriptionCards
import membership.ComposableMembershipPlan
import membership.PlanType
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.common2.DottedLine

@Composable
fun StartMembership(
    plans: List<ComposableMembershipPlan>,
    checkedPlanType: PlanType,
    onClickPlan: (PlanType) -> Unit
) {

    // Background comes before padding, so the colour fills the padded area too. The 8dp side
    // padding here adds to the row's own 8dp, giving the title row a 16dp inset from each edge.
    Column(
        modifier = Modifier
            .background(SyrerenColors.colors.swatchN)
            .padding(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 24.dp
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // SpaceBetween pins the title to the start edge and the dotted line to the end edge,
        // however long the title text is.
        Row(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(AppStrings.startMembershipTitle),
                style = AppTypography.typography().h4.merge(
                    TextStyle(
                        color = SyrerenColors.colors.swatchc,
                        fontWeight = FontWeight.Bold
                    )
                )
            )

            // The fixed 151dp width keeps the line the same size; the title takes whatever room is
            // left.
            DottedLine(
                modifier = Modifier
                    .width(151.dp)
                    .height(1.dp),
                dashLength = 4f,
                gapLength = 2f,
            )
        }

        SubscriptionCards(
            plans,
            checkedPlanType,
            onClickPlan = onClickPlan
        )

        // The spacer has no size of its own, so 8dp padding on every side yields 16dp of vertical
        // space between the cards and the note.
        Spacer(
            modifier = Modifier.padding(8.dp)
        )

        // The explicit colour and font size take precedence over the matching values in the body2
        // style.
        Text(
            text = stringResource(AppStrings.startMembershipNote),
            color = SyrerenColors.colors.swatchc,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().body2
        )

    }

}
