/*
 * Lays out the screen shown once a trial has expired: a scrolling body of expiry notice, plan
 * choice, video, feature appeal, recommended recipes and footer links sits above a purchase bar
 * that stays fixed at the bottom. Everything shown is read from the view model's UI state, and
 * each user action is handed back to a view model method. Callbacks that navigate are given the
 * NavController. The purchase button turns the selected plan type into a billing interval and
 * sends it along with the hosting Activity.
 */
package trialexpired

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import billing.ui.composables.RecommendedRecipes
import billingui.ScreenBottomSpacer
import billing.ui.composables.ServiceMovie
import billing.ui.composables.StartMembership
import billing.ui.composables.MembershipLinks as TrialExpiredFooter
import billing.ui.composables.StartMembershipBottomBar
import com.lorderel.android.syreren.billing.ui.introductory.MembershipAppealFeature
import com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModel
import membership.PlanInterval
import membership.PlanType
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun TrialExpiredScreen(
    viewModel: TrialExpiredViewModel,
    navController: NavController,
) {
    // One state value is read per composition, and every section below draws from it, so the click
    // handlers also see the values from this composition.
    val state = viewModel.uiState.value
    val appColors = SyrerenColors
    // The status-bar padding on the outer column keeps both the scrolling body and the bottom bar
    // below the status bar.
    Column(
        modifier = Modifier.then(StatusBarsPaddingModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling body all the height left over after the bottom bar is
        // measured, so the bar stays pinned while the content scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExpirationBanner(state.expireDate)

            // The plan chooser is left out entirely while plans is null. Otherwise the map's
            // values are passed in their iteration order.
            state.plans?.let { plans ->
                StartMembership(
                    plans = plans.values.toList(),
                    checkedPlanType = state.planType,
                    onClickPlan = viewModel::selectPlanType
                )
            }

            ServiceMovie(state.showMovieDialog, viewModel::setShowMovieDialog)

            MembershipAppealFeature(
                viewModel.periodOptions,
                Modifier
                    .background(appColors.appealBackground)
                    .padding(bottom = dimensionResource(res.DimenIds.featureBottomPadding)),
            )

            Divider(
                color = appColors.divider,
                thickness = dimensionResource(res.DimenIds.dividerThickness)
            )

            // recipes is null when there is no recipe segment. Reaching the last recipe triggers
            // the display tracking.
            RecommendedRecipes(
                title = state.recipeTitle,
                recipes = state.recipeSegment?.recipes,
                recipeGeometry = viewModel.squareGeometry,
                onScrolledToLastRecipe = { viewModel.trackRecommendedRecipesDisplayed() }
            )

            // Terms, account and advice need the NavController, but the tokutei page is opened by
            // the view model without it.
            TrialExpiredFooter(
                openTerms = { viewModel.openTermsPage(navController) },
                openTokuteiDialog = viewModel::openTokuteiPage,
                openCheckSuspended = { viewModel.openAccount(navController) },
                onExternalNavigate = { viewModel.askForAdvice(navController) }
            )

            ScreenBottomSpacer()
        }

        // The local context is a wrapper around the hosting activity.
        val context = LocalContext.current
        // The cast only works when the context is a ContextWrapper whose base is an Activity. Any
        // other context throws ClassCastException during composition.
        val activity = (context as ContextWrapper).baseContext as Activity
        StartMembershipBottomBar(
            planName = state.planName,
            onStartMembershipButtonClicked = {
                val selectedPlanInterval = when (state.planType) {
                    PlanType.MONTH -> PlanInterval.Monthly
                    PlanType.QUARTER -> PlanInterval.Quarterly
                    PlanType.HALF_YEAR -> PlanInterval.EverySixMonths
                    PlanType.YEAR -> PlanInterval.Yearly
                }
                viewModel.onPurchaseClicked(activity, selectedPlanInterval)
            },
            onSubscriptionRestoreButtonClicked = { viewModel.onConfirmPlanClicked(navController) }
        )
    }
}
