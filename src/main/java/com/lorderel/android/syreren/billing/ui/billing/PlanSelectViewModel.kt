/*
 * Runs a subscription plan picker. On create it connects to the billing library, and once
 * Connected it loads the server's plan list and then the store's product details. availablePlans
 * crosses the two lists, and the per-interval plans, labels and visibilities are derived from it.
 * Purchase and restore results arrive as flows from billingEvent. The newest purchase becomes
 * receipt data and is posted to the server; the user profile is then refetched, and the outcome is
 * written to purchaseStateFlow, the one status channel that the UI and analytics both watch.
 * pendingPurchase holds the latest restored purchase, which a plan change in startPurchase needs.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.app.Activity
import android.content.Context
import android.util.SizeF
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.billing.BillingEvents
import app.billing.BillingManager
import com.lorderel.android.syreren.billing.BillingState
import com.lorderel.android.syreren.R as BillingR
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.MembershipStatus
import com.lorderel.android.data.model.MembershipTrialTerm
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.ScheduledPurchase
import com.lorderel.android.data.model.SubscriptionPlan
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.item.MembershipStatus as BillingMembershipStatus
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.soywiz.klock.days
import com.lorderel.android.syreren.R as DesignR
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.formatting.combineThree
import app.formatting.combineTwo
import logging.Logger
import app.billing2.findProduct
import app.billing2.toPlan
import app.billing2.getProductId2
import app.billing2.toReceiptData
import app.subscription.MembershipPlan
import app.subscription.VerificationState
import app.links.UrlOpener
import app.links.WebRoute
import app.links.navigateToWebView
import membership.PlanInterval
import app.membership.usecases.PostMembershipStatusUseCase
import app.datetime.DisplayInfo
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.StringToDate

/**
 * Acts as both ViewModel and LifecycleObserver. The host has to add it as an observer, or the
 * annotated onCreate and onResume never run, and then no billing connection is opened and no plans
 * are loaded.
 */
class PlanSelectViewModel(
    private val postMembershipStatusBeIntroductory: PostMembershipStatusUseCase,
    private val context: Context,
    private val apiRepository: ApiMembershipRepository,
    private val apiCommonRepository: ApiCommonRepository,
    private val billingEvent: BillingEvents,
    private val billingRepository: BillingManager,
    private val userRepository: CurrentUserRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val screenUtil: DisplayInfo,
    private val resourceUtil: ResourceHelper,
) : ViewModel(), LifecycleObserver {
    /**
     * startPurchase reads userId.value directly. A LiveData made by map only keeps its value
     * current while it has an active observer, so something must observe userId before a purchase
     * starts.
     */
    val userId: LiveData<Int?> = userRepository.me
        .map { it?.user?.id }

    // 会員ステータス更新処理の実行中
    private var postMembershipRunning = false

    // 復元ボタンから復元が要求された
    private var restoreRequested = false

    /**
     * Written only from restore events, always with the newest restored purchase. Switching from
     * the current plan in startPurchase needs this purchase's token and product, so a plan change
     * does nothing until a restore has found a purchase.
     */
    private val pendingPurchase = MutableStateFlow<Purchase?>(null)

    /**
     * Every callback reports through emitPurchaseState into this flow, and the init block sends
     * analytics on each new value. As a StateFlow it drops a value equal to the current one, so
     * repeating a state emits nothing.
     */
    private val purchaseStateFlow = MutableStateFlow<BillingState?>(null)
    /**
     * isPurchaseInProgress and observeBillingConnection read this LiveData's current value, which
     * asLiveData only keeps up to date while the UI observes it.
     */
    val purchaseState: LiveData<BillingState?> = purchaseStateFlow.asLiveData()

    /**
     * Filled by fetchUserSubscription. It is null while loading, when the user has no
     * subscription, and after a failed request.
     */
    private val currentSubscription = MutableLiveData<UserSubscription?>(null)

    private val pendingSubscription = MutableLiveData<ScheduledPurchase?>(null)

    /**
     * Holds only the store products whose ids the server listed (see handleSkuDetails). It stays
     * unset until the store query returns, and until then availablePlans stays null.
     */
    private val googleSkuDetails = MutableLiveData<List<ProductDetails>>()
    /**
     * The server's plan catalog. It is null until loaded and is reset to null when the request
     * throws.
     */
    private val subscriptionPlans = MutableLiveData<List<SubscriptionPlan>?>(null)

    /**
     * 購入可能なプラン一覧
     */
    private val availablePlans: LiveData<List<SubscriptionPlan>?> =
        combineThree(currentSubscription, googleSkuDetails, subscriptionPlans) { subscription, skuDetails, plans ->
            if (skuDetails == null) return@combineThree null
            // A server plan is offered only if the store returned a product with the same id.
            val ids = skuDetails.map { skuDetail ->
                skuDetail.getProductId2()
            }
            // For example, the server lists monthly, quarterly and yearly, but the store returns
            // only the monthly and yearly ids, so quarterly is dropped. Plans whose
            // compareToInterval against the current plan returns 0 are also removed. With no
            // subscription the argument is null.
            val filtered = plans?.filter { plan ->
                ids.contains(plan.planId) &&
                        plan.compareToInterval(subscription?.subscriptionPlan) != 0
            }

            // Side effect: each recomputation preselects the first plan that is left, or null when
            // none are left.
            selectedPlan.value = filtered?.firstOrNull()?.toPlan()
            filtered
        }

    // plan
    val subscriptionPlanList: LiveData<MembershipPlan?> =
        subscriptionPlans.map { plans ->
            plans?.map { it.toPlan() }?.firstOrNull { it?.period == PlanInterval.Monthly }
        }

    /**
     * Each interval LiveData converts the offered plans and takes the first with that period. It
     * is null when that interval is not offered, and the visibility mapper of the same name
     * receives that null.
     */
    val monthlyPlan: LiveData<MembershipPlan?> =
        availablePlans.map { plans ->
            plans?.map { it.toPlan() }?.firstOrNull { it?.period == PlanInterval.Monthly }
        }

    /**
     * Falls back to an empty string, so a binding never receives null while the plans load or when
     * this interval is missing.
     */
    val monthlyPlanLabel: LiveData<String> =
        monthlyPlan.map {
            it?.priceLabel ?: ""
        }

    val sixMonthsPlan: LiveData<MembershipPlan?> =
        availablePlans.map { plans ->
            plans?.map { it.toPlan() }?.firstOrNull { it?.period == PlanInterval.EverySixMonths }
        }

    val sixMonthsPlanLabel: LiveData<String> =
        sixMonthsPlan.map {
            it?.priceLabel ?: ""
        }

    val yearlyPlan: LiveData<MembershipPlan?> =
        availablePlans.map { plans ->
            plans?.map { it.toPlan() }?.firstOrNull { it?.period == PlanInterval.Yearly }
        }

    val yearlyPlanLabel: LiveData<String> =
        yearlyPlan.map {
            it?.priceLabel ?: ""
        }

    val quarterlyPlan: LiveData<MembershipPlan?> =
        availablePlans.map { plans ->
            plans?.map { it.toPlan() }?.firstOrNull { it?.period == PlanInterval.Quarterly }
        }

    val quarterlyPlanLabel: LiveData<String> =
        quarterlyPlan.map {
            it?.priceLabel ?: ""
        }

    private val selectedPlan = MutableLiveData<MembershipPlan?>(null)

    private val membershipStatus: LiveData<MembershipStatus?> =
        userRepository.me.map { it?.membershipStatus }

    /**
     * Both trial states show their fixed display name. Any other status, including an unknown or
     * null one, shows the current plan's name, or the default string when there is no
     * subscription.
     */
    val membershipStatusLabel: LiveData<String> = combineTwo(membershipStatus, currentSubscription) { membershipStatus, subscription ->
            when (membershipStatus?.let { BillingMembershipStatus.fromName(it.state) }) {
                BillingMembershipStatus.TRIAL -> BillingMembershipStatus.TRIAL.displayName
                BillingMembershipStatus.MIGRATION_TRIAL -> BillingMembershipStatus.MIGRATION_TRIAL.displayName
                else -> subscription?.subscriptionPlan?.name
                    ?: resourceUtil.getString(BillingR.string.membership_status_default)
            }
        }

    /**
     * Per-month price is price divided by intervalCount; for example, a plan priced 6000 with
     * intervalCount 6 formats 1000. Empty when there is no subscription.
     */
    val subscriptionPriceLabel: LiveData<String> =
        currentSubscription.map { subscription ->
            subscription?.subscriptionPlan?.let { plan ->
                resourceUtil.getString(DesignR.string.price_per_month, plan.price / plan.intervalCount)
            } ?: ""
        }

    private val scheduledPurchase: LiveData<ScheduledPurchase?> =
        userRepository.me.map { it?.scheduledPurchase }

    /**
     * Empty when nothing is scheduled. Otherwise purchaseAt is parsed and formatted as a Japanese
     * date inside the scheduled-date string.
     */
    val scheduledPurchaseDate: LiveData<String> =
        scheduledPurchase
            .map { purchase ->
                purchase?.purchaseAt?.let { purchaseAt ->
                    resourceUtil.getString(
                        BillingR.string.scheduled_purchase_date,
                        purchaseAt.StringToDate().formatDateJa()
                    )
                } ?: ""
            }

    /**
     * The current plan's name wins. Otherwise the scheduled-date string is used, which is itself
     * empty when nothing is scheduled.
     */
    val subscriptionDescription: LiveData<String> =
        combineTwo(currentSubscription, scheduledPurchaseDate) { subscription, date ->
            subscription?.subscriptionPlan?.name ?: date ?: ""
        }

    val subscriptionSummary: LiveData<String> =
        currentSubscription.map {
            it?.subscriptionPlan?.name ?: ""
        }

    /**
     * Empty when no coupon is applied; otherwise the coupon name is placed in the applied-coupon
     * string.
     */
    val couponName: LiveData<String> =
        currentSubscription.map { subscription ->
            subscription?.appliedCoupon?.name?.let { name ->
                resourceUtil.getString(BillingR.string.applied_coupon, name)
            } ?: ""
        }

    /**
     * Set with postValue so callers can run on any thread. postReceipt and refreshMembership raise
     * it and clear it on every branch they end.
     */
    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Int> =
        loading.map {
            if (it) View.VISIBLE else View.GONE
        }

    /**
     * Set from navigation arguments in setFromPage. Its name is sent with the plan-choice
     * analytics in selectPlan.
     */
    private val fromPage = MutableLiveData<FromPageStackToMembershipPlan?>(null)
    private val fromPageFlag: LiveData<Boolean> =
        fromPage.map {
            it != null
        }

    private val fromPageInfo: LiveData<String?> =
        fromPage.map {
            it?.name
        }

    /**
     * BENEFIT means no paid or introductory membership and nothing subscribed or scheduled. IAB
     * means an in-app purchase is allowed. NO_IAB means the user is held on another channel.
     */
    enum class PlanAccessState { BENEFIT, IAB, NO_IAB }

    private val membershipAccessType: LiveData<PlanAccessState> =
        combineThree(membershipStatus, currentSubscription, scheduledPurchase) { membershipStatus, currentUserSubscription, scheduledPurchase ->
            val status = membershipStatus?.let { BillingMembershipStatus.fromName(it.state) }
            when {
                // Checked first, so it takes precedence. For example, status TRIAL with no
                // subscription and no scheduled purchase yields BENEFIT before isIabAvailable is
                // ever asked.
                status != BillingMembershipStatus.MEMBERSHIP
                        && status != BillingMembershipStatus.INTRODUCTORY
                        && currentUserSubscription == null
                        && scheduledPurchase == null -> PlanAccessState.BENEFIT

                // For example, status MEMBERSHIP with a subscription whose isAndroidSubscription()
                // is not true makes this false, which gives NO_IAB.
                isIabAvailable(
                    status,
                    currentUserSubscription,
                    scheduledPurchase
                ) -> PlanAccessState.IAB

                else -> PlanAccessState.NO_IAB
            }
        }

    val showIabPurchase: LiveData<Boolean> =
        membershipAccessType.map { it == PlanAccessState.IAB }

    val showBenefitInfo: LiveData<Boolean> =
        membershipAccessType.map { it == PlanAccessState.BENEFIT }

    val accessDescription: LiveData<Boolean> =
        membershipAccessType.map { it == PlanAccessState.NO_IAB }

    /**
     * True for both IAB and NO_IAB. Only BENEFIT hides the access title.
     */
    val accessTitle: LiveData<Boolean> =
        membershipAccessType.map { it != PlanAccessState.BENEFIT }

    // Label
    val accessLabelRes: LiveData<Int> = membershipAccessType.map {
        // BENEFIT gets its own label color; IAB and NO_IAB share one. The id is passed through
        // resourceUtil.getColor before it is emitted.
        when (it) {
            PlanAccessState.BENEFIT -> DesignR.color.plan_access_label_benefit
            else -> DesignR.color.plan_access_label
        }.let { colorId ->
            resourceUtil.getColor(colorId)
        }
    }

    // description
    val accessDescriptionRes: LiveData<Int> = membershipAccessType.map {
        // Same split as the label color: a separate description color for BENEFIT and a shared one
        // otherwise.
        when (it) {
            PlanAccessState.BENEFIT -> DesignR.color.plan_access_description_benefit
            else -> DesignR.color.plan_access_description
        }.let { colorId ->
            resourceUtil.getColor(colorId)
        }
    }

    private val isLoggedIn: LiveData<Boolean> =
        userRepository.me.map { it != null }

    /**
     * True only when the access type is IAB and the user is logged in.
     */
    val canPurchase: LiveData<Boolean> = combineThree(membershipAccessType, membershipStatus, isLoggedIn) { accessType, _, loggedIn ->
            accessType == PlanAccessState.IAB && loggedIn == true
        }

    /**
     * Needs both a loaded membership status and a logged-in user.
     */
    val isPurchaseAllowed: LiveData<Boolean> = combineTwo(membershipStatus, isLoggedIn) { status, loggedIn ->
            status != null && loggedIn == true
        }

    val subscriptionPeriod: LiveData<Int?> = currentSubscription.map {
        it?.subscriptionPlan?.intervalCount
    }

    /**
     * Only the three listed channel strings get a label; any other value, or no scheduled
     * purchase, gives an empty string.
     */
    val purchaseTypeLabel: LiveData<String> =
        scheduledPurchase.map { purchase ->
            when (purchase?.purchaseType) {
                "android" -> resourceUtil.getString(BillingR.string.purchase_type_android)
                "ios" -> resourceUtil.getString(BillingR.string.purchase_type_ios)
                "stripe" -> resourceUtil.getString(BillingR.string.purchase_type_stripe)
                else -> ""
            }
        }

    val purchaseLabel: LiveData<Boolean> = scheduledPurchase.map { it?.purchaseType != null }
    /**
     * Shown only to IAB users who already hold a subscription and have nothing scheduled.
     */
    val showCancelHint: LiveData<Boolean> = combineThree(membershipAccessType, currentSubscription, scheduledPurchase) { accessType, subscription, scheduledPurchase ->
            accessType == PlanAccessState.IAB && subscription != null && scheduledPurchase == null
        }

    /**
     * Collected once, in the init block, and never refetched afterwards.
     */
    private val discountCampaignsFlow = apiRepository.getDiscountCampaignsLatest()

    private val discountCampaign = MutableLiveData<DiscountCampaign?>(null)

    val discountTitle: LiveData<String> =
        discountCampaign.map { campaign -> campaign?.name ?: "" }

    val discountBadge: LiveData<Boolean> =
        discountCampaign.map { campaign -> campaign?.isEarly == true }

    /**
     * For an early campaign, the end date fills the first two placeholders and the day after fills
     * the third. For example, an endsAt that parses to the 10th gives the 10th, the 10th and the
     * 11th. If endsAt is missing, empty strings are passed. Other campaigns get a fixed text.
     */
    val discountDescription: LiveData<String> =
        discountCampaign.map { campaign ->
            val discountAtStr = campaign?.endsAt?.StringToDate()?.formatDateJa() ?: ""
            val discountUntilStr =
                campaign?.endsAt?.StringToDate()?.plus(1.days)?.formatDateJa()
                    ?: ""
            if (campaign?.isEarly == true)
                resourceUtil.getString(
                    BillingR.string.discount_campaign_early_description,
                    discountAtStr,
                    discountAtStr,
                    discountUntilStr
                )
            else
                resourceUtil.getString(BillingR.string.discount_campaign_description)
        }

    val discountVisible: LiveData<Boolean> = discountCampaign.map { it != null }

    // The layout's visibilities and values (fragment_plan_select), from the mappers beside this class
    val campaignVisibility: LiveData<Int> = discountCampaign.map(CampaignPresenceVisibility)
    val campaignBadgeVisibility: LiveData<Int> = discountCampaign.map(CampaignBannerVisibility)
    val eyecatchPhotoUrls: LiveData<PhotoUrls?> = discountCampaign.map(EyecatchPhotoUrlsMapper)

    // The monthly plan's price, against which the other plans show their regular price and discount
    val standardPrice: LiveData<Int?> = subscriptionPlanList.map { it?.price }
    val yearlyPlanVisibility: LiveData<Int> = yearlyPlan.map(NullPlanVisibilityMapperTwo::toVisibility)
    val sixMonthsPlanVisibility: LiveData<Int> = sixMonthsPlan.map(PlanVisibility)
    val quarterlyPlanVisibility: LiveData<Int> = quarterlyPlan.map(PlanVisibilityOther)
    val monthlyPlanVisibility: LiveData<Int> = monthlyPlan.map(NullPlanVisibilityMapper::toVisibility)
    val plansVisibility: LiveData<Int> =
        membershipAccessType.map { IabOrBenefitVisibilityMapper.toVisibility(it) }
    val benefitVisibility: LiveData<Int> = membershipAccessType.map { BenefitVisibilityMapper.toVisibility(it) }
    val accessDescriptionVisibility: LiveData<Int> = membershipAccessType.map { NoIabPlanVisibilityMapper.toVisibility(it) }
    val accessTitleVisibility: LiveData<Int> = accessTitle.map(BooleanVisibilityMapper::toVisibility)
    val couponVisibility: LiveData<Int> = currentSubscription.map(CouponVisibilityMapper::toVisibility)
    val subscriptionPriceVisibility: LiveData<Int> = combineTwo(currentSubscription, subscriptionPriceLabel, SubscriptionVisibility)
    val planChangingVisibility: LiveData<Int> = scheduledPurchase.map(PlanChangingVisibility)
    /**
     * GONE until the access type has been computed; after that the mapper decides.
     */
    val purchaseTypeVisibility: LiveData<Int> =
        combineThree(membershipAccessType, currentSubscription, scheduledPurchase) { accessType, subscription, purchase ->
            accessType?.let { NoIabSubscriptionVisibilityMapper.toVisibility(it, subscription, purchase) } ?: View.GONE
        }

    private val trialTerm: LiveData<MembershipTrialTerm?> = userRepository.me.map(MeTrialTermExtractor::extractTrialTerm)
    /**
     * GONE until the access type has been computed; after that the mapper decides using the status
     * and the trial term.
     */
    val trialTermVisibility: LiveData<Int> =
        combineThree(membershipAccessType, membershipStatus, trialTerm) { accessType, status, term ->
            accessType?.let { TrialPlanVisibilityMapper.toVisibility(it, status, term) } ?: View.GONE
        }
    val trialEndDate: LiveData<String?> = combineTwo(membershipStatus, trialTerm, TrialEndDateFormatter::formatTrialEndDate)

    /**
     * plan_card_margin is passed as both side margins, and the width is computed once when the
     * view model is created.
     */
    private val screenWidthPx: Int = resourceUtil.getDimension(
        DesignR.dimen.plan_card_margin,
    ).let { margin ->
        screenUtil.getAvailableWidth(
            margin,
            margin,
        ).toInt()
    }

    /**
     * Passes the design size of the plan image and the available width to scaleHeight. Like the
     * width, it is computed once at construction.
     */
    val cardHeight: Float = screenUtil.scaleHeight(
        SizeF(
            resourceUtil.getDimension(BillingR.dimen.plan_image_width),
            resourceUtil.getDimension(BillingR.dimen.plan_image_height),
        ),
        screenWidthPx.toFloat(),
    )

    /**
     * Four collectors start with the view model and live in viewModelScope until onCleared.
     */
    init {
        // Null events are skipped. Each event's state is emitted before its purchases are looked
        // at, so the UI sees completions and errors even when no receipt is posted.
        billingEvent.purchaseUpdates()
            .onEach { event ->
                if (event == null) return@onEach
                val billingResult = event.billingResult
                emitPurchaseState(event.state)
                // 複数の購入がある場合は並べ替えて先頭の購入を使う
                event.purchases?.sortByDescending { it.purchaseTime }
                // The earlier sortByDescending changes event.purchases in place, so the newest
                // purchase is first; for example, purchase times 100 and 200 put the one at 200
                // first.
                val data = event.purchases?.firstOrNull()?.toReceiptData()
                // Only completed purchases and plan changes post a receipt; other states just
                // update purchaseStateFlow.
                if ((event.state == BillingState.PurchaseCompleted || event.state == BillingState.PlanChanged) &&
                    data != null
                ) {
                    postReceipt(data, billingResult)
                }
            }
            .launchIn(viewModelScope)

        // Every restore event's state is emitted, but only RestoreFound goes further.
        billingEvent.restoreEvents()
            .onEach { event ->
                if (event == null) return@onEach
                emitPurchaseState(event.state)
                if (event.state != BillingState.RestoreFound) return@onEach
                val purchases = event.purchases
                // An empty or null list turns RestoreFound into NothingToRestore.
                if (purchases.isNullOrEmpty()) {
                    emitPurchaseState(BillingState.NothingToRestore)
                } else {
                    purchases.sortByDescending { it.purchaseTime }
                    // The newest purchase is stored even for the automatic restore after
                    // connecting, so a later plan change can find it.
                    val data = purchases.firstOrNull()?.let { purchase ->
                        emitPendingPurchase(purchase)
                        purchase.toReceiptData()
                    }
                    // The receipt is posted only after the user pressed restore, not for the
                    // restore that runs automatically once connected.
                    if (restoreRequested && data != null) {
                        postReceipt(data, event.billingResult)
                    }
                }
            }
            .onCompletion {
                // Clears the flag only when this collection ends, for example when viewModelScope
                // is cancelled.
                restoreRequested = false
            }
            .launchIn(viewModelScope)

        // Error sends the store's debug message, or an empty string when there is none; ArcError
        // sends a fixed reason.
        purchaseStateFlow
            .onEach { state ->
                if (state is BillingState.Error) {
                    analyticsHelper.sendFailedToPurchase(state.billingResult?.debugMessage.orEmpty())
                }
                if (state is BillingState.ArcError) {
                    analyticsHelper.sendFailedToPurchase("receipt acknowledgment error")
                }
                // Each of these states, and ReceiptVerified below, sends a purchase event whenever
                // it becomes the new value.
                if (listOf<BillingState?>(
                        BillingState.PurchaseCompleted,
                        BillingState.PurchaseAcknowledged,
                        BillingState.PlanChanged,
                    ).contains(state)
                ) {
                    analyticsHelper.sendPurchased()
                }
                if (state is BillingState.ReceiptVerified) {
                    analyticsHelper.sendPurchased()
                }
            }
            .launchIn(viewModelScope)

        // An unsuccessful response keeps the previous campaign; a thrown error clears it.
        discountCampaignsFlow
            .onEach { response ->
                if (response.isSuccessful) {
                    discountCampaign.value = response.body()?.discountCampaign
                }
            }
            .catch {
                discountCampaign.value = null
            }
            .launchIn(viewModelScope)
    }

    /**
     * Ends the billing connection and clears the event source; a new instance reconnects through
     * onCreate.
     */
    override fun onCleared() {
        super.onCleared()
        billingRepository.disconnect()
        billingEvent.clear()
    }

    fun buildMediumPhotoGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder().medium(true).build()
    }

    /**
     * Runs only after the billing connection reports Connected. A successful response stores the
     * plans and then asks the store about their ids; an unsuccessful one changes nothing.
     */
    private fun fetchSubscriptionPlans() {
        apiCommonRepository.getSubscriptionPlans()
            .onEach { response ->
                if (!response.isSuccessful) return@onEach
                val plans = response.body()?.subscriptionPlans
                subscriptionPlans.value = plans
                handleSkuDetails(
                    skuDetails = plans?.map { plan -> plan.planId }
                )
            }
            .catch {
                subscriptionPlans.value = null
                Logger.error(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A successful response replaces currentSubscription, which feeds the filter in availablePlans
     * and most of the subscription labels.
     */
    private fun fetchUserSubscription() {
        apiRepository.getUserSubscriptionsCurrent()
            .onEach { response ->
                if (response.isSuccessful) {
                    currentSubscription.value = response.body()?.userSubscription
                }
            }
            .catch {
                currentSubscription.value = null
                Logger.error(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * If the screen was left mid-purchase, resumes so that a result arriving while away is picked
     * up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        Logger.debug("onResume")
        if (isPurchaseInProgress) {
            resumePurchaseFlow()
        }
    }

    /**
     * Opens the billing connection and loads the current subscription in parallel. Plans are
     * loaded only once the connection succeeds.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        observeBillingConnection()
        fetchUserSubscription()
    }

    /**
     * An empty or null id list returns without querying, so googleSkuDetails stays unset and
     * availablePlans stays null.
     */
    private fun handleSkuDetails(skuDetails: List<String>?) {
        if (skuDetails.isNullOrEmpty()) return
        billingRepository.queryProductDetails(skuDetails)
            .catch { e ->
                Logger.error(e)
            }
            .onEach { result ->
                Logger.debug("skuDetails = ${result.productDetails}")
                emitPurchaseState(result.state)
                // Keeps only the products the server listed. A null product list becomes an empty
                // list, which empties availablePlans.
                val googlePlans = result.productDetails?.filter { sku ->
                    skuDetails.contains(sku.getProductId2())
                }
                Logger.debug("google plans = $googlePlans")
                googleSkuDetails.value = googlePlans ?: emptyList()
            }
            .launchIn(viewModelScope)
    }

    private fun restorePurchases() {
        billingRepository.restorePurchases()
    }

    /**
     * Picks the plan from the LiveData for the chosen interval, so the value is whatever the UI
     * last observed.
     */
    fun startPurchase(activity: Activity, subscriptionPeriod: PlanInterval) {
        val plan = when (subscriptionPeriod) {
            PlanInterval.Yearly -> yearlyPlan.value
            PlanInterval.Monthly -> monthlyPlan.value
            PlanInterval.Quarterly -> quarterlyPlan.value
            PlanInterval.EverySixMonths -> sixMonthsPlan.value
        }
        // The interval is not offered or not loaded yet: reports a non-fatal error and emits Error
        // with the retry code.
        if (plan == null) {
            analyticsHelper.sendExceptionNonFatal(IllegalStateException("plan non null."))
            emitPurchaseState(BillingState.Error(BillingResult.newBuilder().apply {
                setResponseCode(BillingErrorDialog.RETRY_REQUEST_CODE)
            }.build()))
            return
        }

        selectPlan(plan = plan)
        analyticsHelper.sendSubscriptionFlow("click", "purchase_button")
        // A missing user id is thrown and caught at once, which reports it and emits Error with
        // the cancel code.
        val id: Int
        try {
            id = userId.value ?: throw IllegalStateException("user id non null.")
        } catch (exception: IllegalStateException) {
            analyticsHelper.sendExceptionNonFatal(exception)
            emitPurchaseState(BillingState.Error(BillingResult.newBuilder().apply {
                setResponseCode(BillingErrorDialog.CANCEL_REQUEST_CODE)
            }.build()))
            return
        }
        // Returns silently, leaving the state as it was, when the store details are missing or
        // none matches the plan's skuId.
        val productDetailsList = googleSkuDetails.value ?: return
        val productDetails: ProductDetails =
            productDetailsList.firstOrNull { it.getProductId2() == plan.skuId } ?: return
        val currentActivePlanId = this.currentSubscription.value?.subscriptionPlan?.planId
        // A plan change: the user holds a different plan. The upgrade uses pendingPurchase's token
        // and the product found in it for the current plan id; if either is missing, it returns
        // without any state change.
        if (currentActivePlanId != null && currentActivePlanId != plan.skuId) {
            val purchase: Purchase = pendingPurchase.value ?: return
            val previousProductId = purchase.findProduct(currentActivePlanId) ?: return
            emitPurchaseState(BillingState.Loading)
            billingRepository.purchaseWithUpgrade(
                activity,
                productDetails,
                previousProductId,
                purchase.purchaseToken,
                id,
            )
            return
        }
        // No current plan, or the same plan id as the one held: a plain purchase.
        emitPurchaseState(BillingState.Loading)
        billingRepository.purchase(activity, productDetails, id)
    }

    /**
     * The flag is set before the readiness check so that the restore event that follows posts its
     * receipt. When the billing client is not ready, an Error with a fixed response code is
     * emitted instead.
     */
    fun onRestoreClick(v: View) {
        restoreRequested = true
        analyticsHelper.sendSubscriptionFlow("click", "restore_button_on_subscription_creation")
        val ready = billingRepository.isReady()
        if (ready)
            restorePurchases()
        else
            emitPurchaseState(
                BillingState.Error(
                    BillingResult.newBuilder().apply {
                        setResponseCode(-1)
                    }.build(),
                ),
            )
    }

    private fun emitPendingPurchase(purchase: Purchase) {
        this.pendingPurchase.value = purchase
    }

    fun onTokuteiClick() {
        analyticsHelper.sendSubscriptionFlow("click", "tokutei_button_on_subscription_creation")
        UrlOpener.openLink(WebRoute.Tokutei)
    }

    fun onPaymentClick() {
        UrlOpener.openLink(WebRoute.Payment)
    }

    /**
     * Uses the nav controller found from the clicked view, so that view has to sit inside a
     * navigation host.
     */
    fun onTermsClick(v: View) {
        analyticsHelper.sendSubscriptionFlow("click", "terms_button_on_subscription_creation")
        val navController = v.findNavController()
        val args = WebViewFragmentArgs.Builder(WebRoute.TERMS.toString()).build()
        navController.navigateToWebView(args)
    }

    fun setFromPage(args: PlanSelectFragmentArgs) {
        fromPage.value = args.from
    }

    // Action Purchase Receipt
    private fun postReceipt(data: RequestReceiptData, billingResult: BillingResult) {
        // Shows the loading indicator until the server's answer is handled.
        loading.postValue(true)
        apiRepository.postReceipt(data)
            .catch {
                loading.postValue(false)
                Logger.error(it)
                observePostMembership()
            }
            .onEach { response ->
                val receipt = response.body()?.receipt
                // An unsuccessful response or a missing receipt reports Error with the store's
                // billingResult.
                if (!response.isSuccessful || receipt == null) {
                    loading.postValue(false)
                    emitPurchaseState(BillingState.Error(billingResult))
                    return@onEach
                }
                // INITIAL / VERIFIED のレシートのみ購入成功として扱う
                val accepted =
                    VerificationState.fromValue(receipt.state).let {
                        it == VerificationState.INITIAL
                                || it == VerificationState.VERIFIED
                    }

                // An accepted receipt emits ReceiptVerified and then refreshMembership, which
                // keeps the indicator up and clears it once the profile arrives.
                if (accepted) {
                    emitPurchaseState(BillingState.ReceiptVerified(receipt))
                    refreshMembership()
                } else {
                    emitPurchaseState(BillingState.ArcError(receipt))
                    loading.postValue(false)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Records the choice and sends an analytics label per interval, together with the membership
     * state, the campaign name and the page the user came from.
     */
    private fun selectPlan(plan: MembershipPlan) {
        selectedPlan.value = plan
        analyticsHelper.sendSubscriptionFlow(
            "click",
            when (plan.period) {
                PlanInterval.Yearly -> "twelveMonthsPlan"
                PlanInterval.Monthly -> "oneMonth_plan"
                PlanInterval.Quarterly -> "threeMonths_plan"
                PlanInterval.EverySixMonths -> "sixMonths_plan"
            },
            membershipStatus.value?.state,
            discountCampaign.value?.name,
            fromPage.value?.name,
        )
    }

    /**
     * The flag keeps a second observation from starting while one runs. The first callback sets it
     * and the other two clear it.
     */
    private fun observePostMembership() {
        Logger.debug("isPostMembershipRunding = $postMembershipRunning")
        if (postMembershipRunning) return
        viewModelScope.launch {
            // collectLatest refreshes the membership on each emission and cancels an unfinished
            // refresh block when a new value arrives.
            postMembershipStatusBeIntroductory.observePostMembershipStatus(
                { postMembershipRunning = true },
                { postMembershipRunning = false },
                { postMembershipRunning = false },
            ).collectLatest {
                refreshMembership()
            }
        }
    }

    private fun emitPurchaseState(billingState: BillingState?) {
        purchaseStateFlow.value = billingState
    }

    /**
     * Skips when the last observed state is already Connecting. onStart emits Connecting before
     * the connection flow starts.
     */
    private fun observeBillingConnection() {
        if (purchaseState.value is BillingState.Connecting) return
        billingRepository.connected()
            .onStart {
                emitPurchaseState(BillingState.Connecting)
            }
            .catch {
                Logger.error(it)
            }
            .onEach { result ->
                emitPurchaseState(result.state)
                // Once connected, loads the plans and runs a silent restore. restoreRequested is
                // false at that point, so no receipt is posted, but pendingPurchase gets filled.
                if (result.state == BillingState.Connected) {
                    fetchSubscriptionPlans()
                    restorePurchases()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun refreshMembership() {
        loading.postValue(true)
        // updateUser feeds every LiveData derived from userRepository.me. A MEMBERSHIP status ends
        // in Membership, any other in Guest, and a thrown error in Guest(null).
        apiCommonRepository.getMe()
            .catch {
                Logger.error(it)
                loading.postValue(false)
                emitPurchaseState(BillingState.Guest(null))
            }
            .onEach { response ->
                if (response.isSuccessful) {
                    userRepository.updateUser(response.body())
                    when (BillingMembershipStatus.fromName(response.body()?.membershipStatus?.state)) {
                        BillingMembershipStatus.MEMBERSHIP -> emitPurchaseState(BillingState.Membership)
                        else -> emitPurchaseState(BillingState.Guest(response.body()))
                    }
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                    emitPurchaseState(BillingState.Guest(response.body()))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Starts from true; either rule can switch it off. For example, MEMBERSHIP with an Android
     * subscription and nothing scheduled stays true, while any scheduled purchase that is not of
     * the Android type gives false.
     */
    private fun isIabAvailable(
        membershipStatus: BillingMembershipStatus?,
        currentUserSubscription: UserSubscription?,
        schedulePurchase: ScheduledPurchase?
    ): Boolean {
        var available = true
        if (membershipStatus == BillingMembershipStatus.MEMBERSHIP &&
            currentUserSubscription?.isAndroidSubscription() != true
        ) {
            available = false
        }
        if (schedulePurchase != null && !schedulePurchase.isAndroidPurchaseType()) available = false
        return available
    }

    /**
     * These states mean the store flow started but the server has not yet confirmed the receipt.
     */
    private val isPurchaseInProgress
        get() = purchaseState.value is BillingState.Loading ||
                purchaseState.value is BillingState.PlanChanged ||
                purchaseState.value is BillingState.PurchaseCompleted ||
                purchaseState.value is BillingState.PurchaseAcknowledged

    /**
     * If the billing client is ready, restores to pick up purchases. If it is not ready and the
     * state is Idle, reconnects. In any other state it does nothing.
     */
    private fun resumePurchaseFlow() {
        when {
            billingRepository.isReady() -> {
                restorePurchases()
            }

            purchaseState.value == BillingState.Idle -> {
                observeBillingConnection()
            }
        }
    }

}
