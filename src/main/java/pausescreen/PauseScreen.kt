/*
 * Renders the pause screen, where the user picks a membership plan and then starts or restores a
 * subscription. It reads the plans, the checked plan type and the plan name from the view model's
 * UI state and sends every click back to the view model. Navigation callbacks get the
 * NavController and purchases get the hosting Activity. The layout is a scrollable content column
 * above a fixed bottom bar.
 */
package pausescreen

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import billing.ui.composables.MembershipLinks
import billing.ui.composables.StartMembership
import com.lorderel.android.syreren.billing.ui.introductory.Annotation as SubscriptionCardBase
import billing.ui.composables.StartMembershipBottomBar
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.lorderel.android.syreren.billing.ui.pause.PauseViewModel
import membership.PlanInterval
import membership.PlanType
import membership.introductory.SelectPlanHeader
import androidx.navigation.NavController

@Composable
fun PauseScreen(
    viewModel: PauseViewModel,
    navController: NavController
) {
    val uiState = viewModel.uiState.value
    Column(
        modifier = Modifier
            .composed {
                // Keeps the content clear of the status bar.
                padding(
                    rememberInsetsPaddingValues(
                        LocalWindowInsets.current.statusBars,
                        applyTop = true
                    )
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f gives this column all the height the bottom bar leaves free, so the content
        // scrolls while the bar stays in view.
        Column(modifier = Modifier
            .weight(weight = 1f)
            .verticalScroll(rememberScrollState())) {
            SelectPlanHeader()
            // The plan selector appears only when plans is non-null; the map's values become the
            // list of plan options, and a tap stores the chosen type in the view model.
            uiState.plans?.values?.toList()?.let { plans ->
                StartMembership(plans = plans, checkedPlanType = uiState.planType, onClickPlan = { plantype ->
                    viewModel.setPlanType(plantype)
                })
            }
            MembershipLinks(
                openTerms = { viewModel.openTerms(navController) },
                openTokuteiDialog = { viewModel.openTokuteiNotation() },
                openCheckSuspended = { viewModel.openAccountCheck(navController) },
                onExternalNavigate = { viewModel.openInquiry(navController) }
            )
            SubscriptionCardBase()
        }
        val context = LocalContext.current
        // The casts take the Activity that startPurchase needs from the wrapper's base context;
        // they throw ClassCastException unless the context is a ContextWrapper wrapping an
        // Activity.
        val activity = (context as ContextWrapper).baseContext as Activity
        StartMembershipBottomBar(
            planName = uiState.planName,
            onStartMembershipButtonClicked = {
                val interval = when (uiState.planType) {
                    // Turns the checked plan type into the billing interval, so HALF_YEAR, for
                    // example, becomes EverySixMonths before startPurchase runs.
                    PlanType.YEAR -> PlanInterval.Yearly
                    PlanType.HALF_YEAR -> PlanInterval.EverySixMonths
                    PlanType.QUARTER -> PlanInterval.Quarterly
                    PlanType.MONTH -> PlanInterval.Monthly
                }
                viewModel.startPurchase(activity, interval)
            },
            onSubscriptionRestoreButtonClicked = {
                viewModel.handleSuspendedAccess(navController)
            }
        )
    }
}
