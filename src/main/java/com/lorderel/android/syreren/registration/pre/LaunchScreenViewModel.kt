/*
 * Holds the launch and onboarding screen's state as LiveData for the view to bind. Three sources,
 * meState, errorState and loadingState, feed derived values. The registration and verification
 * flags need an absent error, and a maintenance flag taken from the error drives the visibility
 * switches and the message. On creation it posts false to the loading state and starts a
 * repository fetch of dietary concern groups scoped to viewModelScope.
 */
package com.lorderel.android.syreren.registration.pre

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.DisplayInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.formatting.combineTwo
import logging.Logger
import app.ui.models.DrawableIds

@StabilityInferred(parameters = 0)
class LaunchScreenViewModel constructor(
    private val analytics: FirebaseAnalyticsHelper,
    private val commonRepository: ApiCommonRepository,
    private val screenUtil: DisplayInfo,
) : ViewModel() {
    var loadingState: MutableLiveData<Boolean> = MutableLiveData()

    val meState: MutableLiveData<Me?> = MutableLiveData()
    val errorState: MutableLiveData<Throwable?> = MutableLiveData()

    /**
     * Only a maintenance-flagged SyrerenHttpException counts; a null or any other error gives false.
     */
    private val maintenanceState: LiveData<Boolean> = errorState.map { e ->
        e is SyrerenHttpException && e.isMaintenance
    }

    /**
     * An error or a campaign user makes this false even for a registered user, and a null me also
     * gives false.
     */
    val isRegistered: LiveData<Boolean> = combineTwo(meState, errorState) { me, e -> e == null && me?.isRegistered() == true && me?.isItoyenYasaiCampaign() != true }
    /**
     * Any one of the three verification checks is enough: an unverified email but provider
     * authentication gives true when there is no error and no campaign.
     */
    val isVerified: LiveData<Boolean> = combineTwo(meState, errorState) { me, e -> e == null && (me?.isEmailVerified() == true || me?.isProviderAuthenticated() == true || me?.isEmailAuthenticate() == true) && me?.isItoyenYasaiCampaign() != true }

    /**
     * This and the next two hide during maintenance, while maintenanceShowVisibility does the
     * opposite.
     */
    var hintVisibility = maintenanceState.map { if (it) View.GONE else View.VISIBLE }

    var maintenanceHideVisibility = maintenanceState.map { if (it) View.GONE else View.VISIBLE }

    var bannerVisibility = maintenanceState.map { if (it) View.GONE else View.VISIBLE }

    var maintenanceShowVisibility = maintenanceState.map { if (it) View.VISIBLE else View.GONE }

    /**
     * Both negate loadingState and emit nothing until it holds a value, which init supplies as
     * false.
     */
    var idleState: LiveData<Boolean> = loadingState.map { !it }
    var notLoadingState: LiveData<Boolean> = loadingState.map { !it }
    private var loadingVisibility: LiveData<Int> = loadingState.map {
        if (it)
            View.VISIBLE
        else
            View.GONE
    }
    /**
     * Null unless the error is a maintenance SyrerenHttpException.
     */
    var maintenanceMessage: LiveData<String?> =
        errorState.map { (it as? SyrerenHttpException)?.takeIf { it.isMaintenance }?.errorResponse?.message }

    /**
     * It starts true and is only set to true or negated, so toggleSound's non-null assertion finds
     * a value; the first toggle gives false.
     */
    private val soundEnabledState = MutableLiveData(true)

    val soundEnabled: LiveData<Boolean> = soundEnabledState
    val soundIcon: LiveData<Int> = soundEnabled.map { if (it) DrawableIds.soundOnIcon else DrawableIds.soundOffIcon }

    val preferenceVisibleState = MutableLiveData(true)

    val preferenceVisibility: LiveData<Int> =
        preferenceVisibleState.map { if (it) View.VISIBLE else View.GONE }

    val concernGroupsState = MutableLiveData<DietaryConcernGroups?>(null)

    val expandedState = MutableLiveData(true)

    // Display height minus the status bar
    val contentHeight: MutableLiveData<Int> = MutableLiveData(screenUtil.realDisplaySize.y - screenUtil.statusBarHeight )

    init {
        loadingState.postValue(false)

        fetchConcernGroups()
    }

    fun fetchConcernGroups() {
        // An error is logged and ends the flow, leaving concernGroupsState at its last value (null
        // initially); each emitted response's body replaces it, and a null body clears it.
        commonRepository.getDietaryConcernGroups()
            .catch { e -> Logger.d(e) }
            .onEach { concernGroupsState.value = it.body() }.launchIn(viewModelScope)
    }

    fun enableSound() {
        soundEnabledState.value = true
    }

    fun toggleSound() {
        // The event is sent before the flip, so every tap is recorded whatever the current state.
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        soundEnabledState.value = soundEnabledState.value!!.not()
    }

    fun setExpanded(isExpanded: Boolean) {
        expandedState.value = isExpanded
    }
}
