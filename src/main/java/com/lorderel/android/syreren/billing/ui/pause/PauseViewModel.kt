/*
 * Data moves in a fixed sequence. onCreate connects to Play, and each Connected state loads the
 * server plans, whose ids then query Play's product details. The two results are joined into the
 * offered plans, which fill both the UI map and the per-interval plan LiveData that startPurchase
 * reads. Connection, purchase, restore, receipt and error outcomes all go into one purchaseState
 * flow, so a later state replaces an earlier one. Purchase and restore results arrive through the
 * two collectors started in init, and each successful one ends in verifyReceipt.
 */
package com.lorderel.android.syreren.billing.ui.pause

import android.app.Activity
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
import app.billing2.getProductId2
import app.billing2.toPlan
import app.billing2.toReceiptData
import app.datetime.ResourceHelper
import app.formatting.combineTwo
import app.formatting.navigateToAccount
import app.links.UrlOpener
import app.links.WebRoute
import app.links.navigateToSupportRequests
import app.links.navigateToWebView
import app.subscription.MembershipPlan
import app.subscription.VerificationState
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.lorderel.android.data.model.SubscriptionPlan
import com.lorderel.android.syreren.billing.BillingState
import com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import membership.ComposableMembershipPlan
import membership.PlanInterval
import membership.PlanType
import res.AppStrings

/**
 * The plan screen of a paused (or trial-expired) membership: connects to Play on create, loads the
 * server's plans once connected, keeps those that Play offers, and starts the purchase of the
 * chosen one. A purchase that Play reports is sent as a receipt; the restore button queries Play.
 */
class PauseViewModel(
    private val apiCommonRepository: ApiCommonRepository,
    private val apiRepository: ApiMembershipRepository,
    private val billingEvent: BillingEvents,
    private val billingRepository: BillingManager,
    private val userRepository: CurrentUserRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * plans stays null until Play and the server have both answered. planName must match planType,
     * and setPlanType keeps the two in step.
     */
    data class PauseUiState(
        val plans: Map<PlanType, ComposableMembershipPlan>? = null,
        val planType: PlanType = PlanType.getDefault(),
        val planName: String,
    )

    /**
     * The starting state uses the default plan type, so its name is correct before the user picks
     * a plan.
     */
    private val _uiState = mutableStateOf(PauseUiState(planName = planName(PlanType.getDefault())))
    val uiState: State<PauseUiState> = _uiState

    /**
     * A StateFlow keeps only its latest value, so quick successive writes can reach observers as
     * the last state alone.
     */
    private val purchaseState = MutableStateFlow<BillingState?>(null)
    val purchaseStateFlow: LiveData<BillingState?> = purchaseState.asLiveData()

    /**
     * As with any mapped LiveData, the value read in startPurchase stays current only while
     * something is observing it.
     */
    val userIdFlow: LiveData<Int?> = userRepository.me.map { it?.user?.id }

    private val productDetails = MutableLiveData<List<ProductDetails>?>(null)
    private val subscriptionPlans = MutableLiveData<List<SubscriptionPlan>?>(null)

    /** The server's plans that Play offers; null until both answered. */
    private val offeredPlans: LiveData<List<SubscriptionPlan>?> = combineTwo(productDetails, subscriptionPlans) { details, plans ->
        if (details == null || plans == null) return@combineTwo null
        // These are the product ids Play actually returned.
        val ids = details.map { it.getProductId2() }
        // A server plan whose planId Play did not return is dropped, and the server's order is
        // kept.
        plans.filter { it.planId in ids }.also { offered ->
            val monthlyPrice = offered.firstOrNull { it.isMonthly }?.price
            // Plans are sorted by position. A plan whose toPlan or toUiModel gives null is
            // skipped, and associateBy keeps the last plan for each type. For example, with two
            // YEAR plans at positions 1 and 3, the one at position 3 is kept.
            _uiState.value = _uiState.value.copy(
                plans = offered.sortedBy { it.position }.mapNotNull { it.toPlan()?.toUiModel(monthlyPrice) }.associateBy { it.planType }
            )
        }
    }

    /**
     * Each interval takes its first offered plan in server order, not in position order; only the
     * UI map is sorted.
     */
    val monthlyPlanFlow: LiveData<MembershipPlan?> = offeredPlans.map { list -> list?.firstOrNull { it.isMonthly }?.toPlan() }
    val quarterlyPlanFlow: LiveData<MembershipPlan?> = offeredPlans.map { list -> list?.firstOrNull { it.isQuarterly }?.toPlan() }
    val halfYearPlanFlow: LiveData<MembershipPlan?> = offeredPlans.map { list -> list?.firstOrNull { it.isHelfYealy }?.toPlan() }
    val yearlyPlanFlow: LiveData<MembershipPlan?> = offeredPlans.map { list -> list?.firstOrNull { it.isYearly }?.toPlan() }

    init {
        // The update's state is published first. Only PurchaseCompleted or PlanChanged with at
        // least one purchase leads on to receipt verification.
        viewModelScope.launch {
            billingEvent.purchaseUpdates().filterNotNull().collect { update ->
                purchaseState.value = update.state
                // With several purchases the newest by purchaseTime is used. A null or empty list
                // gives null.
                val purchase = update.purchases?.maxByOrNull { it.purchaseTime }
                if ((update.state == BillingState.PurchaseCompleted || update.state == BillingState.PlanChanged) && purchase != null) {
                    verifyReceipt(purchase.toReceiptData(), update.billingResult)
                }
            }
        }
        viewModelScope.launch {
            // Every restore state is shown, but only RestoreFound goes further.
            billingEvent.restoreEvents().filterNotNull().collect { update ->
                purchaseState.value = update.state
                if (update.state != BillingState.RestoreFound) return@collect
                val purchase = update.purchases?.maxByOrNull { it.purchaseTime }
                // RestoreFound with no purchases at all is replaced by NothingToRestore.
                if (purchase == null) {
                    purchaseState.value = BillingState.NothingToRestore
                } else {
                    verifyReceipt(purchase.toReceiptData(), update.billingResult)
                }
            }
        }
    }

    /**
     * The when covers every PlanType, so a new plan type needs its own string here before it will
     * compile.
     */
    private fun planName(planType: PlanType) = resourceUtil.getString(
        when (planType) {
            PlanType.YEAR -> AppStrings.planNameYear
            PlanType.QUARTER -> AppStrings.planNameQuarter
            PlanType.HALF_YEAR -> AppStrings.planNameHalfYear
            PlanType.MONTH -> AppStrings.planNameMonth
        }
    )

    /**
     * Type and name change together, so the UI never shows a name from a different plan.
     */
    fun setPlanType(planType: PlanType) {
        _uiState.value = _uiState.value.copy(planType = planType, planName = planName(planType))
    }

    fun openTerms(navController: NavController) {
        navController.navigateToWebView(WebViewFragmentArgs.Builder(WebRoute.TERMS.toString()).build())
    }

    /**
     * The link is opened through UrlOpener, not through the NavController.
     */
    fun openTokuteiNotation() {
        UrlOpener.openLink(WebRoute.Tokutei)
    }

    fun openAccountCheck(navController: NavController) {
        navController.navigateToAccount()
    }

    fun openInquiry(navController: NavController) {
        navController.navigateToSupportRequests(true)
    }

    fun startPurchase(activity: Activity, interval: PlanInterval) {
        // The plan comes from the interval's LiveData, so it is null until plans and product
        // details have both loaded.
        val plan = when (interval) {
            PlanInterval.Yearly -> yearlyPlanFlow.value
            PlanInterval.EverySixMonths -> halfYearPlanFlow.value
            PlanInterval.Quarterly -> quarterlyPlanFlow.value
            PlanInterval.Monthly -> monthlyPlanFlow.value
        }
        val userId = userIdFlow.value
        // The Play product is found by matching the plan's skuId against the product details
        // already loaded.
        val details = productDetails.value?.firstOrNull { it.getProductId2() == plan?.skuId }
        // If the plan, the user id or the product is missing, the result is a retry-coded Error,
        // no analytics event is sent and no purchase is started.
        if (plan == null || userId == null || details == null) {
            purchaseState.value = BillingState.Error(
                BillingResult.newBuilder().setResponseCode(BillingErrorDialog.RETRY_REQUEST_CODE).build()
            )
            return
        }
        // The click is logged only once every check has passed, just before the Play purchase flow
        // starts.
        analyticsHelper.sendSubscriptionFlow("click", "purchase_button_on_pause")
        billingRepository.purchase(activity, details, userId)
    }

    /** The restore button: asks Play for the user's purchases (an error while it is not connected). */
    fun handleSuspendedAccess(navController: NavController) {
        // If Play is not ready the method publishes an Error with code -1 and does not query.
        // Otherwise the result comes back through the restore collector.
        if (!billingRepository.isReady()) {
            purchaseState.value = BillingState.Error(BillingResult.newBuilder().setResponseCode(-1).build())
            return
        }
        billingRepository.restorePurchases()
    }

    private fun connectBilling() {
        // Only a Connecting state blocks a second call. Any other state, Connected included, lets
        // it connect again.
        if (purchaseState.value is BillingState.Connecting) return
        // onStart sets Connecting before the first update. Each Connected update reloads the
        // plans, and an exception is only logged.
        billingRepository.connected()
            .onStart { purchaseState.value = BillingState.Connecting }
            .catch { Logger.e(it) }
            .onEach { update ->
                purchaseState.value = update.state
                if (update.state == BillingState.Connected) loadPlans()
            }
            .launchIn(viewModelScope)
    }

    /**
     * A failed response changes nothing. A null body sets the server plans to null.
     */
    private fun loadPlans() {
        apiCommonRepository.getSubscriptionPlans()
            .onEach { response ->
                if (!response.isSuccessful) return@onEach
                val plans = response.body()?.subscriptionPlans
                subscriptionPlans.value = plans
                val ids = plans?.map { it.planId }
                // Product details are requested only when at least one plan id exists. With no
                // ids, productDetails stays null and no plans are offered.
                if (!ids.isNullOrEmpty()) loadProductDetails(ids)
            }
            .catch { Logger.e(it) }
            .launchIn(viewModelScope)
    }

    private fun loadProductDetails(ids: List<String>) {
        billingRepository.queryProductDetails(ids)
            .catch { Logger.e(it) }
            .onEach { update ->
                purchaseState.value = update.state
                // A null product list is stored as an empty one. With the server plans present,
                // the offered list then becomes empty rather than null.
                productDetails.value = update.productDetails.orEmpty()
            }
            .launchIn(viewModelScope)
    }

    /**
     * A thrown error, an unsuccessful response or a missing receipt each publish Error carrying
     * Play's billingResult.
     */
    private fun verifyReceipt(data: com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData, billingResult: BillingResult?) {
        apiRepository.postReceipt(data)
            .catch { Logger.e(it); purchaseState.value = BillingState.Error(billingResult) }
            .onEach { response ->
                val receipt = response.body()?.receipt
                if (!response.isSuccessful || receipt == null) {
                    purchaseState.value = BillingState.Error(billingResult)
                    return@onEach
                }
                // Both INITIAL and VERIFIED count as success. Every other state publishes ArcError
                // with the receipt.
                when (VerificationState.fromValue(receipt.state)) {
                    VerificationState.INITIAL, VerificationState.VERIFIED -> {
                        // ReceiptVerified is replaced by Back at once, so observers may see only
                        // Back. The user data is refreshed in between.
                        purchaseState.value = BillingState.ReceiptVerified(receipt)
                        userRepository.fetch(true)
                        purchaseState.value = BillingState.Back
                    }
                    else -> purchaseState.value = BillingState.ArcError(receipt)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Billing connects here, not in init. The view model therefore has to be added as an observer
     * of a lifecycle that reaches onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        connectBilling()
    }

    /**
     * When the view model is cleared it drops the Play connection and clears the billing events.
     */
    override fun onCleared() {
        super.onCleared()
        billingRepository.disconnect()
        billingEvent.clear()
    }
}
