/*
 * Backs a screen shown when a user's access is restricted, such as an ended trial, pause or
 * suspension. The screen offers subscription periods, lets the user buy or restore a plan through
 * the store, has the server verify the receipt, then reloads the user. Plans load in a chain:
 * connecting billing loads the server's plans, then the store's product details for their ids, and
 * plansByPeriod joins both with the user's current subscription into the period plans and the
 * uiState map. Store purchase and restore results come back through the flows collected in init.
 * Each step is reported through _purchaseEvent, which also drives analytics and the resume-time
 * refresh. Screen fields live in the Compose state _uiState, and every writer replaces it with a
 * copy of the current value.
 */
package com.lorderel.android.syreren.billing.ui.trial_expired

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.billing.BillingEvents
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.SubscriptionPlan
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmFactoryProvider
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegment
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.links.WebRoute as LinkTarget
import app.links.navigateToAccount
import app.links.navigateToSupportRequests
import app.links.navigateToWebView
import app.links.UrlOpener
import app.formatting.combineThree
import logging.Logger
import app.billing2.getProductId2
import app.billing2.toReceiptData
import app.billing2.findProduct
import app.billing2.toPlan
import membership.ComposableMembershipPlan
import membership.MembershipAppealPagerItem
import membership.PlanInterval
import membership.PlanType
import com.lorderel.android.syreren.billing.BillingState
import res.AppStrings
import res.DrawableIds
import res.DimenIds as DimensRes
import res.AppStrings as StringRes
import app.subscription.MembershipPlan
import app.subscription.VerificationState as ReceiptState
import app.membership.usecases.RankingRecipeUseCase
import app.datetime.ResourceHelper
import app.datetime.StringToDate
import retrofit2.Response

/**
 * The ON_CREATE and ON_RESUME handlers run only once this object is added as an observer of a
 * lifecycle. onCleared undoes the forever observer on the user and the billing connection opened
 * here.
 */
class TrialExpiredViewModel(
    private val context: Context,
    private val currentUserRepository: CurrentUserRepository,
    private val rankingRecipeUseCase: RankingRecipeUseCase,
    private val billingRepository: BillingManager,
    private val membershipRepository: ApiMembershipRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val apiCommonRepository: ApiCommonRepository,
    private val billingEvent: BillingEvents,
    private val resourceUtil: ResourceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Set from each non-null user in meObserver and null before the first one arrives. It picks
     * the label in membershipStatusText and decides whether onConfirmPlanClicked opens the confirm
     * screen or starts a restore.
     */
    private var membership: MembershipStatus? = null

    /**
     * One immutable snapshot of the screen. Writers copy it and change only their own fields, so
     * values set by other flows are kept. planName has no default, so the initial value passes the
     * yearly title, and selectPlanType updates planName and planType together.
     */
    data class PauseState(
        val recipeSegment: RecipeSegment? = null,
        val expireDate: String? = null,
        val recipeTitle: String? = null,
        val planType: PlanType = PlanType.getDefault(),
        val planName: String,
        val error: String? = null,
        val plans: Map<PlanType, ComposableMembershipPlan>? = null,
        val showMovieDialog: Boolean = false
    )

    private val _uiState = mutableStateOf(PauseState(
        planName = resourceUtil.getString(AppStrings.planNameYear)
    ))
    val uiState: State<PauseState> = _uiState

    /////// ranking recipes //////////
    private val rankingGeometry = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimensRes.recipeThumbnailSize))
    }
    val squareGeometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(DimensRes.recipeThumbnailSize))
        .build()

    //////// Subscriptions //////////
    private val userSubscription = MutableLiveData<UserSubscription?>(null)
    // Product details fetched from Play Store via BillingRepository
    private val productDetails = MutableLiveData<List<ProductDetails>>()
    /**
     * Stays null until loadSubscriptionPlans succeeds and is set back to null when that flow
     * throws; plansByPeriod then filters a null list to null.
     */
    private val subscriptionPlans = MutableLiveData<List<SubscriptionPlan>?>(null)

    /**
     * 製品詳細・会員プラン・現在のサブスクリプションを結合し、
     * 購入可能で現在と異なる期間のプランのみに絞り込んだリスト
     */
    private val plansByPeriod = combineThree<
        UserSubscription?,
        List<ProductDetails>?,
        List<SubscriptionPlan>?,
        List<SubscriptionPlan>?
        >(
        userSubscription,
        productDetails,
        subscriptionPlans
    ) { subscription, details, plans ->
        // 製品詳細が取得済みの場合にフィルタリングなどの後処理を実行
        if (details != null) {
            // 製品IDリストを生成
            val productIds = details.map { it.getProductId2() }
            // A plan is kept only if the store returned a product with its planId and its interval
            // differs from the current subscription's. The elvis binds tighter than !=, so a null
            // comparison counts as 1 and keeps the plan, while 0 drops it. For example, with store
            // ids [a, b] and plans a, b, c, plan c is dropped, and so is a if it has the current
            // interval.
            val sortedFilteredPlans = plans?.filter { plan ->
                productIds.contains(plan.planId) && (
                        plan.compareToInterval(subscription?.subscriptionPlan) ?: 1 != 0)
            }
            if (sortedFilteredPlans != null) {
                // Writes the per-period map into the screen state as a side effect of the
                // combiner, and only when server plans exist.
                _uiState.value = _uiState.value.copy(plans = sortedFilteredPlans.mapPlansByPeriod())
            }
            // Null here means either the store details or the server plans are not loaded yet.
            sortedFilteredPlans
        } else {
            // 製品詳細が未取得の場合はnullを返す
            null
        }
    }

    /////// subscription UI plans //////////
    val periodOptions: List<MembershipAppealPagerItem> = listOf(
        MembershipAppealPagerItem(
            resourceUtil.getString(StringRes.firstAppealTitle),
            resourceUtil.getString(StringRes.firstAppealDescription),
            DrawableIds.firstAppealImage),
        MembershipAppealPagerItem(
            resourceUtil.getString(StringRes.secondAppealTitle),
            resourceUtil.getString(StringRes.secondAppealDescription),
            DrawableIds.secondAppealImage),
        MembershipAppealPagerItem(resourceUtil.getString(StringRes.thirdAppealTitle),
            resourceUtil.getString(StringRes.thirdAppealDescription),
            DrawableIds.thirdAppealImage),
        MembershipAppealPagerItem(resourceUtil.getString(StringRes.fourthAppealTitle),
            resourceUtil.getString(StringRes.fourthAppealDescription),
            DrawableIds.fourthAppealImage),
        MembershipAppealPagerItem(resourceUtil.getString(StringRes.fifthAppealTitle),
            resourceUtil.getString(StringRes.fifthAppealDescription),
            DrawableIds.fifthAppealImage),
        MembershipAppealPagerItem(
            resourceUtil.getString(StringRes.sixthAppealTitle), resourceUtil.getString(StringRes.sixthAppealDescription),
            DrawableIds.sixthAppealImage))

    // 購入結果の表示用
    private val _purchaseEvent = MutableStateFlow<BillingState?>(null)
    /**
     * _purchaseEvent is a StateFlow, so posting a state equal to the current one emits nothing.
     * The LiveData's own value, which loadBilling and shouldRefreshOnResume read, follows the flow
     * only while the LiveData has an active observer.
     */
    val purchaseEvent: LiveData<BillingState?> = _purchaseEvent.asLiveData()

    /**
     * Holds the last plan chosen in onPurchaseClicked, set by selectPlanAndTrack.
     */
    private val selectedMembershipPlan = MutableLiveData<MembershipPlan?>(null)
    /**
     * Each period value is the first filtered plan of that period, converted with toPlan. It stays
     * null until both the plans and the store details are in, and also when that period matches
     * the current subscription and was filtered out.
     */
    val monthlyPlan = plansByPeriod.map { plans ->
        plans?.firstOrNull { it.isMonthly }?.let { it.toPlan() }
    }
    val quarterlyPlan = plansByPeriod.map { plans ->
        plans?.firstOrNull { it.isQuarterly }?.let { it.toPlan() }
    }
    val halfYearPlan = plansByPeriod.map { plans ->
        plans?.firstOrNull { it.isHelfYealy }?.let { it.toPlan() }
    }
    val yearlyPlan = plansByPeriod.map { plans ->
        plans?.firstOrNull { it.isYearly }?.let { it.toPlan() }
    }
    /**
     * onPurchaseClicked and requestPurchase read this value and throw through error() when it is
     * null.
     */
    val userId = currentUserRepository.me.map { me: Me? -> me?.user?.id }

    /////// subscription ///////
    private val pendingPurchase = MutableStateFlow<Purchase?>(null)
    private val discountCampaigns = membershipRepository.getDiscountCampaignsLatest()
    /**
     * Read only for the campaign name in selectPlanAndTrack's analytics event.
     */
    private val discountCampaign = MutableLiveData<DiscountCampaign?>(null)

    private val selectedPlan = MutableLiveData<FromPageStackToMembershipPlan?>(null)

    /**
     * The data model's status, not the billing item type used for membership. Its state string
     * goes into selectPlanAndTrack's analytics.
     */
    private val membershipStatus: LiveData<com.lorderel.android.data.model.MembershipStatus?> =
        currentUserRepository.me.map { me: Me? -> me?.membershipStatus }

    /**
     * Set true while the receipt is posted and the user is reloaded. postValue is used, so the
     * update is applied later on the main thread.
     */
    private val loading = MutableLiveData(false)
    private val loadVisibility: LiveData<Int> = loading.map { if (it) View.VISIBLE else View.GONE }

    /**
     * A null user leaves all state as it is. Otherwise the status state sets membership, changedAt
     * is parsed and formatted as yyyy/MM/dd into expireDate, and recipeTitle takes the user's
     * dietaryConcernsValue.
     */
    private val meObserver = Observer<Me?> { me ->
        if (me == null) return@Observer
        val created = me.membershipStatus?.changedAt
        val restriction = me.user?.currentDravaZo?.dietaryConcernsValue
        membership = MembershipStatus.fromName(me.membershipStatus?.state)

        _uiState.value = _uiState.value.copy(
            expireDate = created?.StringToDate()?.format("yyyy/MM/dd"),
            recipeTitle = restriction
        )
    }

    init {
        // A forever observer outlives any lifecycle, so onCleared must remove it.
        currentUserRepository.me.observeForever(meObserver)
        loadRanking()

        // A failed result leaves the last subscription in place. An exception resets it to null,
        // so plansByPeriod then keeps every plan the store offers.
        membershipRepository.getUserSubscriptionsCurrent().onEach {
            if (it.isSuccess()) {
                userSubscription.value = it.data?.userSubscription
            }
        }.catch { e ->
            userSubscription.value = null
            Logger.e(e)
        }.launchIn(viewModelScope)

        // Every non-null update is posted first, so the UI and analytics see each store state.
        // Only PurchaseCompleted or PlanChanged with at least one purchase reaches verifyReceipt.
        billingEvent.purchaseUpdates().onEach { event ->
            if (event == null) return@onEach
            val billingResult = event.billingResult
            postPurchaseEvent(event.state)
            val purchases = event.purchases
            // Sorts the event's list in place, newest first, so firstOrNull is the latest
            // purchase. Purchase times 100, 300 and 200 give the order 300, 200, 100, and the
            // receipt comes from the one at 300.
            if (purchases != null && purchases.size > 1) {
                purchases.sortWith(compareByDescending { it.purchaseTime })
            }
            val receiptData = event.purchases?.firstOrNull()?.let { it.toReceiptData() }
            if ((event.state == BillingState.PurchaseCompleted || event.state == BillingState.PlanChanged) &&
                receiptData != null
            ) {
                verifyReceipt(receiptData, billingResult)
            }
        }.launchIn(viewModelScope)

        // A restore result is posted whatever it is, but only RestoreFound goes on to verify a
        // receipt. Other states, such as nothing found, end here.
        billingEvent.restoreEvents().onEach { event ->
            if (event == null) return@onEach
            postPurchaseEvent(event.state)
            if (event.state != BillingState.RestoreFound) return@onEach
            requestPurchase(event.purchases, event.billingResult)
        }.launchIn(viewModelScope)

        // Turns each purchase state into a failure or success analytics event. A verified receipt
        // also sends its own event.
        _purchaseEvent.onEach {
            sendPurchaseAnalytics(it)
            if (it is BillingState.ReceiptVerified) {
                analytics.sendPurchasedReceipt()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each emitted segment replaces recipeSegment. The error callback puts the error message into
     * uiState. The two empty callbacks do nothing.
     */
    private fun loadRanking() {
        // load ranking recipe items
        rankingRecipeUseCase.getRankingRecipes(
            rankingGeometry,
            {},
            {}
        ) { error ->
            _uiState.value = _uiState.value.copy(error = error.message)
        }.onEach { recipeSegment ->
            _uiState.value = _uiState.value.copy(
                recipeSegment = recipeSegment
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same status label as the other restricted-access events, which is null when
     * membership is unknown.
     */
    fun trackRecommendedRecipesDisplayed() {
        analytics.sendSubscriptionFlow(
            "did_display", "recommended_recipes_on_restricted_access",
            membershipStatusText, null, null, 2
        )
    }

    // -------- subscriptions
    private fun requestPurchase(purchases: MutableList<Purchase>?, billingResult: BillingResult) {
        if (purchases.isNullOrEmpty()) {
            postPurchaseEvent(BillingState.NothingToRestore)
            return
        }

        if (purchases.size > 1) {
            purchases.sortWith(compareByDescending { it.purchaseTime })
        }
        // user idが取得できない場合はエラー
        val userId = userId.value ?: error("user id non null.")
        userId.toInt()
        val receipt = purchases.first().toReceiptData()
        verifyReceipt(receipt, billingResult)
    }

    /**
     * Posting starts loading. A receipt in state INITIAL or VERIFIED counts as verified: it posts
     * ReceiptVerified, and fetchCurrentUser then turns loading off. Any other receipt state posts
     * ArcError with that receipt. An unsuccessful response or a missing receipt posts Error with
     * the store's billingResult.
     */
    private fun verifyReceipt(receiptData: RequestReceiptData, billingResult: BillingResult) {
        loading.postValue(true)
        // This catch comes before onEach, so it handles only failures of the postReceipt flow,
        // posting ArcError without a receipt. Exceptions thrown in the onEach body are not caught
        // here.
        membershipRepository.postReceipt(receiptData).catch { e ->
            postPurchaseEvent(BillingState.ArcError(null))
            loading.postValue(false)
            Logger.e(e)
        }.onEach {
            val receipt = it.data?.receipt
            if (it.isSuccess() && receipt != null) {
                val receiptState = ReceiptState.fromValue(receipt.state)
                val verified = receiptState == ReceiptState.INITIAL || receiptState == ReceiptState.VERIFIED
                if (verified) {
                    postPurchaseEvent(BillingState.ReceiptVerified(receipt))
                    fetchCurrentUser()
                } else {
                    postPurchaseEvent(BillingState.ArcError(receipt))
                    loading.postValue(false)
                }
                return@onEach
            }
            loading.postValue(false)
            postPurchaseEvent(BillingState.Error(billingResult))
        }.launchIn(viewModelScope)

        _purchaseEvent.onEach {
            sendPurchaseAnalytics(it)
        }.launchIn(viewModelScope)
    }

    /**
     * The plan is picked by the period now selected in uiState, not by the state's own purchase.
     * When that period has no plan, the sku id is sent as an empty string. States not listed send
     * nothing.
     */
    private fun sendPurchaseAnalytics(state: BillingState?) {
        val plan = when (uiState.value.planType) {
            PlanType.YEAR -> yearlyPlan.value
            PlanType.HALF_YEAR -> halfYearPlan.value
            PlanType.QUARTER -> quarterlyPlan.value
            PlanType.MONTH -> monthlyPlan.value
        }

        when (state) {
            is BillingState.Error -> {
                analytics.sendFailedToPurchase(membershipStatusText.orEmpty(), plan?.getSkuId().orEmpty())
            }
            is BillingState.ArcError -> {
                analytics.sendFailedToPurchase(membershipStatusText.orEmpty(), plan?.getSkuId().orEmpty())
            }
            BillingState.PurchaseCompleted, BillingState.PurchaseAcknowledged, BillingState.PlanChanged -> {
                analytics.sendPurchased(membershipStatusText.orEmpty(), plan?.getSkuId().orEmpty())
            }
            else -> {}
        }
    }

    /**
     * Every purchase, restore, connection and verification result goes through this single writer.
     */
    private fun postPurchaseEvent(purchase: BillingState?) {
        _purchaseEvent.value = purchase
    }

    /**
     * Ends the verification chain. A member status posts Membership, and any other status posts
     * Guest with the user. Retrofit's body() is null for an unsuccessful response, so that branch
     * posts Guest(null), as the catch does.
     */
    private fun fetchCurrentUser() {
        loading.postValue(true)
        apiCommonRepository.getMe().catch { e ->
            Logger.e(e)
            loading.postValue(false)
            postPurchaseEvent(BillingState.Guest(null))
        }.onEach {
            if (it.isSuccess()) {
                currentUserRepository.updateUser(it.data)
                val subscriptionStatus = MembershipStatus.fromName(it.data?.membershipStatus?.state)
                when (subscriptionStatus) {
                    MembershipStatus.MEMBERSHIP -> {
                        postPurchaseEvent(BillingState.Membership)
                    }
                    else -> {
                        postPurchaseEvent(BillingState.Guest(it.data))
                    }
                }
                loading.postValue(false)
            } else {
                loading.postValue(false)
                postPurchaseEvent(BillingState.Guest(it.data))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * When billing is ready, it restores purchases so a finished purchase is seen. When billing is
     * not ready, it reconnects only if the last event was Disconnected. In every other case it
     * does nothing.
     */
    private fun refreshPurchaseState() {
        if (billingRepository.isReady()) {
            connectBilling()
        } else if (purchaseEvent.value == BillingState.Disconnected) {
            loadBilling()
        }
    }

    private fun connectBilling() {
        // 接続済み
        billingRepository.restorePurchases()
    }

    /**
     * The Connecting guard keeps a second connection from starting while one is under way. onStart
     * posts Connecting before the first event. Only the Connected state starts loading plans,
     * which then loads product details.
     */
    private fun loadBilling() {
        if (purchaseEvent.value is BillingState.Connecting) return
        // 未初期化，もしくは切断状態の場合，接続を初期化
        billingRepository.connected().onStart {
            postPurchaseEvent(BillingState.Connecting)
        }.catch { e ->
            Logger.e(e)
        }.onEach { event ->
            postPurchaseEvent(event.state)
            if (event.state == BillingState.Connected) {
                loadSubscriptionPlans()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the forever observer first, then closes the store connection and clears the billing
     * event source.
     */
    override fun onCleared() {
        super.onCleared()
        currentUserRepository.me.removeObserver(meObserver)
        billingRepository.disconnect()
        billingEvent.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // Connecting here starts the plan and product loading.
        loadBilling()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        Logger.d("onResume")
        // Only refreshes when the last state shows a purchase was under way, for example Loading
        // posted just before the store's purchase screen opened.
        if (shouldRefreshOnResume()) {
            refreshPurchaseState()
        }
    }

    /**
     * True for Loading, PlanChanged, PurchaseCompleted or PurchaseAcknowledged; false for any
     * other state and for null.
     */
    private fun shouldRefreshOnResume(): Boolean {
        // 購入処理から復帰したときのみ更新
        return purchaseEvent.value is BillingState.Loading || purchaseEvent.value is BillingState.PlanChanged || purchaseEvent.value is BillingState.PurchaseCompleted || purchaseEvent.value is BillingState.PurchaseAcknowledged
    }

    /**
     * Labels sent with analytics events; NONE maps to banned. Null membership and statuses not
     * listed give null.
     */
    private val membershipStatusText: String?
        get() = when (membership) {
            null -> null
            MembershipStatus.SUSPENDED -> "suspended"
            MembershipStatus.PAUSED -> "paused"
            MembershipStatus.TRIAL_EXPIRED -> "trial_expired"
            MembershipStatus.NONE -> "banned"
            else -> null
        }

    // product details
    private fun loadProductDetails(skuLists: List<String>?) {
        // Returns at once for a null or empty list. Store results are limited to the requested
        // ids, and a null result becomes an empty list. Requesting [a, b] when the store returns a
        // and c keeps only a.
        if (skuLists.isNullOrEmpty()) return
        billingRepository.queryProductDetails(skuLists).catch { e ->
            Logger.e(e)
        }.onEach { details ->
            Logger.d("skuDetails = ${details.productDetails}")
            postPurchaseEvent(details.state)
            productDetails.value = details.productDetails?.filter { product ->
                skuLists.contains(
                    product.getProductId2()
                )
            } ?: emptyList()
        }.launchIn(viewModelScope)
    }

    /**
     * The when expression has no else, so it covers every PlanType and gives the title shown for
     * the selected period.
     */
    private fun getPlanTitle(planType: PlanType): String {
        return when (planType) {
            PlanType.YEAR -> {
                resourceUtil.getString(AppStrings.planNameYear)
            }
            PlanType.HALF_YEAR -> {
                resourceUtil.getString(AppStrings.planNameHalfYear)
            }
            PlanType.QUARTER -> {
                resourceUtil.getString(AppStrings.planNameQuarter)
            }
            PlanType.MONTH -> {
                resourceUtil.getString(AppStrings.planNameMonth)
            }
        }
    }

    /**
     * An unsuccessful response is ignored and leaves the previous plans. A success stores the
     * plans and asks the store for their ids. An exception clears the plans.
     */
    private fun loadSubscriptionPlans() {
        apiCommonRepository.getSubscriptionPlans().onEach { response ->
            if (!response.isSuccess()) return@onEach
            val plans = response.data?.subscriptionPlans
            this.subscriptionPlans.value = plans
            loadProductDetails(plans?.map { it.planId })
        }.catch {
            subscriptionPlans.value = null
            Logger.e(it)
        }.launchIn(viewModelScope)
    }

    /**
     * The reference monthly price comes only from the monthly plan and is null when that plan was
     * filtered out. Plans whose toPlan gives null are dropped, and associateBy keeps the last plan
     * for each type.
     */
    private fun List<SubscriptionPlan>.mapPlansByPeriod(): Map<PlanType, ComposableMembershipPlan> {
        // 基準月額の取得
        val monthlySubscriptionPlan = this.firstOrNull { it.isMonthly }
        val monthlyPrice = monthlySubscriptionPlan?.let { it.toPlan() }?.getMonthlyPriceNumber()

        return this.map { plan ->
            plan.toPlan()?.toUiModel(monthlyPrice)
        }.filterNotNull()
            .associateBy { it.getPlanType() }
    }

    /**
     * Changes the plan type and its title in one copy, so the two never disagree.
     */
    fun selectPlanType(planType: PlanType) {
        _uiState.value = _uiState.value.copy(planType = planType, planName = getPlanTitle(planType))
    }

    /**
     * Only SUSPENDED opens the confirm screen; every other status, including null, starts a
     * restore.
     */
    fun onConfirmPlanClicked(navController: NavController) {
        if (membership == MembershipStatus.SUSPENDED) {
            // MembershipConfirmFragment(サブスク確認画面)に遷移
            navigateToConfirmPlan(navController)
        } else {
            onRestoreClicked()
        }
    }

    /**
     * Logs the click before opening the link.
     */
    fun openTokuteiPage() {
        analytics.sendSubscriptionFlow(
            "click",
            "tokutei_button_on_subscription_creation",
            null, null, null, 2
        )
        UrlOpener.openLink(LinkTarget.Tokutei)
    }

    fun openTermsPage(navController: NavController) {
        analytics.sendSubscriptionFlow(
            "click",
            "terms_button_on_subscription_creation",
            null, null, null, 2
        )
        // Opens the terms page inside the app's web view rather than an external link.
        navController.navigateToWebView(
            WebViewFragmentArgs.Builder(LinkTarget.TERMS.toString()).build()
        )
    }

    fun openAccount(navController: NavController) {
        navController.navigateToAccount()
        analytics.sendSubscriptionFlow(
            "click",
            "check_account_button_on_restricted_access",
            membershipStatusText, null, null, 2
        )
    }

    /**
     * The click event is sent for both opening and closing the dialog.
     */
    fun setShowMovieDialog(showMovieDialog: Boolean) {
        analytics.sendSubscriptionFlow(
            "click",
            "check_how_to_movie_on_restricted_access",
            membershipStatusText, null, null, 2
        )
        _uiState.value = _uiState.value.copy(showMovieDialog = showMovieDialog)
    }

    fun askForAdvice(navController: NavController) {
        navController.navigateToSupportRequests(true)
        analytics.sendSubscriptionFlow(
            "view_inquiry",
            "ask_for_advice_before_subscribe_button_on_restricted_access",
            membershipStatusText, null, null, 2
        )
    }

    /**
     * Logs the click, then navigates with the action from the factory provider.
     */
    private fun navigateToConfirmPlan(navController: NavController) {
        analytics.sendSubscriptionFlow("click",
            "membership_confirm_plan_button", membershipStatusText, null, null, 2)
        val action =
            MembershipConfirmFactoryProvider.createViewModelFactory()
        navController.navigate(action)
    }

    /**
     * A period with no plan does nothing. The click is tracked before the remaining checks, so a
     * click is logged even when no purchase starts. A missing user id throws, and missing store
     * details or no matching product return quietly. Loading is posted before the store opens, so
     * shouldRefreshOnResume triggers a refresh on return.
     */
    fun onPurchaseClicked(activity: Activity, subscriptionPeriod: PlanInterval) {
        val plan = when(subscriptionPeriod) {
            PlanInterval.Yearly -> yearlyPlan.value
            PlanInterval.EverySixMonths -> halfYearPlan.value
            PlanInterval.Quarterly -> quarterlyPlan.value
            PlanInterval.Monthly -> monthlyPlan.value
        }
        if(plan == null)  return

        selectPlanAndTrack(plan)

        analytics.sendSubscriptionFlow("click", "purchase_button_on_restricted_access", membershipStatusText, null, null, 2, plan.getSkuId())
        val userId = this.userId.value ?: error("user id non null.")
        val userIdInt = userId.toInt()
        val details = productDetails.value ?: return

        // 選択されたプランのProductDetailsを取得
        val selectedProductDetails =
            details.find { it.getProductId2() == plan.getSkuId() } ?: return

        // 現在のサブスクリプションを確認
        val currentSubscription = userSubscription.value?.subscriptionPlan
        val currentPlanId = currentSubscription?.planId

        when {
            // Current plan a with selection b takes the plan-change path. No current plan, or the
            // same id, uses a normal purchase.
            currentPlanId != null && currentPlanId != plan.getSkuId() -> {
                // アップグレード・ダウングレードの場合
                val pendingPurchaseValue = pendingPurchase.value ?: return
                val currentProductDetails = pendingPurchaseValue.findProduct(currentPlanId) ?: return

                // アップグレード・ダウングレード購入フロー開始
                postPurchaseEvent(BillingState.Loading)
                billingRepository.purchaseWithUpgrade(
                    activity,
                    selectedProductDetails,
                    currentProductDetails,
                    pendingPurchaseValue.purchaseToken,
                    userIdInt
                )
            }

            else -> {
                // それ以外は通常の購入フロー
                postPurchaseEvent(BillingState.Loading)
                billingRepository.purchase(activity, selectedProductDetails, userIdInt)
            }
        }
    }

    /**
     * Besides the period label, this event sends the data-model status state, the discount
     * campaign name and the selected plan name instead of the restricted-access label.
     */
    private fun selectPlanAndTrack(plan: MembershipPlan) {
        selectedMembershipPlan.value = plan
        val selectedPeriodLabel = when( plan.getPeriod()) {
            PlanInterval.Yearly -> "twelveMonthsPlan"
            PlanInterval.EverySixMonths -> "sixMonths_plan"
            PlanInterval.Quarterly -> "threeMonths_plan"
            PlanInterval.Monthly -> "oneMonth_plan"
        }
        analytics.sendSubscriptionFlow("click", selectedPeriodLabel,
            membershipStatus.value?.state,
            discountCampaign.value?.name,
            selectedPlan.value?.name)
    }

    /**
     * The restore result comes back through restoreEvents in init.
     */
    fun onRestoreClicked() {
        analytics.sendSubscriptionFlow(
            "click",
            "restore_button_on_subscription_creation",
            null, null, null, 2
        )
        // If billing is not ready, a SERVICE_DISCONNECTED result is built locally and posted as
        // Error, which sendPurchaseAnalytics logs as a failed purchase.
        if (!billingRepository.isReady()) {
            val result =
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    .build()
            postPurchaseEvent(BillingState.Error(result))
            return
        }
        billingRepository.restorePurchases()
    }
}

// The repositories hand on Retrofit's responses: a success and its body.
private fun Response<*>.isSuccess() = isSuccessful
private val <T> Response<T>.data: T? get() = body()

// The plan's members as this view model reads them; the standard price is the monthly plan's price a month.
private fun MembershipPlan.getSkuId() = skuId
private fun MembershipPlan.getPeriod() = period
/**
 * A plan with effectivePrice 6000 and period.months 12 gives 500 per month.
 */
private fun MembershipPlan.getMonthlyPriceNumber() = effectivePrice / period.months
private fun ComposableMembershipPlan.getPlanType() = planType
