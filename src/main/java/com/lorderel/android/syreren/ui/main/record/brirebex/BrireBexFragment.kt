/*
 * Hosts a Compose screen inside a fragment and connects it to a view model that owns all of its
 * state. The fragment collects three flows from the view model: the screen state, the edit dialog
 * state and a loading flag. User actions go back to the view model as calls. Date pickers hand
 * their result straight to a callback. Time pickers reply through fragment results on the child
 * fragment manager, using the request keys in the companion object. The listeners for those
 * results are registered in onViewCreated, which runs after onCreateView has built the view.
 */
package com.lorderel.android.syreren.ui.main.record.brirebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.zenleno.ui.EditBrireBexDialog
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.evvevan.DatePickerDialogFragment
import com.lorderel.android.syreren.ui.common.TimePickerDialogFragment
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import com.soywiz.klock.days
import app.datetime.toDateTimeTz
import javax.inject.Inject
import res.AppStrings
import app.brirebex.BrireBexScreen
import app.ui.common2.LoadingView

@AndroidEntryPoint
class BrireBexFragment : Hilt_BrireBexFragment() {
    /**
     * Injected when the fragment is attached; it is lateinit, so it must not be read before
     * injection has happened.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    private val viewModel: BrireBexViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole UI is a ComposeView, so the inflater and container are not used.
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                // Each emission from the view model recomposes this block with the new state.
                val uiState by viewModel.uiState.collectAsState()

                BrireBexScreen(
                    uiState = uiState,
                    modifier = Modifier.systemBarsPadding(),
                    onClickBackIcon = {
                        Navigation.findNavController(view).navigateUp()
                    },
                    onClickUnitOfPeriodSwitch = { period -> viewModel.onClickUnitOfPeriodSwitch(period) },
                    onClickPeriodPickerPreviousIcon = { viewModel.onClickPeriodPickerPreviousIcon() },
                    onClickPeriodPickerNextIcon = { viewModel.onClickPeriodPickerNextIcon() },
                    onClickBrireBexListItem = { item ->
                        analytics.sendTaberingClick("sleep_cycle_screen_list_item")
                        viewModel.startEditBrireBex(item)
                    }
                )

                // The edit dialog is composed only while shouldShow is true, so the view model
                // controls when it opens and closes.
                val brireBexState by viewModel.editStateFlow.collectAsState()
                if (brireBexState.shouldShow) {
                    // A record with a null id gets false here, and that value is passed as the
                    // dialog's enabled flag.
                    val isDeletionEnabled = brireBexState.originalBrireBexRecord.id != null
                    // The bedtime date picker allows recordedOn and the day before it, so for a
                    // record on the 10th the range is the 9th to the 10th. The wakeup date picker
                    // allows only recordedOn. Time pickers do not use a callback: their result
                    // comes back through the listeners set up in onViewCreated.
                    EditBrireBexDialog(
                        uiState = brireBexState,
                        onClickBedtimeDate = { record ->
                            val recordedDate = record.recordedOn.toDateTimeTz()
                            DatePickerDialogFragment.show(
                                childFragmentManager,
                                record.bedtimeAt,
                                recordedDate.minus(1.days),
                                recordedDate,
                            ) { updatedDate ->
                                viewModel.setBedtimeDate(updatedDate)
                            }
                        },
                        onClickBedtimeTime = { record ->
                            showTimePicker(
                                REQUEST_BEDTIME_TIME_KEY,
                                record.bedtimeAt.hours,
                                record.bedtimeAt.minutes,
                            )
                        },
                        onClickWakeupDate = { record ->
                            val recordedDate = record.recordedOn.toDateTimeTz()
                            DatePickerDialogFragment.show(
                                childFragmentManager,
                                record.wakeupAt,
                                recordedDate,
                                recordedDate,
                            ) { updatedDate ->
                                viewModel.setWakeupDate(updatedDate)
                            }
                        },
                        onClickWakeupTime = { record ->
                            showTimePicker(
                                REQUEST_WAKEUP_TIME_KEY,
                                record.wakeupAt.hours,
                                record.wakeupAt.minutes,
                            )
                        },
                        onDismiss = { viewModel.onDismissEditBrireBexDialog() },
                        onComplete = { viewModel.onCompleteEditBrireBexDialog() },
                        onChangeTimeRange = { bedHour, bedMinute, wakeHour, wakeMinute ->
                            viewModel.onChangeTimeRange(bedHour, bedMinute, wakeHour, wakeMinute)
                        },
                        enabled = isDeletionEnabled,
                        onErrorAction = {
                            viewModel.deleteBrireBex {
                                // The delete callback may run after the view is gone, so it
                                // returns without showing a snackbar when the fragment view is
                                // null.
                                val fragmentView = this@BrireBexFragment.view ?: return@deleteBrireBex
                                SnackbarHelper.showSnackbar(fragmentView, getString(AppStrings.brireBexDeleted))
                            }
                        },
                    )
                }

                // The loading view is composed after the screen and fills the whole area.
                val isLoading by viewModel.isLoadingFlow.collectAsState()
                if (isLoading) {
                    LoadingView(modifier = Modifier.systemBarsPadding().fillMaxSize())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the screen view is logged each time
        // the fragment comes back to the foreground.
        analytics.sendScreenView(null, "BrireBexFragment")
    }

    private fun showTimePicker(
        timeType: String,
        hour: Int,
        minute: Int,
    ) {
        // The time type string is passed as the request key and the picker is shown on
        // childFragmentManager, the same manager whose listeners handle its result.
        TimePickerDialogFragment.newInstance(timeType, hour, minute)
            .show(childFragmentManager, TimePickerDialogFragment.getLogTag())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and receive results only while the view is at least started.
        childFragmentManager.setFragmentResultListener(
            REQUEST_BEDTIME_TIME_KEY,
            viewLifecycleOwner,
        ) { _, result ->
            val selectedHour = result.getInt("key_result_hour")
            // getInt returns 0 when a key is missing, so a result without these keys sets the time
            // to 00:00.
            val selectedMinute = result.getInt("key_result_minute")
            viewModel.setBedtime(selectedHour, selectedMinute)
        }
        childFragmentManager.setFragmentResultListener(
            REQUEST_WAKEUP_TIME_KEY,
            viewLifecycleOwner,
        ) { _, result ->
            val selectedHour = result.getInt("key_result_hour")
            // Same result keys and 0 default as in the bedtime listener above.
            val selectedMinute = result.getInt("key_result_minute")
            viewModel.setWakeupTime(selectedHour, selectedMinute)
        }
    }

    companion object {
        /**
         * Each key is used both in showTimePicker and in a listener, so both sides must keep the
         * same string.
         */
        private const val REQUEST_BEDTIME_TIME_KEY = "key_request_bedtime_time"
        private const val REQUEST_WAKEUP_TIME_KEY = "key_request_wakeup_time"
    }
}
