/*
 * Builds a settings screen in Compose that toggles meal and body-record notifications, sets their
 * times, and turns the Google Fit link on or off. Screen callbacks go to ReliefSettingViewModel.
 * Enabling a notification first passes through a permission check that may show
 * NotificationPermissionDialog. Time edits open TimePickerDialogFragment in the child fragment
 * manager, and the chosen hour and minute come back through fragment-result listeners keyed by the
 * same request strings. The Google Fit state flow drives whether ImportStepWorker is scheduled or
 * cancelled, and the store dialog's confirm opens the Fit listing.
 */
package com.lorderel.android.syreren.ui.main.relief.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.composables.setting.ZenleNoSettingScreen
import app.model.types.MainNotificationChannel
import app.model.types.NotificationChannels
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.service.ImportStepWorker
import com.lorderel.android.syreren.ui.common.TimePickerDialogFragment
import com.lorderel.android.syreren.ui.common.dialog.ProposeInstallGoogleFitDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.NotificationPermissionDialog
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects the analytics helper and supplies the view model. The fragment also serves as the
 * listener of ProposeInstallGoogleFitDialog, so the dialog's confirm calls back into onConfirm
 * here.
 */
@OptIn(ExperimentalPermissionsApi::class)
@AndroidEntryPoint
class ReliefSettingFragment :
    Hilt_ReliefSettingFragment(),
    ProposeInstallGoogleFitDialog.Listener {

    /**
     * Injected before the fragment is used. It is read in onResume, so it is set by the time any
     * screen view is sent.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    private val viewModel: ReliefSettingViewModel by viewModels()

    companion object {

    }

    /**
     * Only request code 3 is handled, and every other code falls through to the super call alone.
     * Any result other than RESULT_OK, including a cancel, turns the integration off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google Fit 連携の許可リクエストの結果
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.enableGoogleFitIntegration()
            } else {
                viewModel.disableGoogleFitIntegration()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose tree is the whole view of the fragment. No XML layout is inflated.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down with the
            // fragment's view and not merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new value from the view model's StateFlow recomposes the screen with the
                // latest uiState.
                val uiState by viewModel.uiStateFlow.collectAsState()
                // Held with remember, not rememberSaveable, so an open permission dialog is not
                // restored after a configuration change.
                val showPermissionDialog = remember { mutableStateOf(false) }
                // A single permission state is shared by both notification toggles. Both go
                // through the same handlePermissionStatus flow.
                val permissionState = rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)

                // Meal time and body-record time taps open a picker whose request key must match a
                // listener registered in onViewCreated. The data integration toggle hands this
                // fragment to the view model together with the new value.
                ZenleNoSettingScreen(
                    uiState = uiState,
                    modifier = Modifier.systemBarsPadding(),
                    onClickNavigationIcon = {
                        findNavController().popBackStack()
                    },
                    onClickBodyWeightTiming = viewModel::toggleWeightTiming,
                    onClickBloodPressureTiming = viewModel::toggleBloodPressureTiming,
                    onClickMealNotificationEnabled = { isEnabled ->
                        if (isEnabled) {
                            // Turning the toggle on does not write the setting straight away. The
                            // setting is saved as true only when the permission is granted and the
                            // MEALS channel is enabled, or when the rationale branch is taken.
                            // Every other outcome opens the permission dialog.
                            handlePermissionStatus(
                                permissionState = permissionState,
                                onGranted = {
                                    val isMealsNotificationEnabled = MainNotificationChannel
                                        .MEALS
                                        .isNotificationEnabled(requireContext())
                                    if (isMealsNotificationEnabled) {
                                        // Both the permission and the channel are on, so the
                                        // setting can be saved at once.
                                        viewModel.setMealNotificationEnabled(true, requireContext())
                                    } else {
                                        // 通知権限がシステム側で拒否された場合に再度ユーザーにトグル設定を促す
                                        showPermissionDialog.value = true
                                    }
                                },
                                onShowRationale = {
                                    // permissionRequestが隠されている場合に有効化
                                    viewModel.setMealNotificationEnabled(true, requireContext())
                                },
                                onRequest = {
                                    // システム側の通知権限のリクエストを促すダイアログを開く
                                    showPermissionDialog.value = true
                                }
                            )
                        } else {
                            // 無効化はそのまま処理
                            viewModel.setMealNotificationEnabled(false, requireContext())
                        }
                    },
                    onClickBreakfastNotificationTime = { localTime ->
                        showTimePickerDialog(
                            "key_request_notification_breakfast_time",
                            localTime.hour,
                            localTime.minute
                        )
                    },
                    onClickLunchNotificationTime = { localTime ->
                        showTimePickerDialog(
                            "key_request_notification_lunch_time",
                            localTime.hour,
                            localTime.minute
                        )
                    },
                    onClickDinnerNotificationTime = { localTime ->
                        showTimePickerDialog(
                            "key_request_notification_dinner_time",
                            localTime.hour,
                            localTime.minute
                        )
                    },
                    onClickZenleNoNotificationEnabled = { isEnabled ->
                        if (isEnabled) {
                            // Follows the same flow as the meal toggle, but checks the
                            // BODY_RECORDS channel instead of MEALS.
                            handlePermissionStatus(
                                permissionState = permissionState,
                                onGranted = {
                                    val isZenleNoNotificationEnabled = MainNotificationChannel
                                        .BODY_RECORDS
                                        .isNotificationEnabled(requireContext())
                                    if (isZenleNoNotificationEnabled) {
                                        viewModel.setZenleNoNotificationEnabled(true, requireContext())
                                    } else {
                                        // The app-level permission is granted, but this channel is
                                        // blocked in system settings, so the dialog sends the user
                                        // there.
                                        showPermissionDialog.value = true
                                    }
                                },
                                onShowRationale = {
                                    viewModel.setZenleNoNotificationEnabled(true, requireContext())
                                },
                                onRequest = {
                                    showPermissionDialog.value = true
                                }
                            )
                        } else {
                            // Turning off needs no permission check, so it is saved directly.
                            viewModel.setZenleNoNotificationEnabled(false, requireContext())
                        }
                    },
                    onClickZenleNoNotificationTime = { localTime ->
                        showTimePickerDialog(
                            "key_request_notification_body_record_time",
                            localTime.hour,
                            localTime.minute
                        )
                    },
                    onClickDataIntegrationEnabled = { isEnabled -> viewModel.setGoogleFitEnabled(isEnabled, this@ReliefSettingFragment) }
                )

                // The dialog stays on screen while the flag is true. Both callbacks clear the
                // flag, and only onComplete goes on to open the system notification settings.
                if (showPermissionDialog.value) {
                    NotificationPermissionDialog(
                        onComplete = {
                            showPermissionDialog.value = false
                            NotificationChannels.openNotificationSettings(requireContext())
                        },
                        onDismiss = {
                            showPermissionDialog.value = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs on every resume, which includes coming back from the notification settings or the
     * store. Each return therefore sends a fresh screen view.
     */
    override fun onResume() {
        super.onResume()
        // The screen is reported under the class's simple name.
        analytics.sendScreenView(requireActivity(), ReliefSettingFragment::class.java.simpleName)
    }

    /**
     * Result listeners are bound to viewLifecycleOwner, so they are removed with the view and
     * registered again if the view is recreated.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The observer is added to the fragment's own lifecycle, not the view lifecycle.
        // LifecycleRegistry ignores an observer that is already registered, so running this again
        // after a view rebuild does not add it twice.
        lifecycle.addObserver(viewModel)
        // ダイアログからの結果を受け取る
        // 食事の通知設定内の時刻設定
        childFragmentManager.setFragmentResultListener(
            "key_request_notification_breakfast_time",
            viewLifecycleOwner,
            ::onBreakfastTimeResult
        )
        // The key must equal the one passed to showTimePickerDialog for lunch, or the result is
        // never delivered.
        childFragmentManager.setFragmentResultListener(
            "key_request_notification_lunch_time",
            viewLifecycleOwner,
            ::onLunchTimeResult
        )
        // Uses the dinner key, which must likewise match the key given to the picker.
        childFragmentManager.setFragmentResultListener(
            "key_request_notification_dinner_time",
            viewLifecycleOwner,
            ::onDinnerTimeResult
        )

        // 体測定の通知設定内の時刻設定
        childFragmentManager.setFragmentResultListener(
            "key_request_notification_body_record_time",
            viewLifecycleOwner,
            ::onZenleNoTimeResult
        )

        // Collection runs only while the view is at least STARTED. collectLatest drops the
        // handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // When the view drops below STARTED, the block is cancelled, and it restarts on the
            // next start. On each restart the latest state is applied again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any state other than Enabled cancels the import work, so a disabled or unknown
                // state also stops it.
                viewModel.googleFitStateFlow.collectLatest { googleFitState ->
                    if (googleFitState is app.googlefit.PermissionState.Enabled) {
                        // Schedules step import each time an Enabled state is received while the
                        // view is started.
                        ImportStepWorker.schedule(requireContext())
                    } else {
                        ImportStepWorker.cancelWork(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Shown through requireFragmentManager, which is the fragment manager that holds this
     * fragment, not childFragmentManager.
     */
    fun showGoogleFitProposal() {
        ProposeInstallGoogleFitDialog(this).show(
            requireFragmentManager(),
            ProposeInstallGoogleFitDialog.TAG
        )
    }

    /**
     * Builds a VIEW intent for the Fit app's store page and starts it. If no activity can handle
     * the intent, startActivity throws ActivityNotFoundException.
     */
    override fun onConfirm() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.google.android.apps.fitness"
            )
            // Restricts the intent to the Play Store package, so no browser or chooser handles the
            // link.
            setPackage("com.android.vending")
        }
        startActivity(intent)
    }

    /**
     * 朝食の時刻を設定
     * ダイアログからの結果を受け取る
     */
    private fun onBreakfastTimeResult(requestKey: String, result: Bundle) {
        // getInt returns 0 when a key is missing, so a bundle without the time yields midnight.
        val hour = result.getInt("key_result_hour")
        val minute = result.getInt("key_result_minute")
        // LocalTime.of throws DateTimeException for an hour outside 0 to 23 or a minute outside 0
        // to 59. For example, hour 7 and minute 30 give 07:30.
        val localTime = LocalTime.of(hour, minute)
        viewModel.setMealBreakfastTime(localTime, requireContext())
    }

    /**
     * 昼食の時刻を設定
     * ダイアログからの結果を受け取る
     */
    private fun onLunchTimeResult(requestKey: String, result: Bundle) {
        // Reads the same keys as the breakfast handler, so the same rule applies: missing values
        // become 0.
        val hour = result.getInt("key_result_hour")
        val minute = result.getInt("key_result_minute")
        // An out-of-range hour or minute throws here before the view model is called.
        val localTime = LocalTime.of(hour, minute)
        viewModel.setMealLunchTime(localTime, requireContext())
    }

    /**
     * 夕食の時刻を設定
     * ダイアログからの結果を受け取る
     */
    private fun onDinnerTimeResult(requestKey: String, result: Bundle) {
        // A missing hour or minute reads as 0 here as well.
        val hour = result.getInt("key_result_hour")
        val minute = result.getInt("key_result_minute")
        // For example, 18 and 0 give 18:00, which is passed on as the dinner time.
        val localTime = LocalTime.of(hour, minute)
        viewModel.setMealDinnerTime(localTime, requireContext())
    }

    /**
     * 体測定の時刻を設定
     * ダイアログからの結果を受け取る
     */
    private fun onZenleNoTimeResult(requestKey: String, result: Bundle) {
        // Reads the result keys shared by all four pickers.
        val hour = result.getInt("key_result_hour")
        val minute = result.getInt("key_result_minute")
        // Builds the body-record time with the same range rules as the meal times.
        val localTime = LocalTime.of(hour, minute)
        viewModel.setZenleNoNotificationTime(localTime, requireContext())
    }

    /**
     * Starts the system permission request, then branches on the status as read right after the
     * launch call. Granted leads to the channel check, a rationale status enables directly, and
     * any other status leads to the settings dialog.
     */
    private fun handlePermissionStatus(
        permissionState: PermissionState,
        onGranted: () -> Unit,
        onShowRationale: () -> Unit,
        onRequest: () -> Unit
    ) {
        // 通知権限をリクエストし、その状態に応じて処理を分ける
        permissionState.launchPermissionRequest()
        // Order matters. The Granted check comes first, because the rationale check applies only
        // to a status that is not Granted.
        when {
            permissionState.status is PermissionStatus.Granted -> onGranted()
            permissionState.status.shouldShowRationale -> {
                onShowRationale()
            }
            else -> onRequest()
        }
    }

    /**
     * The request key doubles as the result key. The dialog is shown in childFragmentManager,
     * which is where the listeners from onViewCreated are registered.
     */
    private fun showTimePickerDialog(
        requestKey: String,
        hour: Int,
        minute: Int
    ) {
        // The current hour and minute are passed in, so the picker opens at the time already set.
        TimePickerDialogFragment.newInstance(requestKey, hour, minute)
            .show(childFragmentManager, TimePickerDialogFragment.getLogTag())
    }
}
