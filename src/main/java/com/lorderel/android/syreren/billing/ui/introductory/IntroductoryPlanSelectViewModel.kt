/*
 * Backs the introductory subscription plan screen: it connects to Google Play Billing, loads the
 * server's subscription plans, keeps only those Play also offers, and exposes them as Compose
 * state together with coupon flags, the FAQ and the appeal cards. Once the view model is
 * registered as a lifecycle observer, onCreate starts the billing connection. Its Connected event
 * triggers the plan fetch and then the Play product query, so _subscriptionPlans and then
 * _skuDetails fill in before combinedPlans can produce plan cards. A purchase or restore result
 * arrives through billingEvent, its receipt is posted to the server, and the user's membership is
 * then fetched again. Every step reports through the single _billingViewState flow, which a
 * collector in init also turns into analytics events.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.billing.BillingEvents
import app.billing.BillingManager
import billingres.MembershipAlerts
import billingres.WebUrls
import com.lorderel.android.syreren.billing.BillingState
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.lorderel.android.data.model.OwnedCoupon
import com.lorderel.android.data.model.SubscriptionPlan
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigResult
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import coupon.CouponCodeStore
import coupon.OwnedCouponFinder
import app.shoppinghistory.Faq
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.formatting.combineThree
import logging.Logger
import app.billing2.toPlan as toMembershipPlan
import app.billing2.getProductId2 as toProductId
import app.billing2.toReceiptData
import membership.ComposableMembershipPlan
import membership.MembershipAppealPagerItem
import membership.PlanInterval
import membership.PlanType
import app.membership.usecases.PostMembershipStatusUseCase
import app.links.UrlOpener
import app.links.WebRoute
import app.formatting.navigateToAccount
import app.links.navigateToWebView
import app.remoteconfig.usecase.IntroductoryPlanMessageProvider
import res.AppStrings
import res.DrawableIds
import app.subscription.MembershipPlan
import app.subscription.VerificationState
import app.datetime.ResourceHelper

/**
 * Implements DefaultLifecycleObserver so the hosting screen can add it to a lifecycle; the
 * onCreate, onStart, onResume and onPause overrides below run only after that registration.
 */
class IntroductoryPlanSelectViewModel(
    private val context: Context,
    private val apiRepository: ApiMembershipRepository,
    private val apiCommonRepository: ApiCommonRepository,
    private val billingEvent: BillingEvents,
    private val billingRepository: BillingManager,
    private val userRepository: CurrentUserRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val postMembershipStatusBeIntroductory: PostMembershipStatusUseCase,
    private val spf: SyrerenSharedPreference,
    private val resourceUtil: ResourceHelper,
    private val getIntroductoryPlanMessageByRemoteConfigUsecase: IntroductoryPlanMessageProvider,
    private val getOwnedCouponByPlanIdUseCase: OwnedCouponFinder,
    private val couponCodeUseCase: CouponCodeStore,
): ViewModel(), DefaultLifecycleObserver {

    /**
     * Immutable snapshot of the screen; every change here builds a new instance with copy and
     * writes it to _uiState, so Compose readers of uiStateReadOnly see each change as a whole new
     * value.
     */
    data class IntroductoryPlanSelectState(
        val headerMessage: String,
        val plans: List<ComposableMembershipPlan> = emptyList(),
        val planType: PlanType = PlanType.getDefault(),
        val planName: String,
        val isLoading: Boolean = false,
        val requireForMembershipUserDialog: Boolean = false,
        val planOwnedCouponMap: Map<String, OwnedCoupon> = emptyMap(),
        val shouldShowEntryCoupon: Boolean = false,
        val shouldShowAppliedCouponDialog: Boolean = false,
        val isOnceAppliedCouponDialogShown: Boolean = false,
        val appliedRefundCouponName: String? = null,
    )

    /**
     * Null both when no user is loaded and when the loaded user has no id; startPurchase relies on
     * this being non-null by the time a purchase starts.
     */
    val userId: LiveData<Int?> = userRepository.me.map { it?.user?.id }

    /**
     * Starts with the default header and the yearly plan name; loadIntroductoryMessage may later
     * replace the header, and selectPlanType replaces the plan name.
     */
    private val _uiState = mutableStateOf(
        IntroductoryPlanSelectState(
            headerMessage = resourceUtil.getString(AppStrings.introductoryPlanDefaultHeader),
            planName = resourceUtil.getString(AppStrings.planNameYear)
        )
    )

    val uiStateReadOnly: State<IntroductoryPlanSelectState> = _uiState

    private val planSelectByChipButton: MutableStateFlow<PlanType?> = MutableStateFlow(null)
    /**
     * Single source of billing progress for the whole screen. Because it is a StateFlow, setting a
     * value equal to the current one emits nothing, so the analytics collector in init sees
     * consecutive equal states only once.
     */
    private val _billingViewState = MutableStateFlow<BillingState?>(null)
    val billingViewState: LiveData<BillingState?> = _billingViewState.asLiveData()
    /**
     * Play product details, kept to the ids the server returned; it stays unset until
     * invokeFilterSkuDetails runs, and combinedPlans yields null until then.
     */
    private val _skuDetails = MutableLiveData<List<ProductDetails>>()
    /**
     * Server plan list; fetchSubscriptionPlans sets it to null when the request throws and leaves
     * it unchanged when the response is unsuccessful.
     */
    private val _subscriptionPlans = MutableLiveData<List<SubscriptionPlan>?>(null)
    /**
     * Plan whose skuId the analytics collector attaches to purchase success and failure events;
     * combinedPlans seeds it with the first matching plan, and startPurchase overwrites it with
     * the plan actually bought.
     */
    private val selectedPlan: MutableLiveData<MembershipPlan?> = MutableLiveData(null)
    /**
     * Guard shared with checkPostMembership so that only one membership status post runs at a
     * time; the use case callbacks set and clear it.
     */
    private var isPostMembershipRuning = false
    private val introductoryPlanFaqState: MutableState<List<Faq>> = mutableStateOf(
        listOf(
            Faq(
                question = "他のレシピアプリと何が違うのですか?",
                answer = "",
                position = 1
            ),
            Faq(
                question = "実際の管理栄養士に食事相談をお願いできますか?",
                answer = "はい、可能です。お問い合わせ窓口より、食事やアプリの使い方のご相談を受け付けております。医療行為に該当するご相談や、営業時間外でのご相談は対応できかねますことをご了承下さい。",
                position = 2
            ),
            Faq(
                question = "なぜ有料なのですか?",
                answer = "",
                position = 3
            ),
            Faq(
                question = "AI献立とは何ですか?",
                answer = "あなたやご家族の健康状態にぴったりの献立を、AI（人工知能）が自動で提案する機能です。\n継続的にアプリをご利用頂くことで、料理の腕前、食の好み、食材の利用傾向、旬や体調を考慮した献立を提案できるよう、AIが学習していきます。",
                position = 4
            ),
            Faq(
                question = "毎日、食事を作らなければなりませんか?",
                answer = "",
                position = 5
            ),
            Faq(
                question = "栄養計算や記録はできますか?",
                answer = "AI献立や献立作成機能では、献立の栄養価を自動的に計算いたします。それだけではなく、ご自身やご家族の食事基準に合致するかを、自動で判定いたします。外食などを含む食事記録機能については、現在準備中です。",
                position = 6
            ),
            Faq(
                question = "家族で別の食事を作らなければいけないのでしょうか?",
                answer = "みんなのごはんの献立の多くは、ご家族と一緒においしく召し上がって頂きます。食事の過不足を感じる場合は、分量で調整頂くか、豆腐や果物といった単品の食品を足し合わせてご利用ください。",
                position = 7
            ),
            Faq(
                question = "なぜ18歳未満には対応していないのでしょうか?",
                answer = "18歳未満の場合、成人に比べて身体の変化や活動量の個人差が大きく、より細やかに対応させて頂く必要があります。その準備に時間を要しておりますが、多くのご要望を頂戴しておりますため、今後の提供を予定しております。",
                position = 8
            )
        )
    )

    /**
     * Read-only view for the UI; toggleFaqItem is the only writer, and it replaces the list rather
     * than mutating it.
     */
    val faqStateReadOnly: State<List<Faq>> = introductoryPlanFaqState
    /**
     * Six fixed appeal pages whose texts are resolved once, when the view model is constructed.
     */
    val planCards = listOf(
        MembershipAppealPagerItem(
            title = resourceUtil.getString(MembershipAlerts.appealTitle1),
            description = resourceUtil.getString(MembershipAlerts.appealDescription1),
            image = DrawableIds.appealImage1
        ),
        MembershipAppealPagerItem(
            title = resourceUtil.getString(MembershipAlerts.appealTitle2),
            description = resourceUtil.getString(MembershipAlerts.appealDescription2),
            image = DrawableIds.appealImage2
        ),
        MembershipAppealPagerItem(
            title = resourceUtil.getString(MembershipAlerts.appealTitle3),
            description = resourceUtil.getString(MembershipAlerts.appealDescription3),
            image = DrawableIds.appealImage3
        ),
        MembershipAppealPagerItem(
            title = resourceUtil.getString(MembershipAlerts.appealTitle4),
            description = resourceUtil.getString(MembershipAlerts.appealDescription4),
            image = DrawableIds.appealImage4
        ),
        MembershipAppealPagerItem(
            title = resourceUtil.getString(MembershipAlerts.appealTitle5),
            description = resourceUtil.getString(MembershipAlerts.appealDescription5),
            image = DrawableIds.appealImage5
        ),
        MembershipAppealPagerItem(
            title = resourceUtil.getString(MembershipAlerts.appealTitle6),
            description = resourceUtil.getString(MembershipAlerts.appealDescription6),
            image = DrawableIds.appealImage6
        ),
    )

    //region Plan
    /**
     * Google Play Store上の情報と APIから取得されたプラン情報をマージ
     * */
    private val combinedPlans = combineThree(
        _skuDetails,
        _subscriptionPlans,
        userRepository.me
    ) { skuList, subList, me ->
        if (skuList == null) return@combineThree null
        // Product ids of the Play products, used to drop server plans that Play does not sell. For
        // example, Play ids [m, y] and server plans [m, h, y] leave [m, y].
        val planIds = skuList.map { it.toProductId() }
        val filteredPlans = subList?.filter { planIds.contains(it.planId) }
        // Seeds the default selected plan with the first remaining server plan, or null when none
        // remain; this runs each time the combination produces a value.
        selectedPlan.value = filteredPlans?.firstOrNull()?.toMembershipPlan()
        // Side effect on the screen state: cards, per-plan coupons and the applied-coupon dialog
        // flag are rebuilt from the same filtered list. When the server list is null, the UI state
        // is left untouched.
        filteredPlans?.let { plans ->
            _uiState.value = _uiState.value.copy(
                plans = toUiModels(plans),
                planOwnedCouponMap = toOwnedCoupon(plans, me?.ownedCoupons),
                shouldShowAppliedCouponDialog = me?.ownedCoupons?.isNotEmpty() == true,
            )
        }
        filteredPlans
    }

    /**
     * Each of these four derives from combinedPlans and picks the first plan of its interval, or
     * null when the list is null or no plan has that interval. startPurchase reads their current
     * values, so they only hold something after combinedPlans has produced a list.
     */
    val monthlyPlan: LiveData<MembershipPlan?> =
        combinedPlans.map { list -> list?.firstOrNull { it.isMonthly }?.toMembershipPlan() }
    val halfYearPlan: LiveData<MembershipPlan?> =
        combinedPlans.map { list -> list?.firstOrNull { it.isHelfYealy }?.toMembershipPlan() }
    val yearlyPlan: LiveData<MembershipPlan?> =
        combinedPlans.map { list -> list?.firstOrNull { it.isYearly }?.toMembershipPlan() }
    val quarterlyPlan: LiveData<MembershipPlan?> =
        combinedPlans.map { list -> list?.firstOrNull { it.isQuarterly }?.toMembershipPlan() }
    //endregion

    private fun showAppliedCouponDialog() {
        // Makes the once-shown flag one-way: after it becomes true, later calls change nothing.
        if(_uiState.value.isOnceAppliedCouponDialogShown) return
        _uiState.value = _uiState.value.copy(
            isOnceAppliedCouponDialogShown = true
        )
    }

    //region Billing
    init {
        // 支払いデータが取得される
        viewModelScope.launch {
            // Null events are skipped. The state is published first, so the UI and the analytics
            // collector react before receipt verification starts.
            billingEvent.purchaseUpdates().filterNotNull().collect { result ->
                setViewState(result.state)
                val purchases = result.purchases
                if (purchases != null && purchases.size > 1) {
                    // Sorts the event's own list in place, newest purchaseTime first, so the
                    // firstOrNull call below picks the latest purchase.
                    purchases.sortWith(compareByDescending { it.purchaseTime })
                }
                val purchase = result.purchases?.firstOrNull()
                val data = purchase?.toReceiptData()
                // Only a completed purchase or a plan change with convertible receipt data reaches
                // the server. Other states, such as errors or cancellations, stop at setViewState
                // above.
                if ((result.state == BillingState.PurchaseCompleted
                            || result.state == BillingState.PlanChanged)
                    && data != null
                ) {
                    // サーバーサイドで購入されたかの検証
                    verifyReceipt(data, result.billingResult)
                }
            }
        }
        // 支払い情報が取得・更新される
        viewModelScope.launch {
            // Restore results use the same newest-first choice as purchases, but any state other
            // than RestoreFound only updates the view state.
            billingEvent.restoreEvents().filterNotNull().collect {
                setViewState(it.state)
                if (it.state != BillingState.RestoreFound) {
                    return@collect
                }
                val purchases = it.purchases
                if (purchases.isNullOrEmpty()) {
                    // A RestoreFound event with no purchases is turned into NothingToRestore, so
                    // the UI does not wait for a verification that will never start.
                    setViewState(BillingState.NothingToRestore)
                } else {
                    if (purchases.size > 1) {
                        purchases.sortWith(compareByDescending { purchase -> purchase.purchaseTime })
                    }
                    val purchase = purchases.first()
                    //サーバーサイドで購入されたかの検証
                    verifyReceipt(purchase.toReceiptData(), it.billingResult)
                }
            }
        }
        // 支払い情報が更新された時の処理
        viewModelScope.launch {
            // Turns state changes into analytics. The skuId falls back to an empty string when no
            // plan has been selected yet.
            _billingViewState.collect {
                if (it is BillingState.Error) {
                    val skuId = selectedPlan.value?.skuId ?: ""
                    analyticsHelper.sendFailedToPurchaseV3(
                        it.billingResult?.debugMessage.orEmpty(),
                        skuId
                    )
                }
                // ArcError comes from verifyReceipt when the server returns a receipt in a state
                // other than INITIAL or VERIFIED.
                if (it is BillingState.ArcError) {
                    val skuId = selectedPlan.value?.skuId ?: ""
                    analyticsHelper.sendFailedToPurchaseV3(
                        "receipt acknowledgment error",
                        skuId
                    )
                }
                // Both a Play-side success and a later ReceiptVerified send sendPurchasedV3, so
                // one successful purchase can produce more than one purchase event.
                if (it == BillingState.PurchaseCompleted
                    || it == BillingState.PurchaseAcknowledged
                    || it == BillingState.PlanChanged
                ) {
                    val skuId = selectedPlan.value?.skuId ?: ""
                    analyticsHelper.sendPurchasedV3(skuId)
                }
                if (it is BillingState.ReceiptVerified) {
                    val skuId = selectedPlan.value?.skuId ?: ""
                    analyticsHelper.sendPurchasedV3(
                        skuId
                    )
                }
            }
        }
    }
    /**
     * Records leaving the screen each time it pauses.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        analyticsHelper.sendSubscriptionFlowV3(
            "screen_view",
            "leave_from_introductory_plan_select"
        )
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // When the screen comes back in the middle of a purchase (Loading, PlanChanged,
        // PurchaseCompleted or PurchaseAcknowledged), the billing flow is resumed so that a result
        // finished outside the app is picked up.
        if (isPurchaseBegun()) {
            resumeBillingFlow()
        }
        // The header sent here is whatever loadIntroductoryMessage left in the state: either the
        // remote config text or the default header.
        analyticsHelper.sendSubscriptionFlowV4(
            "screen_view",
            "introductory_plan_select",
            listOf(
                SyrerenAnalyticsParam(
                    "header_message",
                    _uiState.value.headerMessage,
                    SyrerenAnalyticsParamType.STRING
                )
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Asks for a fresh user each time the screen starts. userRepository.me feeds userId,
        // combinedPlans and the entry-coupon flag.
        userRepository.fetch(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the billing connection and its events when the view model is destroyed.
        dispose()
    }
    //endregion

    private fun verifyReceipt(
        data: RequestReceiptData,
        billingResponse: BillingResult?,
    ) {
        // Loading stays on through a successful verification, because fetchMembershipStatus turns
        // it off only after the user request returns.
        setLoading(true)
        apiRepository.postReceipt(data)
            .catch {
                setLoading(false)
                Logger.e(it)
                // A network failure while posting the receipt falls back to the membership status
                // post instead of an error state.
                checkPostMembership()
            }
            .onEach { response ->
                val receipt = response.body()?.receipt
                if (response.isSuccessful && receipt != null) {
                    // INITIAL and VERIFIED both count as accepted. Any other receipt state is
                    // reported as ArcError and ends loading without fetching membership.
                    when (VerificationState.fromValue(receipt.state)) {
                        VerificationState.INITIAL,
                        VerificationState.VERIFIED,
                        -> {
                            setViewState(BillingState.ReceiptVerified(receipt))
                            fetchMembershipStatus()
                        }
                        else -> {
                            setViewState(BillingState.ArcError(receipt))
                            setLoading(false)
                        }
                    }
                } else {
                    setLoading(false)
                    setViewState(
                        BillingState.Error(
                            billingResponse
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun checkPostMembership() {
        Logger.i("isPostMembershipRunding = ${isPostMembershipRuning}")
        // Returns at once while a post is in flight. The flag is set only when the use case calls
        // onStart, so two calls made before that can both proceed.
        if (isPostMembershipRuning) return
        viewModelScope.launch {
            postMembershipStatusBeIntroductory.observePostMembershipStatus(
                onStart = { isPostMembershipRuning = true },
                onError = { isPostMembershipRuning = false },
                onComplete = { isPostMembershipRuning = false }
            ).collectLatest { }
        }
    }

    private fun fetchMembershipStatus() {
        setLoading(true)
        // Refreshes the user after a verified receipt and maps the new membership state to a view
        // state. A thrown error or an unsuccessful response both end as Guest, with or without a
        // body.
        apiCommonRepository.getMe()
            .catch {
                Logger.e(it)
                setLoading(false)
                setViewState(BillingState.Guest(null))
            }
            .onEach { response ->
                if (response.isSuccessful) {
                    val user = response.body()
                    // The repository is updated before the view state changes, so observers of
                    // userRepository.me already see the new user when Introductory or Membership
                    // is published.
                    userRepository.updateUser(user)
                    // Any state other than INTRODUCTORY or MEMBERSHIP, including a missing one,
                    // maps to Guest and carries the response body.
                    when (MembershipStatus.fromName(response.body()?.membershipStatus?.state)) {
                        MembershipStatus.INTRODUCTORY -> setViewState(
                            BillingState.Introductory
                        )
                        MembershipStatus.MEMBERSHIP -> setViewState(
                            BillingState.Membership
                        )
                        else -> setViewState(
                            BillingState.Guest(
                                response.body()
                            )
                        )
                    }
                    setLoading(false)
                    // Set only on a successful user response, after the view state has been
                    // published.
                    spf.saveCoachMarkRecommendedMenuFirstImpression(true)
                } else {
                    setLoading(false)
                    setViewState(
                        BillingState.Guest(
                            response.body()
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * True only for the in-purchase states; Error, Guest, Connecting and the other states do not
     * resume billing.
     */
    private fun isPurchaseBegun(): Boolean {
        val currentViewState = billingViewState.value
        return currentViewState is BillingState.Loading
                || currentViewState is BillingState.PlanChanged
                || currentViewState is BillingState.PurchaseCompleted
                || currentViewState is BillingState.PurchaseAcknowledged
    }

    private fun resumeBillingFlow() {
        // A ready client only needs a restore to pick up the finished purchase. A disconnected
        // client is reconnected instead, and that reconnect leads to a fresh plan fetch. In any
        // other state nothing happens.
        if (billingRepository.isReady()) {
            restorePurchases()
        } else if (billingViewState.value is BillingState.Disconnected) {
            observeBillingEvents()
        }
    }

    private fun fetchSubscriptionPlans() {
        apiCommonRepository.getSubscriptionPlans()
            .onEach { response ->
                if (!response.isSuccessful) return@onEach
                val plans = response.body()?.subscriptionPlans
                _subscriptionPlans.value = plans
                // Plan ids from the server drive the Play product query. A null or empty list
                // stops the chain inside invokeFilterSkuDetails.
                invokeFilterSkuDetails(plans?.map { it.planId })
            }
            .catch {
                _subscriptionPlans.value = null
                Logger.e(it)
            }
            .launchIn(viewModelScope)
    }

    private fun restorePurchases() {
        billingRepository.restorePurchases()
    }

    private fun invokeFilterSkuDetails(planIds: List<String>?) {
        // Without ids there is nothing to query, and _skuDetails keeps its previous value.
        if (planIds.isNullOrEmpty()) return
        billingRepository.queryProductDetails(planIds)
            .catch {
                Logger.e(it)
                analyticsHelper.sendExceptionNonFatal(it)
            }
            .onEach { result ->
                Logger.i("skuDetails = ${result.productDetails}")
                // The query result's state is published as well, so a failed product query shows
                // up in billingViewState.
                setViewState(result.state)
                val skus = result.productDetails
                // Keeps only products the server listed. A null product list becomes an empty
                // list, so combinedPlans receives a non-null but empty Play list.
                _skuDetails.value = skus?.filter { planIds.contains(it.toProductId()) } ?: emptyList()
            }
            .launchIn(viewModelScope)
    }

    fun onRestoreClick() {
        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "restore_button_on_subscription_creation"
        )
        // Without a ready billing client, a restore is not attempted. An Error with response code
        // -1 is published instead.
        if (!billingRepository.isReady()) {
            setViewState(
                BillingState.Error(
                    BillingResult.newBuilder()
                        .setResponseCode(-1)
                        .build()
                )
            )
            return
        }
        restorePurchases()
    }

    fun startPurchase(
            activity: Activity,
            subscriptionPeriod: PlanInterval
    ) {
        analyticsHelper.sendClickPurchaseButton(_uiState.value.headerMessage)
        // The when is exhaustive over PlanInterval, so each interval reads the matching plan
        // LiveData; any of them can still be null if plans have not loaded.
        val plans: MembershipPlan? = when (subscriptionPeriod) {
            PlanInterval.Yearly -> this.yearlyPlan.value
            PlanInterval.EverySixMonths -> this.halfYearPlan.value
            PlanInterval.Quarterly -> this.quarterlyPlan.value
            PlanInterval.Monthly -> this.monthlyPlan.value
        }
        // A missing plan is reported as non-fatal and shown as an Error with the retry code from
        // BillingErrorDialog; nothing is bought.
        if (plans == null) {
            analyticsHelper.sendExceptionNonFatal(IllegalStateException("plan non null."))
            setViewState(
                BillingState.Error(
                    BillingResult.newBuilder()
                        .setResponseCode(BillingErrorDialog.RETRY_REQUEST_CODE)
                        .build()
                )
            )
            return
        }

        // Set before the purchase starts so that analytics for the coming result carry this plan's
        // skuId.
        selectedPlan.value = plans

        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "purchase_button",
            listOf(
                SyrerenAnalyticsParam(
                    "select_plan",
                    plans.skuId,
                    SyrerenAnalyticsParamType.STRING
                )
            )
        )

        // Throws when the user id has not loaded yet. This happens after selectedPlan and the
        // click analytics have already been updated.
        val user = userId.value ?: throw IllegalStateException("user id non null.")
        // The purchase starts only when a loaded Play product's id equals the plan's skuId. If
        // _skuDetails is unset or has no match, the call returns without changing any state.
        _skuDetails.value?.let { skus ->
            skus.find { it.toProductId() == plans.skuId }
                ?.let { sku ->
                    billingRepository.purchase(activity, sku, user)
                }
        }
    }

    fun dispose() {
        // Public as well as called from onCleared; after it runs, billing stays disconnected until
        // observeBillingEvents connects again.
        billingRepository.disconnect()
        billingEvent.clear()
    }

    private fun setLoading(set: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = set)
    }

    private fun setViewState(viewState: BillingState) {
        // Every billing state change in this class goes through here, so the analytics collector
        // in init sees them all (except consecutive equal values, as noted on the field).
        _billingViewState.value = viewState
    }

    /**
     * Exhaustive when over PlanType, so a new plan type will not compile until it gets a name
     * here.
     */
    private fun getPlanName(planType: PlanType) = when (planType) {
        PlanType.YEAR -> resourceUtil.getString(AppStrings.planNameYear)
        PlanType.QUARTER -> resourceUtil.getString(AppStrings.planNameQuarter)
        PlanType.HALF_YEAR -> resourceUtil.getString(AppStrings.planNameHalfYear)
        PlanType.MONTH -> resourceUtil.getString(AppStrings.planNameMonth)
    }

    fun selectPlanType(planType: PlanType) {
        // The type and its display name change together, so they always describe the same plan.
        _uiState.value =
            _uiState.value.copy(
                planType = planType,
                planName = getPlanName(planType)
            )
        // Analytics are sent only when a loaded card of that type has a product id; before the
        // plans load, only the state changes.
        _uiState.value.plans.find { it.planType == planType }?.productId?.let { skuId ->
            analyticsHelper.sendSubscriptionFlowV3(
                "click",
                "select_plan_button_on_subscription",
                listOf(
                    SyrerenAnalyticsParam(
                        "select_plan",
                        skuId,
                        SyrerenAnalyticsParamType.STRING
                    )
                )
            )
        }
    }

    fun openTokuteiPage() {
        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "tokutei_button_on_subscription_creation"
        )
        // Opens through UrlOpener rather than the in-app web view used by openFaq and openTerms.
        UrlOpener.openLink(WebRoute.Tokutei)
    }

    fun openFaq(navController: NavController) {
        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "faq_button_on_subscription_creation"
        )
        // Opens the FAQ page in the in-app web view screen reached through the NavController.
        val args = WebViewFragmentArgs
            .Builder(WebUrls.FAQ)
            .build()
        navController.navigateToWebView(args)
    }

    //region For Subscription Plan Card
    fun showForMembershipUserDialog() {
        // Only raises the flag; hideForMembershipUserDialog lowers it again.
        _uiState.value =
            _uiState.value.copy(requireForMembershipUserDialog = true)
    }

    fun openAccount(navController: NavController) {
        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "account_button_on_subscription_creation"
        )
        navController.navigateToAccount()
    }

    fun openTerms(navController: NavController) {
        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "terms_button_on_subscription_creation"
        )
        val args = WebViewFragmentArgs
            .Builder(WebRoute.TERMS.toString())
            .build()
        navController.navigateToWebView(args)
    }

    fun toggleFaqItem(faq: Faq) {
        analyticsHelper.sendSubscriptionFlowV3(
            "click",
            "faq_item_on_introductory_plan_select",
            listOf(
                SyrerenAnalyticsParam(
                    "item_id",
                    introductoryPlanFaqState.value.indexOf(faq),
                    SyrerenAnalyticsParamType.INT
                )
            )
        )

        introductoryPlanFaqState.value =
            introductoryPlanFaqState.value.map { item ->
                val fqi = item.position
                if (fqi == faq.position) Faq.copy(item, isExpanded = !faq.isExpanded) else item
            }
    }

    fun dismissDialogs() {
        // Closing the applied-coupon dialog also marks it as shown once, through
        // showAppliedCouponDialog.
        _uiState.value =
            _uiState.value.copy(
                shouldShowAppliedCouponDialog = false,
            )
        showAppliedCouponDialog()
    }

    fun hideForMembershipUserDialog() {
        _uiState.value =
            _uiState.value.copy(requireForMembershipUserDialog = false)
    }
    //endregion

    private fun loadIntroductoryMessage() {
        // Only a string result replaces the header. Any other result keeps the default header set
        // at construction and logs a warning.
        when(val result = getIntroductoryPlanMessageByRemoteConfigUsecase.getIntroductoryPlanMessage()) {
            is RemoteConfigResult.GetStringValueResult -> {
                _uiState.value = _uiState.value.copy(headerMessage = result.value)
            }
            else -> {
                Logger.w("getIntroductoryPlanMessageByRemoteConfigUsecase.result is type mismatch RemoteConfigResult.")
            }
        }
    }

    private fun toOwnedCoupon(plans: List<SubscriptionPlan>, ownedCoupon: List<OwnedCoupon>?) : Map<String, OwnedCoupon> {
        // A user with no coupon list gets no coupons. Otherwise each plan id maps to the coupon
        // the finder returns for it, and plans without one are left out. For example, plans [m, y]
        // with a coupon only for y give {y: coupon}.
        if(ownedCoupon == null) return emptyMap()
        val map = mutableMapOf<String, OwnedCoupon>()
        plans.map { it.planId }.forEach { planId ->
            val coupon = getOwnedCouponByPlanIdUseCase.findCouponByPlanId(ownedCoupon, planId)
            if (coupon != null) {
                map[planId] = coupon
            }
        }
        return map
    }

    private fun observeEntryCoupon(owner: LifecycleOwner) {
        // Tied to the owner's lifecycle, so it stops with the screen. The entry coupon shows only
        // for a loaded user who owns no coupon, and a null user hides it.
        userRepository.me.observe(owner) { user ->
            _uiState.value = _uiState.value.copy(
                shouldShowEntryCoupon = user != null && !user.hasOwnedCoupon
            )
        }
    }

    private fun toUiModels(plans: List<SubscriptionPlan>): List<ComposableMembershipPlan> {
        // Without a monthly plan no cards are built at all, because every card is built with the
        // monthly price passed in.
        val monthlySubscriptionPlan = plans.firstOrNull { it.isMonthly } ?: return emptyList()
        // Cards follow the server's position order; for example, positions 3, 1 and 2 are shown as
        // 1, 2, 3. Plans whose conversion returns null are dropped before their cards are built.
        return plans
            .sortedBy { it.position }
            .map { plan -> plan.toMembershipPlan() }
            .filterNotNull()
            .map { plan -> plan.toUiModel(monthlySubscriptionPlan.price) }
    }

    private fun observeBillingEvents() {
        // Returns while a connection attempt is already in progress. onStart sets Connecting
        // before the first event, so a second call made in the meantime does not open another
        // connection flow.
        if (billingViewState.value is BillingState.Connecting) return
        billingRepository.connected()
            .onStart { setViewState(BillingState.Connecting) }
            .catch {
                Logger.e(it)
                analyticsHelper.sendExceptionNonFatal(it)
            }
            .onEach { event ->
                setViewState(event.state)
                // 接続が完了したらプラン情報を取得する
                if (event.state == BillingState.Connected) {
                    // Plans are fetched on each Connected event, so a reconnect from
                    // resumeBillingFlow reloads both the plans and the product details.
                    fetchSubscriptionPlans()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun collectCouponCodes() {
        viewModelScope.launch {
            couponCodeUseCase.getCouponCode().collect { codes ->

            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Connecting billing comes first, since the plan and product loading depend on its
        // Connected event. The header message, entry coupon and coupon code collection do not
        // depend on billing.
        observeBillingEvents()
        loadIntroductoryMessage()
        observeEntryCoupon(owner)
        collectCouponCodes()
    }
}
