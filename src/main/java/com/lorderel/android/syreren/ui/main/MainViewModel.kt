/*
 * Backs the main screen with state derived from the current user and from stored preferences. It
 * drives the membership dialogs, the queued home popups, the coach-mark highlights, the bottom
 * navigation index and the nyuugan renewal dialog. The user LiveData from CurrentUserRepository
 * feeds mapped and combined LiveData that decide trial-end, trial-start, offer and early-campaign
 * visibility, alongside a discount campaign collected from construction on. onMeUpdated builds a
 * list of ScreenEvent values and hands it to the shared EventQueue, sometimes after fetching an
 * app modal presentation, while the init block watches the head of that queue to expose a
 * promotion dialog through a StateFlow. The renewal path runs from
 * updateShouldShowNyuuganRenewalDialog through the options flow, then updateNyuuganSelected and
 * onNyuuganRenewalDialogSave, which sends a profile update and refetches the user.
 */
package com.lorderel.android.syreren.ui.main

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import campaign.CampaignShareItem
import app.flow.CoachMarkCoordinates
import app.flow.CoachMarkState
import app.flow.CoachMarkTarget
import app.flow.MealFlowHolder
import com.lorderel.android.data.enums.DietaryConcern
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.DietaryConcernGroup
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDravaZo
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDietaryConcerns
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase
import login.GetLoginOnDeviceUseCase
import auth.logout.ForceLogoutChecker
import modal.usecase.DeleteOlderAppModalPresentationReadUseCase
import modal.usecase.ExistAppModalPresentationReadUseCase
import modal.usecase.GetAppModalPresentationUseCase
import modal.usecase.InsertAppModalPresentationUseCase
import app.data.nutrition.NutritionStandardDeleter
import app.ui.common.EventQueue
import app.ui.common.ScreenEvent
import app.formatting.UserSession
import app.formatting.combineTwo
import app.formatting.combineThree
import app.formatting.combineFive
import subscription.SubscriptionLauncher
import app.datetime.ResourceHelper
import app.datetime.differenceInDaysJa
import app.datetime.isBeforeNow
import app.datetime.StringToDate
import app.datetime.toLocal
import res.DimenIds

/**
 * Every collaborator comes through the constructor. Some spf values are captured once as fields
 * below, while other spf flags are read again on each use.
 */
class MainViewModel(
    private val deleteNutritionStandardUseCase: NutritionStandardDeleter,
    private val membershipRepository: ApiMembershipRepository,
    private val spf: SyrerenSharedPreference,
    private val insertAppModalPresentationReadUseCase: InsertAppModalPresentationUseCase,
    private val existAppModalPresentationReadUseCase: ExistAppModalPresentationReadUseCase,
    private val deleteOlderAppModalPresentationReadUseCase: DeleteOlderAppModalPresentationReadUseCase,
    val homePopupEventHandler: EventQueue,
    private val getAppModalPresentationUseCase: GetAppModalPresentationUseCase,
    private val homeRepository: ApiHomeRepository,
    private val announcementShareItem: UserSession,
    private val campaignShareItem: CampaignShareItem,
    private val coachMarkSharedFlow: MealFlowHolder,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
    private val currentUserRepository: CurrentUserRepository,
    private val startIntentGooglePlaySubscription: SubscriptionLauncher,
    private val getForceLogoutUsecase: ForceLogoutChecker,
    private val getLoginOnDeviceUsecase: GetLoginOnDeviceUseCase,
    private val apiCommonRepository: ApiCommonRepository,
    private val getLastLoginMethodUseCase: GetLastLoginMethodUseCase
) : ViewModel() {
    var defaultTag: String? = null
    /**
     * Once true, updateShouldShowNyuuganRenewalDialog returns at once. It is set when that check's
     * coroutine finishes and after a successful save.
     */
    private var isNyuuganRenewalChecked = false

    /**
     * Holds View.VISIBLE or View.GONE, written only by setTopBannerVisible, and has no value until
     * the first call.
     */
    val topBannerVisibility = MutableLiveData<Int>()
    private val foregroundPendingState = MutableLiveData<Any>()

    // The repository posts null when the session ends (a 401), though its type says Me.
    @Suppress("UNCHECKED_CAST")
    val me: LiveData<Me?> = currentUserRepository.me as LiveData<Me?>

    /**
     * These values are read from spf once, when the ViewModel is built, not at each evaluation of
     * the LiveData below that use them.
     */
    private val startTrialForRegistered = spf.isStartTrialForRegistered
    private val membershipTrialEndSoonConfirmedAt = spf.membershipTrialEndSoonConfirmedAt
    private val membershipEarlyCampaignEndSoonConfirmedAt = spf.membershipEarlyCampaignEndSoonConfirmedAt
    private val membershipTrial = spf.membershipTrial

    private val isDialogClosed = MutableLiveData(false)
    /**
     * The combiners treat any value other than false as the dialog being closed, so setting true
     * hides both the trial-end and early-campaign dialogs.
     */
    val trialEndSoonFlag = MutableLiveData(false)
    /**
     * Any value other than false hides the trial-start dialog.
     */
    val trialStartFlag = MutableLiveData(false)
    /**
     * Recomputed on every me emission, including the null posted when the session ends.
     */
    private val membershipStatus = me.map { MembershipStatus.fromName(it?.membershipStatus?.state) }
    private val membershipTrialTerm = me.map { it?.membershipTrialTerm }

    /**
     * Starts eagerly in viewModelScope and replays the latest response to later collectors. The
     * catch drops any upstream error, which also ends the upstream, so no further responses follow
     * it.
     */
    private val _discountCampaignFlow = membershipRepository.getDiscountCampaignsLatest()
        .catch { }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * Stays null until a successful response arrives. Unsuccessful responses leave the previous
     * value in place.
     */
    private val discountCampaign = MutableLiveData<DiscountCampaign?>(null)
    /**
     * True only when differenceInDaysJa from now to endsAt is within 0..3. For example, a count of
     * 2 gives true and a count of 5 gives false. A missing campaign or endsAt gives false.
     */
    private val is3untilDaysEarlyCampaign = discountCampaign.map { campaign ->
        campaign?.endsAt?.let { it.StringToDate().differenceInDaysJa(DateTime.nowLocal()) in 0..3 } ?: false
    }

    /**
     * Requires a registered user whose trial is in the end window, a dialog not marked closed, no
     * early campaign ending within 0..3 days, and no ItoyenYasai campaign. The early-campaign
     * LiveData below requires that campaign flag to be true, so at most one of the two is true.
     */
    private val _isShowTrialEndSoon: LiveData<Boolean> = combineFive(
        me,
        membershipStatus,
        membershipTrialTerm,
        trialEndSoonFlag,
        is3untilDaysEarlyCampaign
    ) { me, membershipStatus, term, isClosed, isEarlyCampaignEndSoon ->
        val isTrialTermSoon = when (membershipStatus) {
            // Migration trials check a fixed end date instead of the user's trial term, through
            // the same window rules.
            MembershipStatus.MIGRATION_TRIAL -> isWithinTrialEndWindow(DateTime(2021, 3, 31, 0, 0, 0).local)
            // A missing term or trialEndsAt gives false.
            MembershipStatus.TRIAL -> term?.trialEndsAt?.let { isWithinTrialEndWindow(it.StringToDate()) } ?: false
            else -> false
        }

        // Comparing with == false also rejects a LiveData that holds null.
        me?.isRegistered() == true && isTrialTermSoon && isClosed == false && isEarlyCampaignEndSoon == false && !me.isItoyenYasaiCampaign()
    }
    val trialEndSoon: LiveData<Boolean> get() = _isShowTrialEndSoon

    /**
     * membershipTrial is the value captured at construction. A null me passes the campaign check,
     * so the result then rests on the status alone.
     */
    private val _isShowTrialStart: LiveData<Boolean> = combineThree(membershipStatus, trialStartFlag, me) { status, isClosed, me ->
        status == MembershipStatus.MIGRATION_TRIAL_EXPIRED && membershipTrial == false && isClosed == false && me?.isItoyenYasaiCampaign() != true
    }
    val eventTrialStart: LiveData<Boolean> get() = _isShowTrialStart

    val offerMembershipState = MutableLiveData(false)
    /**
     * Only TRIAL and MIGRATION_TRIAL users can get the offer, and only when no last offer date is
     * stored or isBeforeNow holds for it. That date is read from spf on each evaluation, but
     * re-evaluation happens only when me or offerMembershipState changes.
     */
    private val _isOfferMembershipStatus: LiveData<Boolean> = combineTwo(me, offerMembershipState) { me, offerFlag ->
        if (me == null || offerFlag != false) {
            false
        } else {
            when (MembershipStatus.fromName(me.membershipStatus?.state)) {
                MembershipStatus.TRIAL,
                MembershipStatus.MIGRATION_TRIAL,
                -> (spf.membershipOfferLastDate?.isBeforeNow() ?: true) && !me.isItoyenYasaiCampaign()
                else -> false
            }
        }
    }
    val offerMembershipStatus: LiveData<Boolean> get() = _isOfferMembershipStatus

    /**
     * Needs a TRIAL user with a trialEndsAt, a discount campaign ending within 0..3 days, a
     * trial-end flag of false, and the early-campaign confirmation captured at construction being
     * false.
     */
    private val _isEndSoonEarlyCampaign: LiveData<Boolean> =
        combineFive(
            is3untilDaysEarlyCampaign,
            me,
            membershipStatus,
            membershipTrialTerm,
            trialEndSoonFlag
        ) { isEarlyCampaignEndSoon, me, status, term, trialEndSoonFlg ->
            val shouldShowTrialEndDialog = status == MembershipStatus.TRIAL && term?.trialEndsAt != null && (isEarlyCampaignEndSoon ?: false)
            me?.isRegistered() == true && shouldShowTrialEndDialog && trialEndSoonFlg == false && membershipEarlyCampaignEndSoonConfirmedAt == false && !me.isItoyenYasaiCampaign()
        }
    val endSoonEarlyCampaign: LiveData<Boolean> get() = _isEndSoonEarlyCampaign

    /**
     * Set by the init collector when the head queued event is a PromotionDialog, cleared by
     * onAppModalPresentationDismiss, and read through appAnnouncementState.
     */
    private val appModalPresentation = MutableStateFlow<AppModalPresentation?>(null)

    /**
     * Null while me or its user is null. The read-record helpers below log and do nothing in that
     * case.
     */
    val userId: LiveData<Int?> = me.map { it?.user?.id }
    private val nyuuganRenewalNeeded = MutableLiveData(true)
    private val enabledFlag = MutableLiveData(true)
    private val dravaZoExists = MutableLiveData<Boolean?>(null)
    private val dravaZoIsDefault = me.map { it?.user?.currentDravaZo?.id == null }

    /**
     * Raised after the options check for a user with the nyuugan concern, and dropped after a
     * successful save. While it is true, onMeUpdated queues Retry and skips the app modal
     * presentation.
     */
    private val nyuuganRenewalFlag = MutableStateFlow(false)
    val nyuuganRenewalFlagProperty: StateFlow<Boolean> = nyuuganRenewalFlag

    /**
     * Holds the (concern name, title) pair picked in the dialog. Only the first element is sent on
     * save, and it is reset to null after every save that reaches the network call.
     */
    private val selectedDietaryOption = MutableStateFlow<Pair<String, String>?>(null)
    val selectedDietaryOptionState: StateFlow<Pair<String, String>?> = selectedDietaryOption

    /**
     * Names of every concern in the NYUUGAN group. They supply the fallback options, each paired
     * with an empty title, and the count the API response must match.
     */
    private val nyuuganDietaryConcernNames =
        DietaryConcern.getDietaryConcernBy(DietaryConcernGroup.NYUUGAN).map { it.dietaryConcernName }
    private val nyuuganOptions = MutableStateFlow(nyuuganDietaryConcernNames.map { Pair(it, "") })
    val nyuuganOptionsState: StateFlow<List<Pair<String, String>>> = nyuuganOptions

    // Takes the option titles from the API when every nyuugan concern is found there
    private val nyuuganRenewalDialogOptionsFlow = apiCommonRepository.getDietaryConcernGroups()
        .onEach { response ->
            val groupings = response.body()?.dietary_concern_groups
                ?.flatMap { it.dietary_concern_groupings }
                ?.filter { nyuuganDietaryConcernNames.contains(it.dietary_concern.name) }
            // The flow is cold, so the request runs only when updateShouldShowNyuuganRenewalDialog
            // collects it. By then nyuuganRenewalDialogVisible, declared below, is initialised. An
            // unreadable body or a different count of matches, such as 2 matches for 3 names,
            // keeps the fallback options and raises the dialog flag instead.
            if (groupings != null && groupings.size == nyuuganDietaryConcernNames.size) {
                // Options follow the API order and take the grouping title as the second element.
                val options = groupings.map { Pair(it.dietary_concern.name, it.title) }
                nyuuganOptions.update { options }
            } else {
                nyuuganRenewalDialogVisible.update { true }
            }
        }

    /**
     * Raised when the options load falls short, when no current DravaZo id exists at save, or when
     * a save fails or throws. The UI can set it through setNyuuganRenewalDialogVisible.
     */
    private val nyuuganRenewalDialogVisible = MutableStateFlow(false)
    val nyuuganRenewalDialogVisibleState: StateFlow<Boolean> = nyuuganRenewalDialogVisible

    /**
     * Compose flags set true by the add-dialog helpers and cleared by the dismiss methods, which
     * also store false in spf.
     */
    private val freemiumDialogShown = mutableStateOf(false)
    private val suspendedDialogShown = mutableStateOf(false)
    val freemiumDialogState: State<Boolean> get() = freemiumDialogShown
    val suspendedDialogState: State<Boolean> get() = suspendedDialogShown

    /**
     * Holds the bottom navigation index, read through coachMarkFlowState and replaced through
     * updateScreenIndex.
     */
    private val mainScreenState: MutableState<MainScreenState> =
        mutableStateOf(MainScreenState())

    /**
     * Exposes the announcements that onAppAnnouncementRequested emits into the same UserSession.
     */
    val sessionFlow = announcementShareItem.announcements

    /**
     * getDiscountCampaign must run here so that discountCampaign follows the shared flow. The
     * collector then watches the event queue for as long as viewModelScope lives.
     */
    init {
        getDiscountCampaign()
        viewModelScope.launch {
            // Only the first event counts. When it is a PromotionDialog, its presentation becomes
            // the current modal, while any other head event or an empty list leaves the last value
            // in place.
            homePopupEventHandler.getEvents().map { it.firstOrNull() }.collect { event ->
                if (event is ScreenEvent.PromotionDialog) {
                    appModalPresentation.value = event.appModalPresentation
                }
            }
        }
    }

    /**
     * Passes on only the CoachMarkState values from the shared holder's state.
     */
    val coachMarkFlow = coachMarkSharedFlow.state.filterIsInstance<CoachMarkState>()

    /**
     * After onCoachMarkTargetChanged, at most one of these four is VISIBLE, because all are reset
     * first.
     */
    val menuCardVisibility = MutableLiveData(View.GONE)
    val nextButtonVisibility = MutableLiveData(View.GONE)
    val queueButtonVisibility = MutableLiveData(View.GONE)
    val settingVisibility = MutableLiveData(View.GONE)

    /**
     * Returns the bottom navigation screen state, not coach-mark state.
     */
    fun coachMarkFlowState(): State<MainScreenState> = mainScreenState

    fun appAnnouncementState(): StateFlow<AppModalPresentation?> {
        return appModalPresentation
    }

    /**
     * Only successful responses update discountCampaign. A successful response with an empty body
     * sets it to null.
     */
    private fun getDiscountCampaign() {
        _discountCampaignFlow
            .onEach {
                if (it.isSuccessful) {
                    val discountCampaignResponse = it.body()
                    discountCampaign.value = discountCampaignResponse?.discountCampaign
                }
            }.catch { discountCampaign.value = null }
            .launchIn(viewModelScope)
    }

    fun resetCoachMarkVisibility() {
        menuCardVisibility.value = View.GONE
        nextButtonVisibility.value = View.GONE
        queueButtonVisibility.value = View.GONE
        settingVisibility.value = View.GONE
    }

    /**
     * Clears the Compose flag and stores false, which keeps addFreemiumDialogEvent from showing it
     * while the stored flag stays false. That helper calls initFreemiumNotificationDialog for any
     * status that is not inactive.
     */
    fun dismissFreemiumNotification() {
        freemiumDialogShown.value = false
        spf.saveFreemiumNotificationDialog(false)
    }

    /**
     * Same pattern for the suspended dialog. addSuspendedDialogEvent calls
     * initSuspendedNotificationDialog for any status other than SUSPENDED.
     */
    fun dismissSuspendedNotification() {
        suspendedDialogShown.value = false
        spf.saveSuspendedNotificationDialog(false)
    }

    fun isForceLogout() = getForceLogoutUsecase.isForceLogout()

    fun isLoginOnDevice() = getLoginOnDeviceUsecase.isLoginOnDevice()

    /**
     * False while no user is loaded.
     */
    fun isRegisteredUser(): Boolean {
        return me.value?.isRegistered() ?: false
    }

    // Decides from the days left until endAt and, once the notice was confirmed, from the days left at that time
    fun isWithinTrialEndWindow(endAt: DateTimeTz): Boolean {
        // With no confirmation stored, the window is 0 to 7 days left. For example, 5 days left
        // gives true and 8 gives false.
        if (membershipTrialEndSoonConfirmedAt.isNullOrBlank()) {
            val differenceInDays = endAt.differenceInDaysJa(DateTime.nowLocal())
            return differenceInDays in 0..7
        }
        // After a confirmation, the dialog returns only on one day. If the confirmation came 1 or
        // 2 days before the end, that day is the end day, at 0 days left; otherwise it is the day
        // with 2 days left. For example, a confirmation with 6 days left gives true only when 2
        // days remain.
        val confirmedDiffDays = endAt.differenceInDaysJa(membershipTrialEndSoonConfirmedAt.StringToDate())
        val todayDiffDays = endAt.differenceInDaysJa(DateTime.nowLocal())
        return when (confirmedDiffDays) {
            in 1..2 -> todayDiffDays == 0
            else -> todayDiffDays == 2
        }
    }

    /**
     * For an inactive status with the stored flag set, raises the Compose flag, appends Loading
     * and publishes the list built so far. An inactive status with the flag cleared does nothing.
     * onMeUpdated keeps extending the same list and may publish it again.
     */
    private fun addFreemiumDialogEvent(
        membershipStatus: MembershipStatus,
        eventList: MutableList<ScreenEvent>
    ) {
        when {
            MembershipStatus.isInactive(membershipStatus) && spf.freemiumNotificationDialog -> {
                freemiumDialogShown.value = true
                eventList.add(ScreenEvent.Loading)
                homePopupEventHandler.setEvents(eventList)
            }
            !MembershipStatus.isInactive(membershipStatus) -> spf.initFreemiumNotificationDialog()
        }
    }

    /**
     * For SUSPENDED with the stored flag set, raises the Compose flag, appends Refreshed and
     * publishes the list. Any other status, null included, calls initSuspendedNotificationDialog.
     */
    private fun addSuspendedDialogEvent(
        membershipStatus: MembershipStatus?,
        eventList: MutableList<ScreenEvent>
    ) {
        when {
            membershipStatus == MembershipStatus.SUSPENDED && spf.suspendedNotificationDialog -> {
                suspendedDialogShown.value = true
                eventList.add(ScreenEvent.Refreshed)
                homePopupEventHandler.setEvents(eventList)
            }
            membershipStatus != MembershipStatus.SUSPENDED -> spf.initSuspendedNotificationDialog()
        }
    }

    /**
     * True only for INTRODUCTORY when the stored popup flag is true or absent.
     */
    private fun isEndSoonRegistered(membershipStatus: MembershipStatus?) =
        membershipStatus == MembershipStatus.INTRODUCTORY &&
            // ビギナーマークpopup
            (spf.introductoryBeginnerMarkPopup ?: true)

    /**
     * Requests presentations with a square image sized from the dimension resource and takes the
     * first. It is queued as a PromotionDialog unless a read record exists, and a null from
     * existAppModalPresentationRead counts as unread. The list is published on every emission, and
     * collectLatest cancels work on an older emission when a newer one arrives.
     */
    private fun startAppModalPresentation(eventList: MutableList<ScreenEvent>) {
        viewModelScope.launch {
            val parameters = AppModalPresentation::class.geometryParameters { square(resourceUtil.getDimensionPixelSize(DimenIds.appModalImageSize)) }
            getAppModalPresentationUseCase.get(parameters, {}, {}, {})
                .collectLatest { presentations ->
                    val presentation = presentations.firstOrNull()
                    if (presentation != null && existAppModalPresentationRead(presentation).first() != true) {
                        eventList.add(ScreenEvent.PromotionDialog(presentation))
                    }
                    homePopupEventHandler.setEvents(eventList)
                }
        }
    }

    /**
     * Defaults to true when nothing is stored. onMeUpdated stores false whenever it skips the
     * presentation.
     */
    private fun canShowAppModalPresentation(): Boolean {
        return spf.canShowAppModalPresentation ?: true
    }

    /**
     * Forwards the app_announcement of each successful, non-empty response. Emitting in a child of
     * the outer coroutine keeps a pending emit from being cancelled when collectLatest moves on to
     * the next response.
     */
    fun onAppAnnouncementRequested() {
        viewModelScope.launch {
            val scope = this
            homeRepository.getAppAnnouncementsLatest()
                .collectLatest { response ->
                    val announcement = response.body()
                    if (response.isSuccessful && announcement != null) {
                        scope.launch { announcementShareItem.emitAnnouncement(announcement.app_announcement) }
                    }
                }
        }
    }

    /**
     * Records the read time in YYYY-MM-dd HH:mm:ss form for the loaded user. The third callback
     * prunes older records through deleteOlderAppModalPresentationRead.
     */
    private fun insertAppModalPresentationRead(appModalPresentation: AppModalPresentation) {
        val id = userId.value ?: run {
            Logger.error("userId is non null.")
            return
        }
        viewModelScope.launch {
            insertAppModalPresentationReadUseCase.insert(
                id,
                DateTimeTz.nowLocal().toLocal().format("YYYY-MM-dd HH:mm:ss"),
                appModalPresentation,
                {},
                {},
                { deleteOlderAppModalPresentationRead() }
            )
        }
    }

    /**
     * Returns the use case's flow for the current user, or a single null when userId is not
     * loaded.
     */
    private fun existAppModalPresentationRead(appModalPresentation: AppModalPresentation): Flow<Boolean?> {
        return userId.value?.let { id ->
            existAppModalPresentationReadUseCase.exists(id, appModalPresentation, {}, {}, {})
        } ?: run {
            Logger.error("userId is non null.")
            flowOf(null)
        }
    }

    private fun deleteOlderAppModalPresentationRead() {
        val id = userId.value ?: run {
            Logger.error("userId is non null.")
            return
        }
        viewModelScope.launch {
            deleteOlderAppModalPresentationReadUseCase.deleteOlder(id, {}, {}, {})
        }
    }

    /**
     * Nothing is sent without a selection. Every dietary concern of the current DravaZo is copied,
     * and only the one with the NYUUGAN id gets the selected name. For example, with two concerns
     * where the second has that id, the first goes unchanged and the second goes renamed.
     */
    fun onNyuuganRenewalDialogSave() {
        val currentDravaZo = me.value?.user?.currentDravaZo
        val selectedValue = selectedDietaryOptionState.value?.first ?: return

        // Returns without clearing the selection, since the finally block below is never reached.
        val dravaZoId = currentDravaZo?.id ?: run {
            nyuuganRenewalDialogVisible.update { true }
            return
        }

        val items = currentDravaZo.dietaryConcerns.map {
            val dietaryConcern = RequestDietaryConcerns.from(it)
            if (it.id == DietaryConcernForSuggestion.NYUUGAN.id) {
                dietaryConcern.copy(name = selectedValue)
            } else {
                dietaryConcern
            }
        }

        viewModelScope.launch {
            try {
                val body = RequestRegistrationsFinish(
                    RequestDravaZo.from(currentDravaZo, items.toTypedArray())
                )
                val response = apiCommonRepository.putBodyProfiles(dravaZoId, body)
                // On success, the flag drops and the check is marked done, so the refetched user
                // does not trigger it again. A null or unsuccessful response raises the dialog
                // flag.
                if (response?.isSuccessful == true) {
                    nyuuganRenewalFlag.update { false }
                    isNyuuganRenewalChecked = true
                    fetchCurrentUser()
                } else {
                    nyuuganRenewalDialogVisible.update { true }
                }
            } catch (e: Throwable) {
                // Reports the throwable as non-fatal before raising the dialog flag.
                analytics.sendExceptionNonFatal(e)
                nyuuganRenewalDialogVisible.update { true }
            } finally {
                // Clears the selection whatever the outcome.
                selectedDietaryOption.update { null }
            }
        }
    }

    fun onRegistrationChannelSelected(registrationChannel: RegistrationChannel) {
        getLastLoginMethodUseCase(registrationChannel)
    }

    fun setTopBannerVisible(visible: Boolean) {
        topBannerVisibility.value = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Logs the click, then opens subscriptions with the clicked view.
     */
    fun onFreemiumConfirmPaymentClick(v: View) {
        analytics.sendClickFreemiumInitialModelSuspendedConfirmPayment()
        startIntentGooglePlaySubscription.openSubscriptions(v)
    }

    fun startCoachMark() {
        viewModelScope.launch {
            coachMarkSharedFlow.emitMeal(CoachMarkState.Idle)
        }
    }

    fun clearCoachMark() {
        viewModelScope.launch {
            coachMarkSharedFlow.emitMeal(CoachMarkState.Finished)
        }
    }

    /**
     * Resets all four first, so at most one highlight shows. Each known target logs a screen view,
     * and any other target leaves all four hidden.
     */
    fun onCoachMarkTargetChanged(coachMarkCoordinates: CoachMarkCoordinates) {
        resetCoachMarkVisibility()
        when (coachMarkCoordinates.target) {
            CoachMarkTarget.PitacomMenuCard -> {
                analytics.sendScreenView(screenName = "coach_mark_to_menu_card")
                menuCardVisibility.value = View.VISIBLE
            }
            CoachMarkTarget.PitacomMenuNextButton -> {
                analytics.sendScreenView(screenName = "coach_mark_to_next_button")
                nextButtonVisibility.value = View.VISIBLE
            }
            CoachMarkTarget.PitacomMenuQueueButton -> {
                analytics.sendScreenView(screenName = "coach_mark_to_queue_button")
                queueButtonVisibility.value = View.VISIBLE
            }
            CoachMarkTarget.PitacomMenuSetting -> {
                analytics.sendScreenView(screenName = "coach_mark_to_menu_setting")
                settingVisibility.value = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Clears the current modal, drops its PromotionDialog from the queue and records it as read,
     * so startAppModalPresentation skips it later.
     */
    fun onAppModalPresentationDismiss(appModalPresentation: AppModalPresentation) {
        this.appModalPresentation.value = null
        homePopupEventHandler.removeEvent(ScreenEvent.PromotionDialog(appModalPresentation))
        insertAppModalPresentationRead(appModalPresentation)
    }

    data class MainScreenState(
        val bottomNavigationCurrentIndex: Int = 0
    ) {
        fun withBottomNavigationIndex(
            bottomNavigationCurrentIndex: Int
        ): MainScreenState = MainScreenState(
            bottomNavigationCurrentIndex = bottomNavigationCurrentIndex
        )
    }

    /**
     * Compose's default mutableStateOf policy compares values structurally, so setting the same
     * index again notifies no reader.
     */
    fun updateScreenIndex(index: Int) {
        mainScreenState.value = mainScreenState.value.withBottomNavigationIndex(
            bottomNavigationCurrentIndex = index
        )
    }

    /**
     * Runs on Dispatchers.IO in a standalone scope, so clearing the ViewModel does not cancel it.
     * Callers can join or cancel it through the returned Job.
     */
    fun deleteNutritionStandard(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            deleteNutritionStandardUseCase.deleteNutritionStandard({}, {}, {})
        }
    }

    // Maps a fragment tag to the bottom navigation index
    fun onTabSelected(tag: String) {
        // Unknown tags fall back to 0, NewHomeFragment's index. For example,
        // "ShoppingListHistoriesTag" selects 1, the same as MyLibraryFragment.
        val position = when (tag) {
            NewHomeFragment.TAG -> 0
            MyLibraryFragment.TAG, "ShoppingListHistoriesTag" -> 1
            BrateRenFragment.TAG -> 2
            "RecordFragment", "RecordFragmentAndOpenTimelineTag" -> 3
            "ProfileFragment" -> 4
            else -> 0
        }
        updateScreenIndex(position)
    }

    /**
     * Events are added in a fixed order: freemium, suspended, Retry, then Dismissed. The helpers
     * may already publish the list, and the final step publishes it again with every event.
     */
    fun onMeUpdated(me: Me) {
        val membershipStatus = MembershipStatus.fromName(me.membershipStatus?.state)
        val eventList = mutableListOf<ScreenEvent>()
        addFreemiumDialogEvent(membershipStatus, eventList)
        addSuspendedDialogEvent(membershipStatus, eventList)
        if (nyuuganRenewalFlag.value) {
            eventList.add(ScreenEvent.Retry)
        }
        val isEndSoonRegistered = isEndSoonRegistered(membershipStatus)
        if (isEndSoonRegistered) { eventList.add(ScreenEvent.Dismissed) }

        when {
            // The presentation is fetched only when no introductory popup is due, it is allowed,
            // and no renewal is pending. Otherwise false is stored, so later calls skip
            // presentations until the stored value changes.
            !isEndSoonRegistered && canShowAppModalPresentation() && !nyuuganRenewalFlag.value -> {
                startAppModalPresentation(eventList)
            }
            else -> {
                spf.saveCanShowAppModalPresentation(false)
                homePopupEventHandler.setEvents(eventList)
            }
        }
    }

    fun updateNyuuganSelected(value: Pair<String, String>) {
        selectedDietaryOption.update { value }
    }

    fun fetchCurrentUser() {
        currentUserRepository.fetch(true)
    }

    /**
     * Only a user whose current DravaZo has the NYUUGAN concern triggers the options request.
     * collect suspends until the options flow completes, so the options are set before the flag
     * rises. The check is then marked done either way.
     */
    fun updateShouldShowNyuuganRenewalDialog(me: Me) {
        if (isNyuuganRenewalChecked) {
            return
        }
        viewModelScope.launch {
            val hasNyuuganConcern = me.user?.currentDravaZo?.dietaryConcerns
                ?.any { it.id == DietaryConcernForSuggestion.NYUUGAN.id } == true
            if (hasNyuuganConcern) {
                nyuuganRenewalDialogOptionsFlow.collect()
                nyuuganRenewalFlag.update { true }
            }
            isNyuuganRenewalChecked = true
        }
    }

    fun setNyuuganRenewalDialogVisible(value: Boolean) {
        nyuuganRenewalDialogVisible.update { value }
    }
}
