/*
 * Builds a bottom bar that stacks a full-width button starting the membership for a named plan
 * above a subscription restore button. Both clicks go straight to caller-supplied lambdas, so the
 * bar holds no state and needs no particular call order. StartMembershipButton is the inner piece
 * that puts the plan name into its label and can also be used on its own.
 */
package billing.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.datetime.CommonDimens
import app.ui.common2.SubscriptionRestoreButton
import res.DimenIds as DimensRes
import res.AppStrings as StringRes
import res.DimenIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * planName is used only to fill the start button's label text.
 */
@Composable
fun StartMembershipBottomBar(
    planName: String,
    onStartMembershipButtonClicked: () -> Unit,
    onSubscriptionRestoreButtonClicked: () -> Unit
){

    // The Surface gives the whole bar an elevation from a dimension resource, which sets it apart
    // from content drawn behind it.
    Surface(
        elevation = dimensionResource(id = DimenIds.bottomBarElevation)
    ) {
        // Modifier order matters here. The background comes first, so it also fills the padded
        // area. The fixed padding sits outside navigationBarsPadding, so with a 48dp navigation
        // bar the content ends 24 + 48 = 72dp above the bottom edge.
        Column(
            modifier = Modifier
                .background(SyrerenColors.colors.background)
                .padding(top = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StartMembershipButton(
                planName = planName,
                onStartMembershipButtonClicked = onStartMembershipButtonClicked
            )

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = DimenIds.buttonSpacing))
            )

            // The padding is applied before fillMaxWidth, so the button fills the width that is
            // left inside that padding. It is given the bar's background colour as its color.
            SubscriptionRestoreButton(
                modifier = Modifier
                    .padding(dimensionResource(id = CommonDimens.restoreButtonPadding))
                    .fillMaxWidth(),
                color = SyrerenColors.colors.background,
                onClick = onSubscriptionRestoreButtonClicked
            )

        }
    }
}
@Composable
fun StartMembershipButton(
    planName: String,
    onStartMembershipButtonClicked: () -> Unit)
{
    // elevation = null removes the Button's default shadow. The text button colours only set the
    // primary background, so the label colour is set directly on the Text below.
    Button(
        onClick = {
            onStartMembershipButtonClicked()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = CommonDimens.membershipButtonHorizontalPadding), vertical = 0.dp),
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = DimenIds.buttonCornerRadius)),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = SyrerenColors.colors.primary
        ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = DimenIds.buttonHorizontalContentPadding),
            vertical = dimensionResource(id = DimensRes.membershipButtonVerticalPadding)
        )
    ){
        Text(
            text = stringResource(StringRes.startMembershipButtonText, planName),
            color = SyrerenColors.colors.background,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h3
        )
    }
}
