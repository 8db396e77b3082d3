/*
 * Derives the data-connect toggle and status-message flags from the Google Fit permission state,
 * stored preferences and repository permissions, and reacts to the user's toggle. The owning
 * fragment must register it as a lifecycle observer so onStart loads the real state. Toggling on
 * shows the install dialog, enables at once or requests permission. Toggling off and denial both
 * disable the integration. Each outcome refreshes permissionState, which recomputes uiState and
 * sends analytics.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import ui.dataconnect.DataConnectScreenUiState
import app.googlefit.GoogleFitImporter
import app.googlefit.PermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.composables.setting.ZenleNoSettingDataIntegrationSectionUiState

class DataConnectViewModel(
    private val googleFitRepository: GoogleFitRepository,
    private val googleFitUseCase: GoogleFitImporter,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val spf: SyrerenSharedPreference,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays DEFAULT_STATE until onStart reads the importer; handleEnableRequest branches on it.
     */
    private val permissionState = MutableStateFlow(PermissionState.DEFAULT_STATE)

    // Bumped on denial so that uiState is recomputed
    private val denialCount = MutableStateFlow(0)

    /**
     * Preferences and repository permissions are read inside the block, so their changes show only
     * after one of the two flows emits.
     */
    val uiState = combine(permissionState, denialCount) { state, _ ->

        val isIntegrationToGoogleFitEnabled = spf.getIsIntegrationToGoogleFitEnabled()
        // A legacy approval counts only if its key exists and the stored value is true.
        val isWeightApprovedKeyTrue = spf.hasLegacyWeightApprovedKey() && (spf.isLegacyWeightApproved == true)
        val isBloodPressureApprovedKeyTrue = spf.hasLegacyBloodPressureApprovedKey() && (spf.isLegacyBloodPressureApproved == true)
        val isAtLeastOneHealthDataApproved = isWeightApprovedKeyTrue || isBloodPressureApprovedKeyTrue
        val isAtLeastOneLegacyHealthDataExist = spf.hasLegacyWeightApprovedKey() || spf.hasLegacyBloodPressureApprovedKey()
        val isGoogleFitInstalled = state !is PermissionState.NotInstalled

        // Needs all of: integration flag on or a legacy approval true, Google Fit installed, any
        // repository permission. Example: flag off, weight approved, installed, permission held
        // gives true.
        val isEnabled = !(
            ((!isIntegrationToGoogleFitEnabled) && !isAtLeastOneHealthDataApproved)
                || !isGoogleFitInstalled
                || !googleFitRepository.hasAnyPermissions()
            )

        // Here a set flag counts only when a legacy key exists: flag on, no legacy keys, nothing
        // approved, installed, permitted gives false here while isEnabled is true.
        val showIntegrationStatusMessage = !(
            ((!isIntegrationToGoogleFitEnabled || !isAtLeastOneLegacyHealthDataExist) && !isAtLeastOneHealthDataApproved)
                || !isGoogleFitInstalled
                || !googleFitRepository.hasAnyPermissions()
            )

        Logger.log("[GoogleFit] DataConnectViewModel > isEnabled $isEnabled, showIntegrationStatusMessage $showIntegrationStatusMessage")

        DataConnectScreenUiState(
            dataIntegrationSectionUiState = ZenleNoSettingDataIntegrationSectionUiState(
                isEnabled = isEnabled,
                showIntegrationStatusMessage = showIntegrationStatusMessage,
            )
        )
    }.stateIn(
        scope = viewModelScope,
        initialValue = DataConnectScreenUiState.default,
        started = SharingStarted.WhileSubscribed()
    )

    private fun handleEnableRequest(fragment: Fragment) {
        when (permissionState.value) {
            is PermissionState.NotInstalled -> showFitInstallDialog(fragment)
            is PermissionState.Disabled -> {
                if (googleFitUseCase.hasAllPermissions()) {
                    onPermissionGranted()
                } else {
                    // The outcome arrives later through the fragment's onActivityResult.
                    googleFitUseCase.requestPermission(fragment)
                }
            }

            else -> return
        }
    }

    private fun showFitInstallDialog(fragment: Fragment) {
        if (fragment is DataConnectFragment) {
            fragment.showGoogleFitInstallDialog()
        }
    }

    private fun updateIntegrationState() {
        // StateFlow drops equal values, so an unchanged state triggers no recompute.
        permissionState.update { googleFitUseCase.getIntegrationState() }
    }

    fun onPermissionDenied() {
        googleFitUseCase.disableIntegration()
        // Without this bump an unchanged permissionState would not rerun combine, leaving the
        // preference-based flags stale.
        denialCount.update { it + 1 }
        updateIntegrationState()
        analyticsHelper.sendGoogleFitPermissionAnalytics()
    }

    fun onPermissionGranted() {
        // Enables before reading, so the refreshed state reflects the change.
        googleFitUseCase.enableIntegration()
        updateIntegrationState()
        analyticsHelper.sendGoogleFitPermissionAnalytics()
    }

    fun onIntegrationToggled(isEnabled: Boolean, fragment: Fragment) {
        when {
            isEnabled -> handleEnableRequest(fragment)

            else -> onPermissionDenied()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so returning from the Play Store or the permission screen re-reads
        // the state.
        viewModelScope.launch {
            updateIntegrationState()
        }
    }
}
