/*
 * Builds the state for a settings screen that covers body-record timings, meal and ZenleNo
 * notification schedules, and Google Fit import. Four flows feed one combined screen state: the
 * repository's relief-diary config, an in-memory notification section state, the Google Fit
 * permission state and a version counter. The combine lambda also reads preferences and the Google
 * Fit repository directly. Setters change the in-memory state, persist to preferences and
 * reschedule or cancel workers. Timing toggles compute a new list from the current screen state
 * and send it to the remote config. onStart reloads config, notification preferences and Google
 * Fit state, and only runs once the view model is added as a lifecycle observer.
 */
package com.lorderel.android.syreren.ui.main.relief.setting

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.ConfigRequest
import com.lorderel.android.data.model.RequestConfig
import com.lorderel.android.syreren.database.ext.bloodPressureConfigs
import com.lorderel.android.syreren.database.ext.weightConfigs
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.service.ZenleNoNotificationWorker
import com.lorderel.android.syreren.service.MealNotificationWorker
import com.lorderel.android.util.exception.SyrerenNetworkException
import app.googlefit.GoogleFitImporter
import app.googlefit.PermissionState as GoogleFitStates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.composables.setting.ZenleNoSettingNotificationSectionZenleNoNotificationUiState
import app.composables.setting.ZenleNoSettingScreenUiState
import app.composables.setting.ZenleNoSettingDataIntegrationSectionUiState
import app.composables.setting.ZenleNoSettingItemSectionUiState
import app.composables.setting.ZenleNoSettingNotificationSectionMealNotificationUiState
import app.composables.setting.ZenleNoSettingNotificationSectionUiState
import app.model.types.MainNotificationChannel
import java.time.LocalTime

/**
 * Acts both as a ViewModel and as a DefaultLifecycleObserver, so the owning screen must register
 * it on a lifecycle for onStart to reload anything.
 */
class ReliefSettingViewModel(
    private val spf: SyrerenSharedPreference,
    private val googleFitRepository: GoogleFitRepository,
    private val zenleNoRepository: ZenleNoRepository,
    private val googleFitUseCase: GoogleFitImporter,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Starts as an empty list while there is no subscriber or no emission yet, so both timing
     * lists in the screen state are empty until the repository delivers a config.
     */
    private val reliefDiaryConfigState = zenleNoRepository.reliefDiaryConfig
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * Holds DEFAULT until onStart loads the stored values, so setters called earlier update the
     * defaults rather than the persisted settings.
     */
    private val notificationSettingsState = MutableStateFlow(ZenleNoSettingNotificationSectionUiState.DEFAULT)
    /**
     * Written only through syncGoogleFitState, which copies the importer's current integration
     * state.
     */
    private val googleFitState = MutableStateFlow(GoogleFitStates.DEFAULT_STATE)
    /**
     * Wraps the already-stateful googleFitState for external collectors, with the same default as
     * its initial value.
     */
    val googleFitStateFlow = googleFitState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), GoogleFitStates.DEFAULT_STATE)
    // Bumped to force the UI state to be recomputed
    private val integrationVersion = MutableStateFlow(0)

    /**
     * The lambda reads preferences and googleFitRepository synchronously, so a change stored only
     * there appears only when one of the four flows emits. disableGoogleFitIntegration bumps
     * integrationVersion for that reason.
     */
    val uiStateFlow: StateFlow<ZenleNoSettingScreenUiState> = combine(
        reliefDiaryConfigState,
        notificationSettingsState,
        googleFitState,
        integrationVersion,
    ) { reliefDiaryConfig, notificationUiState, googleFitStates, _ ->
        val isGoogleFitEnabled = spf.getIsIntegrationToGoogleFitEnabled()
        // The legacy approval flags are nullable, so each is treated as approved only when its key
        // exists and the stored value is exactly true.
        val hasGoogleFitWeightKey = spf.hasLegacyWeightApprovedKey()
        val isWeightLegacyPermissionApproved = when {
            hasGoogleFitWeightKey -> spf.isLegacyWeightApproved == true
            else -> false
        }
        val isBloodPressureLegacyPermissionApproved = when {
            spf.hasLegacyBloodPressureApprovedKey() -> spf.isLegacyBloodPressureApproved == true
            else -> false
        }
        // Counts as history when either key exists, whatever its value, so a stored false still
        // counts.
        val hasLegacyIntegrationHistory =
            spf.hasLegacyWeightApprovedKey() || spf.hasLegacyBloodPressureApprovedKey()
        val hasAnyLegacyPermission =
            isWeightLegacyPermissionApproved || isBloodPressureLegacyPermissionApproved

        // 取り込みON かつ すでに権限付与済みの場合は ON表示
        val isEnabled = when {
            // Example: import flag false and the weight key stored as true gives
            // hasAnyLegacyPermission true, so this branch is skipped and the result depends on the
            // next check.
            !isGoogleFitEnabled && !hasAnyLegacyPermission -> false
            // Even with the flag on, the toggle shows off when Google Fit is not installed or the
            // repository reports no granted permission.
            googleFitStates is GoogleFitStates.NotInstalled || !googleFitRepository.hasAnyPermissions() -> false
            else -> true
        }

        // This check is stricter than isEnabled. With the import flag true but no legacy key,
        // hasLegacyIntegrationHistory is false, so the result is false even where isEnabled is
        // true. A legacy approval overrides that case.
        val shouldShowEnable = when {
            (!isGoogleFitEnabled || !hasLegacyIntegrationHistory) && !hasAnyLegacyPermission -> false
            googleFitStates is GoogleFitStates.NotInstalled || !googleFitRepository.hasAnyPermissions() -> false
            else -> true
        }
        Logger.debug("[GoogleFit] ReliefSettingViewModel > isEnabled $isEnabled, showIntegrationStatusMessage $shouldShowEnable")

        // mapNotNull drops any config whose timing index BodyRecordsTiming.fromIndex does not map,
        // so unknown indices never reach the UI.
        ZenleNoSettingScreenUiState(
            itemSectionUiState = ZenleNoSettingItemSectionUiState(
                bodyWeightCheckedTimings = reliefDiaryConfig.weightConfigs
                    .mapNotNull { config -> BodyRecordsTiming.fromIndex(config.timing) },
                bloodPressureCheckedTimings = reliefDiaryConfig.bloodPressureConfigs
                    .mapNotNull { config -> BodyRecordsTiming.fromIndex(config.timing) },
            ),
            notificationSectionUiState = notificationUiState,
            dataIntegrationSectionUiState = ZenleNoSettingDataIntegrationSectionUiState(
                isEnabled = isEnabled,
                showIntegrationStatusMessage = shouldShowEnable,
            ),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ZenleNoSettingScreenUiState.default
    )

    /**
     * Google Fit 連携設定
     */
    fun setGoogleFitEnabled(enabled: Boolean, fragment: Fragment) {
        // On true, the integration may start, prompt or do nothing depending on the current state.
        // On false, it is always disabled.
        when (enabled) {
            true -> enableGoogleFitOrPrompt(fragment)
            false -> disableGoogleFitIntegration()
        }
    }

    private fun enableGoogleFitOrPrompt(fragment: Fragment) {
        // Only NotInstalled and Disabled trigger any action. Every other state leaves things
        // unchanged.
        when (googleFitState.value) {
            is GoogleFitStates.NotInstalled -> notifyReliefFragment(fragment)
            is GoogleFitStates.Disabled -> {
                when {
                    // Integration is enabled here only when all permissions are already held.
                    // Otherwise this starts a permission request through the fragment, and this
                    // call enables nothing.
                    googleFitUseCase.hasAllPermissions() -> enableGoogleFitIntegration()
                    else -> googleFitUseCase.requestPermission(fragment)
                }
            }

            else -> Unit
        }
    }

    /**
     * The as? cast makes this a no-op when the fragment is not a ReliefSettingFragment.
     */
    private fun notifyReliefFragment(fragment: Fragment) {
        (fragment as? ReliefSettingFragment)?.showGoogleFitProposal()
    }

    /**
     * Reads the three times from notificationSettingsState, so callers must update that state
     * first or the workers get the old times.
     */
    private fun scheduleMealNotifications(context: Context) {
        MealNotificationWorker.scheduleWork(
            context = context,
            timing = EvveVanTiming.Breakfast,
            notificationTime = notificationSettingsState.value.mealNotificationUiState.breakfastNotificationTime,
        )
        MealNotificationWorker.scheduleWork(
            context = context,
            timing = EvveVanTiming.Lunch,
            notificationTime = notificationSettingsState.value.mealNotificationUiState.lunchNotificationTime,
        )
        MealNotificationWorker.scheduleWork(
            context = context,
            timing = EvveVanTiming.Dinner,
            notificationTime = notificationSettingsState.value.mealNotificationUiState.dinnerNotificationTime,
        )
    }

    /**
     * Runs detached in viewModelScope and returns at once. The screen reflects the change only
     * when the repository's config flow emits again.
     */
    private fun updateRemoteConfig(config: RequestConfig) {
        viewModelScope.launch {
            try {
                val request = ConfigRequest(listOf(config))
                zenleNoRepository.updateConfig(request)
            } catch (e: Exception) {
                // Every failure is logged. Network and HTTP exceptions are then swallowed, while
                // any other exception is rethrown inside the coroutine.
                Logger.error(e)
                when (e) {
                    is SyrerenNetworkException, is SyrerenHttpException -> Unit
                    else -> throw e
                }
            }
        }
    }

    /**
     * Replaces the state with the importer's current value, which lets combine re-evaluate
     * isEnabled and shouldShowEnable.
     */
    private fun syncGoogleFitState() {
        googleFitState.update { googleFitUseCase.getIntegrationState() }
    }

    fun disableGoogleFitIntegration() {
        Logger.debug("[GoogleFit] disableGoogleFitIntegration")
        // Disabling runs before the version bump, so the recomputation triggered by the bump sees
        // the updated preferences.
        googleFitUseCase.disableIntegration()
        // The counter has no meaning beyond forcing a new combine emission.
        integrationVersion.update { it + 1 }
        syncGoogleFitState()
        analyticsHelper.sendGoogleFitPermissionAnalytics()
    }

    fun enableGoogleFitIntegration() {
        Logger.debug("[GoogleFit] enableGoogleFitIntegration")
        // Unlike disabling, this relies on syncGoogleFitState producing a new value to trigger
        // recomputation.
        googleFitUseCase.enableIntegration()
        syncGoogleFitState()
        analyticsHelper.sendGoogleFitPermissionAnalytics()
    }

    /**
     * Order: update in-memory state, persist, send analytics with the channel id string, then
     * schedule or cancel.
     */
    fun setZenleNoNotificationEnabled(enabled: Boolean, context: Context) {
        notificationSettingsState.update {
            it.withZenleNoEnabled(enabled)
        }
        spf.setZenleNoNotificationEnabled(enabled)
        analyticsHelper.sendNotificationChannelPermission(
            context.getString(MainNotificationChannel.BODY_RECORDS.idResId), enabled
        )
        if (enabled) {
            // The time comes from the state just updated, which is the stored or default ZenleNo
            // time.
            ZenleNoNotificationWorker.schedule(
                context,
                notificationSettingsState.value.zenleNoNotificationUiState.notificationTime,
            )
        } else {
            ZenleNoNotificationWorker.cancelWork(context)
        }
    }

    /**
     * Must update the state before scheduleMealNotifications, which reads all three times from it.
     */
    fun setMealNotificationEnabled(enabled: Boolean, context: Context) {
        notificationSettingsState.update {
            it.copy(
                mealNotificationUiState = it.mealNotificationUiState.copy(isEnabled = enabled)
            )
        }
        spf.setMealNotificationEnabled(enabled)
        analyticsHelper.sendNotificationChannelPermission(
            context.getString(MainNotificationChannel.MEALS.idResId), enabled
        )
        if (enabled) {
            scheduleMealNotifications(context)
        } else {
            MealNotificationWorker.cancelWork(context)
        }
    }

    fun toggleBloodPressureTiming(value: BodyRecordsTiming) {
        // Reads the current screen state, so without an active subscriber this is the default or a
        // stale value. Example: current [A, B] toggling A sends [B], and toggling C sends [A, B,
        // C].
        val current = uiStateFlow.value.itemSectionUiState.bloodPressureCheckedTimings
        val updated = when {
            value in current -> current - value
            else -> current + value
        }
        // The toggled list is only sent to the server; it is not applied locally.
        updateRemoteConfig(RequestConfig(ZenleNoConfig.BloodPressure.rawName, updated.map { it.rawName }))
    }

    fun setZenleNoNotificationTime(value: LocalTime, context: Context) {
        notificationSettingsState.update { it.withZenleNoNotificationTime(value) }
        // LocalTime.toString stores values such as "07:30", which onStart reads back with
        // LocalTime.parse.
        spf.setZenleNoNotificationTime(value.toString())
        // Reschedules with the new time directly.
        ZenleNoNotificationWorker.schedule(context, value)
    }

    /**
     * Same derivation as toggleBloodPressureTiming, applied to the weight list and the Weight
     * config name.
     */
    fun toggleWeightTiming(value: BodyRecordsTiming) {
        val current = uiStateFlow.value.itemSectionUiState.bodyWeightCheckedTimings
        val updated = when {
            value in current -> current - value
            else -> current + value
        }
        updateRemoteConfig(RequestConfig(ZenleNoConfig.Weight.rawName, updated.map { it.rawName }))
    }

    /**
     * Updates state, persists the string form and replaces only the breakfast worker with the new
     * time.
     */
    fun setMealBreakfastTime(value: LocalTime, context: Context) {
        notificationSettingsState.update {
            it.copy(
                mealNotificationUiState = it.mealNotificationUiState.copy(breakfastNotificationTime = value)
            )
        }
        spf.setMealNotificationBreakfastTime(value.toString())
        MealNotificationWorker.scheduleWork(
            context = context,
            timing = EvveVanTiming.Breakfast,
            notificationTime = value
        )
    }

    /**
     * Same steps as the breakfast setter, for dinner only.
     */
    fun setMealDinnerTime(value: LocalTime, context: Context) {
        notificationSettingsState.update {
            it.copy(
                mealNotificationUiState = it.mealNotificationUiState.copy(dinnerNotificationTime = value)
            )
        }
        spf.setMealNotificationDinnerTime(value.toString())
        MealNotificationWorker.scheduleWork(
            context = context,
            timing = EvveVanTiming.Dinner,
            notificationTime = value
        )
    }

    /**
     * Same steps as the breakfast setter, for lunch only.
     */
    fun setMealLunchTime(value: LocalTime, context: Context) {
        notificationSettingsState.update {
            it.copy(
                mealNotificationUiState = it.mealNotificationUiState.copy(lunchNotificationTime = value)
            )
        }
        spf.setMealNotificationLunchTime(value.toString())
        MealNotificationWorker.scheduleWork(
            context = context,
            timing = EvveVanTiming.Lunch,
            notificationTime = value
        )
    }

    /**
     * The three child coroutines are independent, so a suspended config fetch does not hold back
     * loading preferences or Google Fit state.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            launch {
                // Saving the fetched config feeds zenleNoRepository.reliefDiaryConfig, which is
                // what updates the timing lists.
                zenleNoRepository.fetchAndSaveReliefDiaryConfig()
            }
            launch {
                // LocalTime.parse throws if a stored time string is not in ISO time form, so the
                // preferences must hold strings like those written by the setters.
                notificationSettingsState.update {
                    it.withStates(
                        ZenleNoSettingNotificationSectionMealNotificationUiState(
                            isEnabled = spf.getMealNotificationEnabled(),
                            breakfastNotificationTime = LocalTime.parse(spf.getMealNotificationBreakfastTime()),
                            lunchNotificationTime = LocalTime.parse(spf.getMealNotificationLunchTime()),
                            dinnerNotificationTime = LocalTime.parse(spf.getMealNotificationDinnerTime()),
                        ),
                        ZenleNoSettingNotificationSectionZenleNoNotificationUiState(
                            isEnabled = spf.getZenleNoNotificationEnabled(),
                            notificationTime = LocalTime.parse(spf.getZenleNoNotificationTime())
                        )
                    )
                }
            }
            launch {
                // Refreshes permission state on each start, so changes made outside the app show
                // up when the screen returns.
                syncGoogleFitState()
            }
        }
    }
}
