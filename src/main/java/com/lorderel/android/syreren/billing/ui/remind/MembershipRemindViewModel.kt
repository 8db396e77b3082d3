/*
 * Drives a screen that reminds a user whose membership is paused, suspended, trial-expired or
 * absent, and lets them pick a plan, manage their store subscription or restore a purchase. The
 * status from the navigation arguments feeds derived LiveData for the title, subtitle, button
 * label and restricted-only views, while a campaign flow and a subscription request loaded at
 * construction feed the artwork and the CTA choice. A restore runs checkReady, refreshPurchases,
 * buildReceiptRequestData and postReceipt in order, then refreshMe, and each step reports through
 * uiStateSource. loadingSource is shared by these steps and is raised and cleared by whichever
 * step is running.
 */
package com.lorderel.android.syreren.billing.ui.remind

import android.content.Intent
import android.net.Uri
import android.util.SizeF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.android.billingclient.api.BillingResult
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.membership.response.Receipt
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.data.model.PhotoUrls
import billingres.BillingDimen
import billingres.BillingString
import res.DimenIds as CommonDimen
import app.billing.BillingManager
import app.billing.BillingEvents
import com.lorderel.android.syreren.billing.BillingState
import app.billing.BillingUpdate as Records
import app.billing2.navigateToPlanSelectFragment
import app.billing2.toReceiptData
import app.config2.ApplicationInfo
import app.datetime.formatDateJa
import app.datetime.StringToDate
import app.formatting.navigateToAccount
import app.links.navigateToSupportRequests
import app.subscription.VerificationState
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper
import app.datetime.DisplayInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MembershipRemindViewModel(
    private val analytics: FirebaseAnalyticsHelper,
    private val apiRepository: ApiMembershipRepository,
    private val screenUtil: DisplayInfo,
    private val resourceUtil: ResourceHelper,
    private val applicationInfo: ApplicationInfo,
    private val billingRepository: BillingManager,
    private val billingEvent: BillingEvents,
    private val currentUserRepository: CurrentUserRepository,
    private val apiCommonRepository: ApiCommonRepository,
    private val errorHandler: ErrorChannels
) : ViewModel() {
    /**
     * Starts as null, so until a status arrives statusMessage is null, subtitle is empty and the
     * button shows the default label.
     */
    private val membershipStatusSource = MutableLiveData<MembershipStatus?>(null)

    /**
     * Read by subtitle only when the status changes, so it has to hold the formatted date before
     * the status update is delivered.
     */
    private var changedAtText: String = ""

    private val userSubscriptionSource = MutableLiveData<UserSubscription?>(null)

    /**
     * Views shown only for SUSPENDED; every other status, including null, hides them.
     */
    private val restrictedVisibility = membershipStatusSource.map {
        if (it == MembershipStatus.SUSPENDED) View.VISIBLE else View.GONE
    }

    private val uiStateSource = MutableStateFlow<BillingState?>(null)
    private val uiState: LiveData<BillingState?> = uiStateSource.asLiveData()

    /**
     * Follows the shared current-user source, so refreshMe's updateUser call also updates this id.
     */
    private val userId: LiveData<Int?> = currentUserRepository.me.map { me ->
        me?.user?.id
    }

    private val loadingSource = MutableLiveData<Boolean>(false)
    private val loadingVisibility: LiveData<Int> = loadingSource.map {
        if (it) View.VISIBLE else View.GONE
    }

    private val statusMessage = membershipStatusSource.map {
        when (it) {
            MembershipStatus.PAUSED -> resourceUtil.getString(BillingString.membershipRemindTitlePaused)
            MembershipStatus.SUSPENDED -> resourceUtil.getString(BillingString.membershipRemindTitleSuspended)
            MembershipStatus.TRIAL_EXPIRED -> resourceUtil.getString(BillingString.membershipRemindTitleTrialExpired)
            MembershipStatus.NONE -> resourceUtil.getString(BillingString.membershipRemindTitleNone)
            else -> null
        }
    }

    private val subtitle = membershipStatusSource.map {
        when (it) {
            // Passes the formatted date as the format argument; it stays empty if setChangedAt got
            // a blank value or was never called.
            MembershipStatus.PAUSED -> resourceUtil.getString(BillingString.membershipRemindMessagePaused, changedAtText)
            MembershipStatus.SUSPENDED -> resourceUtil.getString(BillingString.membershipRemindMessageSuspended)
            MembershipStatus.TRIAL_EXPIRED -> resourceUtil.getString(BillingString.membershipRemindMessageTrialExpired, changedAtText)
            MembershipStatus.NONE -> resourceUtil.getString(BillingString.membershipRemindMessageNone, changedAtText)
            else -> ""
        }
    }

    private val buttonLabel = membershipStatusSource.map {
        // Only SUSPENDED and NONE have their own label; PAUSED, TRIAL_EXPIRED and null fall back
        // to the default.
        val resId = when (it) {
            MembershipStatus.SUSPENDED -> BillingString.membershipRemindButtonSuspended
            MembershipStatus.NONE -> BillingString.membershipRemindButtonNone
            else -> BillingString.membershipRemindButtonDefault
        }
        resourceUtil.getString(resId)
    }

    /**
     * Written from the flow collected in init; it holds no value until the first response or
     * error.
     */
    private val campaignSource = MutableLiveData<DiscountCampaign?>()
    private val campaignFlow = apiRepository.getDiscountCampaignsLatest()

    private val summerVisibility = campaignSource.map {
        // Shown only when a campaign exists and has the isSummer2021 flag set.
        val isSummer = it != null && it.isSummer2021
        if (isSummer) View.VISIBLE else View.GONE
    }

    private val eyecatchUrls = campaignSource.map {
        // Wraps the one eyecatch image under the "m" key; with no campaign or no image the result
        // is null.
        it?.expiredViewEyecatchImage?.let { img -> PhotoUrls(mapOf("m" to img)) }
    }

    /**
     * Computed once at construction from the horizontal margin dimension, passed for both
     * arguments, and then kept.
     */
    private val imageSizePx = screenUtil.getAvailableWidth(
        resourceUtil.getDimension(CommonDimen.horizontalMargin),
        resourceUtil.getDimension(CommonDimen.horizontalMargin)
    ).toInt()
    /**
     * Scales the fixed design size of the remind image to imageSizePx and is read through
     * getImageScale.
     */
    private val imageScale = screenUtil.scaleHeight(
        SizeF(
            resourceUtil.getDimension(BillingDimen.remindImageWidth).toFloat(),
            resourceUtil.getDimension(BillingDimen.remindImageHeight).toFloat()
        ),
        imageSizePx.toFloat()
    )
    init {
        // A response that is not successful leaves the current campaign as it is, while a thrown
        // error clears it to null.
        campaignFlow.onEach { response ->
            if (response.isSuccessful) {
                val responseData = response.body()
                campaignSource.postValue(responseData?.discountCampaign)
            }
        }.catch {
            campaignSource.postValue(null)
        }.launchIn(viewModelScope)
        // The subscription is loaded at once so onCtaClick can check for an Android subscription
        // and its plan id.
        startSubscriptionLoad()
    }
    private suspend fun checkReady(): Boolean {
        // Returns true without waiting when a connection is already in progress, so a second tap
        // does not start another connect.
        if (uiState.value is BillingState.Connecting || billingRepository.isReady()) {
            return true
        }
        // Waits for the first connection event only; an error is logged and sent to errorHandler,
        // firstOrNull then yields null and the result is false.
        return billingRepository.connected()
            .onStart { setUiState(BillingState.Connecting) }
            .catch { error ->
                timber.log.Timber.d(error)
                errorHandler.emitException(Exception(error))
            }
            .firstOrNull()?.state == BillingState.Connected
    }
    private fun setUiState(state: BillingState) {
        uiStateSource.value = state
    }
    private fun refreshMe() {
        loadingSource.value = true
        apiCommonRepository.getMe()
            .catch { error ->
                timber.log.Timber.d(error)
                setUiState(BillingState.Guest(null))
            }
            .onEach { response ->
                if (response.isSuccessful) {
                    currentUserRepository.updateUser(response.body())
                    // Any status other than MEMBERSHIP, including one that cannot be parsed,
                    // leaves the user in the Guest state with the response body.
                    val status = MembershipStatus.fromName(response.body()?.membershipStatus?.state)
                    if (status == MembershipStatus.MEMBERSHIP) {
                        setUiState(BillingState.Membership)
                    } else {
                        setUiState(BillingState.Guest(response.body()))
                    }
                } else {
                    // A failed response also gives Guest, with a body that may be null.
                    setUiState(BillingState.Guest(response.body()))
                }
            }
            .onCompletion {
                loadingSource.value = false
            }
            .launchIn(viewModelScope)
    }
    private fun getMembershipStatusKey(): String? {
        // Gives the status value sent with analytics events; NONE is reported as "banned" and null
        // gives no key.
        return when (membershipStatusSource.value) {
            MembershipStatus.PAUSED -> "paused"
            MembershipStatus.SUSPENDED -> "suspended"
            MembershipStatus.TRIAL_EXPIRED -> "trial_expired"
            MembershipStatus.NONE -> "banned"
            else -> null
        }
    }
    private fun getPlanId(): String? {
        return userSubscriptionSource.value?.subscriptionPlan?.planId
    }
    private fun buildReceiptRequestData(records: Records): RequestReceiptData? {
        val list = records.purchases
        // With no purchases the flow goes back to Idle and no receipt is posted.
        if (list.isNullOrEmpty()) {
            setUiState(BillingState.Idle)
            return null
        }
        // Newest purchase first
        if (list.size > 1) {
            // The parameters are named in reverse, so the comparison is descending: purchase times
            // 100 and 200 sort as 200, 100, and first() is the latest purchase.
            list.sortWith(Comparator { right, left ->
                left.purchaseTime.compareTo(right.purchaseTime)
            })
        }
        return list.first().toReceiptData()
    }
    private suspend fun refreshPurchases(): Records? {
        // Starts the restore, then waits for the first non-null restore event; loading is cleared
        // when that wait ends, whether it found a record or not.
        billingRepository.restorePurchases()
        return billingEvent.restoreEvents().onCompletion {
                loadingSource.value = false
            }.filterNotNull().firstOrNull()
    }

    private fun hasAndroidSubscription(): Boolean {
        return userSubscriptionSource.value?.isAndroidSubscription() == true
    }

    private fun navigateToConfirm(view: View) {
        analytics.sendSubscriptionFlow(
            "click",
            "membership_confirm_plan_button_on_suspended",
            getMembershipStatusKey()
        )
        // Navigates with the object returned by the confirm factory provider.
        Navigation.findNavController(view).navigate(
            MembershipConfirmFactoryProvider.createViewModelFactory()
        )
    }

    private fun navigateToPlanSelect(view: View) {
        Navigation.findNavController(view).navigateToPlanSelectFragment(
            FromPageStackToMembershipPlan.EXPIRED
        )
        analytics.sendSubscriptionFlow(
            "click",
            "select_plan_button_on_restricted_access",
            getMembershipStatusKey()
        )
    }
    private fun postReceipt(data: RequestReceiptData, googleBillingResult: BillingResult) {
        loadingSource.value = true
        // A thrown error gives ArcError with no receipt, while a failed HTTP response or a missing
        // receipt gives Error carrying the Play billing result.
        apiRepository.postReceipt(data).catch { error ->
                setUiState(BillingState.ArcError(null))
                timber.log.Timber.d(error)
            }.onEach { response ->
                val receipt: Receipt? = response.body()?.receipt
                if (!response.isSuccessful || receipt == null) {
                    setUiState(BillingState.Error(googleBillingResult))
                    return@onEach
                }
                val verificationState = VerificationState.fromValue(receipt.state)
                // INITIAL and VERIFIED both count as accepted; the user is then reloaded so the UI
                // state can move to Membership.
                if (verificationState == VerificationState.INITIAL || verificationState == VerificationState.VERIFIED) {
                    setUiState(BillingState.ReceiptVerified(receipt))
                    refreshMe()
                } else {
                    setUiState(BillingState.ArcError(receipt))
                }
            }.onCompletion {
                loadingSource.value = false
            }.launchIn(viewModelScope)
    }
    /**
     * Ends the billing connection and clears stored billing events together with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        billingRepository.disconnect()
        billingEvent.clear()
    }

    fun getImageScale(): Float = imageScale

    fun getUiStateLive(): LiveData<BillingState?> = uiState

    fun getButtonLabel(): LiveData<String> = buttonLabel

    fun getEyecatchUrls(): LiveData<PhotoUrls?> = eyecatchUrls

    fun getSummerVisibility(): LiveData<Int> = summerVisibility

    fun getErrorHandler(): ErrorChannels = errorHandler

    /**
     * The returned Job lets a caller wait for or cancel the load.
     */
    fun startSubscriptionLoad(): Job {
        return viewModelScope.launch {
            apiRepository.getUserSubscriptions(1, 1)
                .catch { error ->
                    timber.log.Timber.d(error)
                }
                .firstOrNull { response ->
                    if (response.isSuccessful) {
                        val subscription = response.body()?.userSubscriptions?.firstOrNull()
                            ?: return@firstOrNull true
                        userSubscriptionSource.postValue(subscription)
                    }
                    true
                }
        }
    }

    fun getSubtitle(): LiveData<String> = subtitle

    fun buildPhotoGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder().medium(true).build()
    }

    fun getStatusMessage(): LiveData<String?> = statusMessage

    fun getUserIdLive(): LiveData<Int?> = userId

    fun getRestrictedVisibility(): LiveData<Int> = restrictedVisibility

    fun onCheckAccountClick(v: View) {
        Navigation.findNavController(v).navigateToAccount()
        analytics.sendSubscriptionFlow(
            "click",
            "check_account_button_on_restricted_access",
            getMembershipStatusKey()
        )
    }

    fun onCtaClick(v: View) {
        // Suspended users whose subscription is from Android and who have a non-blank plan id go
        // to the Play subscriptions page; without a plan id they fall through to the confirm
        // screen.
        if (membershipStatusSource.value == MembershipStatus.SUSPENDED && hasAndroidSubscription()) {
            val sku = getPlanId()
            if (!sku.isNullOrBlank()) {
                openSubscriptionsPage(v, sku)
                return
            }
        }
        if (membershipStatusSource.value == MembershipStatus.SUSPENDED) {
            navigateToConfirm(v)
        } else {
            navigateToPlanSelect(v)
        }
    }

    fun onPurchaseClick(v: View) {
        viewModelScope.launch {
            loadingSource.value = true
            // A failed connection raises an error and clears loading, and the restore attempt
            // below still runs.
            if (!checkReady()) {
                loadingSource.value = false
                errorHandler.emitException(Exception("Google Playとの接続に失敗しました。"))
            }
            val records = refreshPurchases()
            val billingResult = records?.billingResult
            // Any result other than RestoreFound is passed on once and then replaced with Idle; a
            // null record goes straight to Idle.
            if (records?.state != BillingState.RestoreFound) {
                records?.state?.let { setUiState(it) }
                setUiState(BillingState.Idle)
                return@launch
            }
            val data = buildReceiptRequestData(records)
            // Needs both a receipt built from the newest purchase and the Play result, which
            // postReceipt reports if the server rejects the receipt.
            if (data != null && billingResult != null) {
                postReceipt(data, billingResult)
                return@launch
            }
            setUiState(BillingState.Idle)
        }
    }

    fun onInquiryClick(v: View) {
        Navigation.findNavController(v).navigateToSupportRequests(true)
        analytics.sendSubscriptionFlow(
            "view_inquiry",
            "restricted_access",
            getMembershipStatusKey()
        )
    }

    fun applyArgs(args: MembershipRemindFragmentArgs) {
        // setMembershipStatus uses postValue, so when both calls run on the main thread the status
        // reaches the mapped titles after setChangedAt has stored the date.
        setMembershipStatus(args.membershipStatus)
        setChangedAt(args.changedAt)
    }

    fun setChangedAt(text: String?) {
        // A null or blank value leaves any date set earlier unchanged.
        if (text.isNullOrBlank()) {
            return
        }
        changedAtText = text.StringToDate().formatDateJa()
    }

    fun setMembershipStatus(membershipStatus: MembershipStatus) {
        // postValue may be called from any thread, and the value reaches observers later on the
        // main thread.
        membershipStatusSource.postValue(membershipStatus)
    }
    private fun openSubscriptionsPage(view: View, sku: String) {
        // Builds the Play Store subscriptions link from the plan id and this app's id.
        val href = "https://play.google.com/store/account/subscriptions?sku=$sku&package=${applicationInfo.appId}"
        val intent = Intent("android.intent.action.VIEW", Uri.parse(href))
        // Starts the activity only when something can handle the link; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(view.context.packageManager) != null) {
            ContextCompat.startActivity(view.context, intent, null)
        }
    }
}
