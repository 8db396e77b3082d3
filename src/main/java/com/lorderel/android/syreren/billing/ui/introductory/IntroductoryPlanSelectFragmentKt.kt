/*
 * Builds the Compose UI for an introductory plan-selection screen. IntroductoryPlanSelectScreen
 * reads the current view-model state and hands it, with view-model methods and NavController
 * navigation as callbacks, to IntroductoryPlanSelectContents. That composable stacks a scrollable
 * list of plan sections above a pinned purchase bar, then draws a loading scrim and an optional
 * dialog over them. State only flows down into the composables, and user actions only flow back up
 * through the lambdas, so the view model owns every change. The other composables render the
 * pieces of the screen: an appeal image and pager, a plan box with coupon notices, a footer of
 * buttons and an annotation block.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.size.Size
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import app.ui.common2.BorderlessSyrerenButton as BorderlessKenkoButton
import app.ui.common2.SubscriptionTermsButton
import membership.introductory.ForMembershipUserDialog
import membership.introductory.IntroductoryPlans
import components.OwnedCouponNotice
import membership.introductory.RectangleButton
import app.coupon.ui.AppliedCouponDialogContents
import res.DimenIds as DatetimeDimenIds
import app.links.navigateToInputTextCode as navigateToEntryCoupon
import app.links.navigateToLogin
import app.links.navigateToSupportRequests
import membership.MembershipAppealPagerItem
import membership.ComposableMembershipPlan
import com.lorderel.android.data.model.OwnedCoupon
import membership.PlanInterval
import membership.PlanType
import androidx.navigation.NavController
import membership2.PurchaseBottomBar
import res.AppStrings
import res.DimenIds
import res.DrawableIds
import app.shoppinghistory.Faq
import res.AppStrings as StringRes
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * The default modifier carries the background colour and horizontal padding, so a caller that
 * passes its own modifier loses both unless it adds them again.
 */
@Composable
fun Annotation(
    modifier: Modifier = Modifier
        .background(SyrerenColors.colors.swatchh)
        .padding(horizontal = dimensionResource(DimenIds.dimenCapH), vertical = 0.dp)
) {
    val colors = SyrerenColors.colors
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringRes.annotationTitle),
            color = colors.swatchd,
            textAlign = TextAlign.Left,
            style = AppTypography.typography().h4
        )
        // The description shares the title's h4 style but overrides letter spacing and line
        // height, which sets the two texts apart only by spacing.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringRes.annotationDescription),
            color = colors.swatchd,
            letterSpacing = 1.sp,
            lineHeight = 16.sp,
            textAlign = TextAlign.Left,
            style = AppTypography.typography().h4
        )
        // DatetimeDimenIds is an import alias of the same res.DimenIds class, so this is an
        // ordinary dimension resource.
        Spacer(
            modifier = Modifier.height(dimensionResource(DatetimeDimenIds.dimenId4))
        )
    }
}

/**
 * Lays out the footer actions: the coupon, membership-user and support buttons, then the terms
 * row, then an underlined account-contact link. Each button only forwards its click to the
 * matching lambda and holds no state of its own.
 */
@Composable
fun IntroductoryFooter(
    modifier: Modifier = Modifier,
    state: IntroductoryPlanSelectViewModel.IntroductoryPlanSelectState,
    onClickLegal: () -> Unit,
    onClickTerms: () -> Unit,
    onClickAccountContact: () -> Unit,
    onClickEntryCoupon: () -> Unit,
    onClickForMembershipUser: () -> Unit,
    onClickSupportRequest: () -> Unit
) {
    val colors = SyrerenColors.colors
    // spacedBy(24.dp) inserts a gap between children on top of the leading 24dp Spacer, so the
    // inner button column starts 48dp below the footer's top edge.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            modifier = Modifier.padding(horizontal = 56.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The coupon button and its trailing spacer sit inside the same branch, so hiding the
            // button leaves no extra 12dp gap above the membership-user button.
            if (state.shouldShowEntryCoupon) {
                RectangleButton(
                    text = stringResource(AppStrings.entryCouponLabel),
                    onClick = onClickEntryCoupon
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            RectangleButton(
                text = stringResource(AppStrings.membershipUserLabel),
                onClick = onClickForMembershipUser
            )
            Spacer(modifier = Modifier.height(12.dp))
            RectangleButton(
                text = stringResource(StringRes.supportRequestLabel),
                onClick = onClickSupportRequest
            )
        }
        SubscriptionTermsButton(
            onClickTerms = onClickTerms,
            onClickLegal = onClickLegal
        )
        // BorderlessKenkoButton is an import alias of BorderlessSyrerenButton, and the transparent
        // colour makes the button look like a plain underlined text link.
        BorderlessKenkoButton(
            color = Color.Transparent,
            onClick = onClickAccountContact
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(StringRes.accountContactLabel),
                color = colors.swatchd,
                style = AppTypography.typography().button.copy(
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * Stateless layout of the whole screen: it takes the state snapshot and one callback per user
 * action, and it calls the view model and NavController through those callbacks only. The opt-in
 * is needed for the experimental testTagsAsResourceId semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IntroductoryPlanSelectContents(
    state: IntroductoryPlanSelectViewModel.IntroductoryPlanSelectState,
    planCards: List<MembershipAppealPagerItem> = emptyList(),
    faqs: List<Faq> = emptyList(),
    onClickPlan: (PlanType) -> Unit,
    onClickRestore: () -> Unit,
    onClickLegal: () -> Unit,
    onClickTerms: () -> Unit,
    onClickAccountContact: () -> Unit,
    onClickFaqMoreLink: () -> Unit,
    onClickPurchase: (Activity, PlanInterval) -> Unit,
    onClickFaq: (Faq) -> Unit,
    onClickForMembershipUser: () -> Unit,
    onClickForMembershipUserDialogLogin: () -> Unit,
    onClickForMembershipUserDialogSupportRequest: () -> Unit,
    onDismissForMembershipUserDialog: () -> Unit,
    onClickSupportRequest: () -> Unit,
    onClickEntryCoupon: () -> Unit
) {
    Box(
        modifier = Modifier.semantics {
            // This exposes test tags of every descendant as Android resource ids, so UI automation
            // tools that match views by id can find them.
            testTagsAsResourceId = true
        },
        contentAlignment = Alignment.TopStart
    ) {
        // weight(1f) makes the LazyColumn take all the height the bottom bar leaves free, so the
        // bar stays pinned below the list while the list scrolls.
        Column {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .background(SyrerenColors.colors.swatchh)
                    .weight(1.0f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The list shows these three sections in the order of these items; each item
                // builds its section object from state and runs its content in this LazyItemScope.
                item {
                    PlanItemContent(state = state).content(this)
                }
                item {
                    PlanListColumn(
                        state = state,
                        onClickPlan = onClickPlan
                    ).content(this)
                }
                item {
                    PlanActionsContent(
                        state = state,
                        onClickLegal = onClickLegal,
                        onClickTerms = onClickTerms,
                        onClickAccountContact = onClickAccountContact,
                        onClickEntryCoupon = onClickEntryCoupon,
                        onClickForMembershipUser = onClickForMembershipUser,
                        onClickSupportRequest = onClickSupportRequest
                    ).content(this)
                }
            }
            // The composition context must be a ContextWrapper whose baseContext is the Activity;
            // otherwise either `as` cast throws ClassCastException. The Activity is needed because
            // the purchase callback takes it.
            val context = LocalContext.current as ContextWrapper
            val activity = context.baseContext as Activity
            PurchaseBottomBar(
                planName = state.planName,
                onClickPurchase = {
                    val planInterval = when (state.planType) {
                        PlanType.YEAR -> PlanInterval.Yearly
                        PlanType.HALF_YEAR -> PlanInterval.EverySixMonths
                        PlanType.MONTH -> PlanInterval.Monthly
                        PlanType.QUARTER -> PlanInterval.Quarterly
                    }
                    onClickPurchase(activity, planInterval)
                },
                onClickRestore = onClickRestore
            )
        }
        // Children of a Box draw in order, so the loading scrim covers the list and the purchase
        // bar, and the dialog declared after it sits on top.
        Loading(isLoading = state.isLoading)
        // The dialog appears while the state flag is true; dismissing it calls the view model to
        // clear the flag, which removes it on the next recomposition.
        if (state.requireForMembershipUserDialog) {
            ForMembershipUserDialog(
                onClickLogin = onClickForMembershipUserDialogLogin,
                onClickSupportRequest = onClickForMembershipUserDialogSupportRequest,
                onDismiss = onDismissForMembershipUserDialog
            )
        }
    }
}

@Composable
fun IntroductoryPlanSelectScreen(
    viewModel: IntroductoryPlanSelectViewModel,
    navController: NavController
) {
    // Both reads take the current .value during composition, so the screen shows whatever snapshot
    // the view model exposes when this function runs.
    val state = viewModel.uiStateReadOnly.value
    val faqs: List<Faq> = viewModel.faqStateReadOnly.value

    // The raw context is kept here because the dialog's login navigation needs it, unlike the
    // other navigation calls.
    val context = LocalContext.current

    // Login from the membership-user dialog clears the back stack. Both support-request callbacks
    // perform the same navigation with the same `true` argument, and the purchase callback passes
    // the Activity and interval to startPurchase unchanged.
    IntroductoryPlanSelectContents(
        state = state,
        planCards = viewModel.planCards,
        faqs = faqs,

        onClickPlan = viewModel::selectPlanType,
        onClickRestore = viewModel::onRestoreClick,
        onClickLegal = viewModel::openTokuteiPage,
        onClickTerms = { viewModel.openTerms(navController) },
        onClickAccountContact = { viewModel.openAccount(navController) },
        onClickFaqMoreLink = { viewModel.openFaq(navController) },
        onClickPurchase = { activity, subscriptionPeriod ->
            viewModel.startPurchase(activity, subscriptionPeriod)
        },
        onClickFaq = viewModel::toggleFaqItem,
        onClickForMembershipUser = viewModel::showForMembershipUserDialog,
        onClickForMembershipUserDialogLogin = {
            navController.navigateToLogin(
                context,
                clearBackStack = true
            )
        },
        onClickForMembershipUserDialogSupportRequest = {
            navController.navigateToSupportRequests(
                true
            )
        },
        onDismissForMembershipUserDialog = viewModel::hideForMembershipUserDialog,
        onClickSupportRequest = {
            navController.navigateToSupportRequests(
                true
            )
        },
        onClickEntryCoupon = { navController.navigateToEntryCoupon() }
    )

    // Copying the property into a local val lets the null check below smart-cast it, which Kotlin
    // does not allow for a property read on another object.
    val refundCouponName = state.appliedRefundCouponName

    // The applied-coupon dialog needs all three conditions: the show flag set, no earlier showing,
    // and a coupon name present. A null name suppresses it even when the flag is set.
    if (state.shouldShowAppliedCouponDialog && !state.isOnceAppliedCouponDialogShown && refundCouponName != null) {
        // Tapping outside and pressing close both call dismissDialogs, so the view model handles
        // every way of closing this dialog.
        Dialog(
            onDismissRequest = { viewModel.dismissDialogs() }
        ) {
            AppliedCouponDialogContents(
                couponName = refundCouponName,
                onCloseClicked = viewModel::dismissDialogs
            )
        }
    }
}

/**
 * Draws nothing when isLoading is false; when true, a full-size box covers the screen with a
 * centred spinner.
 */
@Composable
fun Loading(isLoading: Boolean) {
    if (isLoading) {
        // 0x80000000 is ARGB black at alpha 128 of 255, about 50 percent. alpha(0.5f) comes after
        // background in the chain, so it halves the spinner's opacity and leaves the scrim colour
        // as it is.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x80000000))
                .alpha(0.5f),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = SyrerenColors.colors.swatchh
            )
        }
    }
}

/**
 * Shows a full-width background image with a header title and the appeal pager drawn over it,
 * because both are children of the same Box.
 */
@Composable
fun MembershipAppealFeature(
    membershipAppealPagerItems: List<MembershipAppealPagerItem>,
    modifier: Modifier = Modifier
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // Screens 360dp wide or narrower get the smaller h2 header and wider ones get h1; for example,
    // a 360dp screen uses h2 and a 411dp screen uses h1.
    val headerTextStyle = if (screenWidthDp <= 360.dp) {
        AppTypography.typography().h2
    } else {
        AppTypography.typography().h1
    }

    val colors = SyrerenColors.colors

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.swatchh),
        contentAlignment = Alignment.TopStart
    ) {
        // Size.ORIGINAL makes Coil load the image at its full intrinsic size rather than scaling
        // it to the view bounds, and FillWidth then scales it to the box width.
        AsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.drawableI1)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = stringResource(StringRes.featureImageDescription),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(
                    height = dimensionResource(DimenIds.dimenCapA)
                )
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(DimenIds.dimenCapC), vertical = 0.dp),
                text = stringResource(AppStrings.introductoryMainTitle),
                color = colors.swatchh,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Black,
                lineHeight = 34.75.sp,
                letterSpacing = 2.sp,
                style = headerTextStyle
            )
            Spacer(
                modifier = Modifier.height(
                    height = dimensionResource(DimenIds.dimenCapC)
                )
            )
            MembershipAppealPager(membershipAppealPagerItems)
        }
    }
}

/**
 * The pager and the dot indicator share one remembered PagerState, so the highlighted dot follows
 * the visible page and the page survives recomposition. The page count equals the list size, so an
 * empty list shows no pages.
 */
@Composable
fun MembershipAppealPager(membershipAppealPagerItems: List<MembershipAppealPagerItem>) {
    val colors = SyrerenColors.colors
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val pagerState = rememberPagerState()
        HorizontalPager(
            count = membershipAppealPagerItems.size,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
        ) { page ->
            MembershipAppealPagerItem(membershipAppealPagerItem = membershipAppealPagerItems[page])
        }
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(DimenIds.dimenCapC)
            )
        )

        // The active and inactive colours separate the current page's dot from the rest.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(dimensionResource(DimenIds.dimenCapC)),
            activeColor = colors.swatchM,
            inactiveColor = colors.swatchz
        )
    }
}

/**
 * Renders one pager page: a centred image at half the width, a title and a description. This
 * function shares its name with the imported MembershipAppealPagerItem type; the pager's call with
 * a named argument resolves to this composable.
 */
@Composable
fun MembershipAppealPagerItem(membershipAppealPagerItem: MembershipAppealPagerItem) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // The same 360dp breakpoint as MembershipAppealFeature, so the page titles and the main header
    // switch between h1 and h2 together.
    val headerTextStyle = if (screenWidthDp <= 360.dp) {
        AppTypography.typography().h2
    } else {
        AppTypography.typography().h1
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth(0.5f) plus the alignment centres an image half the page wide; FillWidth
        // scales its height to keep the aspect ratio.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .align(Alignment.CenterHorizontally),
            model = ImageRequest.Builder(LocalContext.current)
                .data(membershipAppealPagerItem.image)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = "",
            contentScale = ContentScale.FillWidth
        )
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(DatetimeDimenIds.dimenId9)
            )
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(DimenIds.dimenCapA), vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = membershipAppealPagerItem.title,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Black,
            lineHeight = 34.75.sp,
            letterSpacing = 2.sp,
            style = headerTextStyle
        )
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(DimenIds.dimenCapD)
            )
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(DatetimeDimenIds.dimenId1), vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = membershipAppealPagerItem.description,
            style = AppTypography.typography().h4,
            letterSpacing = 2.sp,
            lineHeight = 22.2.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the plan choices with the checked plan, an owned-coupon notice when any plan has a coupon,
 * and fixed header and footnote texts. Plan clicks pass the PlanType straight to onClickPlan, so
 * the caller must update checkedPlanType for the selection to change on screen.
 */
@Composable
fun MembershipPlanBox(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .background(SyrerenColors.colors.swatchN),
    plans: List<ComposableMembershipPlan>,
    checkedPlanType: PlanType,
    planOwnedCouponMap: Map<String, OwnedCoupon> = emptyMap(),
    onClickPlan: (PlanType) -> Unit
) {
    val colors = SyrerenColors.colors
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(dimensionResource(DimenIds.dimenCapD))
        )
        // The coupon map is passed as-is to IntroductoryPlans as its map argument; the map's
        // String keys decide which plans get a coupon, and the empty default marks none.
        IntroductoryPlans(
            plans = plans,
            checkedPlanType = checkedPlanType,
            map = planOwnedCouponMap,
            onClickPlan = onClickPlan
        )
        Spacer(
            modifier = Modifier.height(dimensionResource(DimenIds.dimenY))
        )
        // The notice and its spacer render only when at least one plan has an owned coupon; with
        // the empty default map both are left out.
        if (planOwnedCouponMap.isNotEmpty()) {
            OwnedCouponNotice()
            Spacer(
                modifier = Modifier.height(dimensionResource(DimenIds.dimenCapC))
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both header labels use the same swatchS background chip with 8dp by 2dp padding, so
            // they read as a pair of tags separated by 4dp.
            Text(
                modifier = Modifier
                    .background(colors.swatchS)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                text = stringResource(StringRes.planHeaderPrimary),
                color = colors.swatchh,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                modifier = Modifier
                    .background(colors.swatchS)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                text = stringResource(StringRes.planHeaderSecondary),
                color = colors.swatchh,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(DimenIds.dimenCapC))
            )
            Text(
                text = stringResource(AppStrings.planFootnote),
                color = colors.swatchc,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.typography().body2
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(DimenIds.dimenY))
            )
        }
    }
}
