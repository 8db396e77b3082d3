/*
 * Hosts a Compose screen of daily meal, body weight, blood pressure, step and nutrition records,
 * and wires each of its callbacks to navigation, an analytics event or a method of a view model
 * shared with the parent fragment. onCreateView builds the screen state from that view model's
 * flows, and onViewCreated then registers the time picker result listeners and starts the
 * coroutines that reload data on date changes and open the record timeline sheet on request. Time
 * picker results come back through the child fragment manager under request keys that must match
 * between the callers of showTimePickerDialog and the listeners. The timeline bottom sheet gets a
 * snapshot of the shared state when it opens and hands the chosen record type back to the shared
 * view model.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingRecordTimelineBottomSheetDialog
import com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingTimelineBottomSheetViewModel
import com.lorderel.android.syreren.ui.common.TimePickerDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.navigation.findNavController
import app.formatting.navigateToBloodPressureFragment
import app.formatting.navigateToBodyWeightFragment
import app.links.navigateWithPopUpToEvveVan
import app.links.navigateToNutrition
import app.links.navigateToPfcBalance
import app.links.navigateToRecipe
import app.formatting.navigateToBrireBexFragment
import app.formatting.navigateToStepFragment
import app.meal.TaberingScreenUiState
import app.ui.tabering.TaberingScreen

@AndroidEntryPoint
class TaberingFragment : Hilt_TaberingFragment() {

    /**
     * Injected by Hilt when the fragment attaches, so it is ready by the time onCreateView and the
     * callbacks below use it.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    // Shared with the parent fragment
    internal val taberingViewModel: TaberingViewModel by parentViewModels()
    /**
     * Scoped to this fragment, so it lives and is cleared with the fragment rather than with the
     * parent.
     */
    internal val allNutritionViewModel: AllNutritionBottomSheetViewModel by viewModels()
    internal val recordSnackViewModel: RecordSnackBottomSheetViewModel by viewModels()
    /**
     * Fragment-scoped state for the timeline sheet; showTimelineBottomSheetDialog fills it before
     * every show.
     */
    private val timelineViewModel: TaberingTimelineBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is the fragment's whole root view, which is why the timeline listener
        // can cast requireView() to ComposeView.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so a fragment kept on
            // the back stack builds a fresh composition with each new view instead of keeping the
            // old one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each state is read through collectAsState().value, so any emission on one of
                // these flows recomposes the screen with a new TaberingScreenUiState; inside
                // apply, this is the ComposeView, so findNavController resolves from the view
                // tree.
                TaberingScreen(
                    uiState = TaberingScreenUiState(
                        taberingUiState = taberingViewModel.getTaberingUiState().collectAsState().value,
                        calendarUiState = taberingViewModel.getCalendarUiState().collectAsState().value,
                        taberingListUiState = taberingViewModel.getEvvevanMapState().collectAsState().value,
                        nutritionUiState = taberingViewModel.getNutritionUiState().collectAsState().value,
                        sollaRioGraphUiState = taberingViewModel.getSollaRioGraphUiState().collectAsState().value,
                        zenleNoUiState = taberingViewModel.getZenleNoUiState().collectAsState().value,
                        initialShowDialog = taberingViewModel.getTaberingDialogState().collectAsState().value,
                        editBrireBexDialogUiState = taberingViewModel.getBrireBexEditUiState().collectAsState().value
                    ),
                    onStartRecordClick = {
                        showTimelineBottomSheetDialog()
                        analytics.sendTaberingClick("tabering_start_record_button")
                    },
                    onPreviousWeekClick = taberingViewModel::showPreviousWeek,
                    onNextWeekClick = taberingViewModel::showNextWeek,
                    onBreakfastClick = {
                        this.findNavController()
                            ?.navigateWithPopUpToEvveVan(true)
                    },
                    onLunchClick = {
                        this.findNavController()
                            ?.navigateWithPopUpToEvveVan(true)
                    },
                    onDinnerClick = {
                        this.findNavController()
                            ?.navigateWithPopUpToEvveVan(true)
                    },
                    onDateSelect = taberingViewModel::setCurrentDate,
                    onTodayClick = taberingViewModel::selectToday,
                    onSnackRecordClick = {
                        ShowRecordSnackSheet(this@TaberingFragment, this)()
                    },
                    onHomeGraphClick = {
                        analytics.sendTaberingClick("tabering_home_body_weight_graph")
                        this.findNavController()
                            ?.navigateToBodyWeightFragment()
                    },
                    onAddBodyWeightRecordClick = {
                        analytics.sendTaberingClick("tabering_home_add_body_weight_record_button")
                        taberingViewModel.showInputBodyWeightDialog(
                            timing = BodyRecordsTiming.MORNING,
                            createNew = true
                        )
                    },
                    onBloodPressureGraphClick = {
                        analytics.sendTaberingClick("tabering_home_blood_pressure_graph")
                        this.findNavController()
                            ?.navigateToBloodPressureFragment()
                    },
                    onAddBloodPressureRecordClick = {
                        analytics.sendTaberingClick("tabering_home_add_blood_pressure_record_button")
                        taberingViewModel.showInputBloodPressureDialog(
                            timing = BodyRecordsTiming.MORNING,
                            createNew = true
                        )
                    },
                    onBrireBexGraphClick = {
                        this.findNavController()
                            ?.navigateToBrireBexFragment()
                    },
                    onAddBrireBexRecordClick = {
                        taberingViewModel.showWakeUpBrireBex()
                    },
                    onNutritionGraphClick = {
                        this.findNavController()
                            ?.navigateToNutrition()
                    },
                    onSollaRioGraphClick = {
                        this.findNavController()
                            ?.navigateToPfcBalance()
                    },
                    onAllNutritionClick = {
                        ShowAllNutritionSheet(this@TaberingFragment)()
                    },
                    onNutritionGraphTypeSelect = NutritionGraphTypeHandler(taberingViewModel),
                    onStepGraphClick = {
                        this.findNavController()
                            ?.navigateToStepFragment()
                    },
                    onEvveVanDeleteClick = taberingViewModel::deleteEvveVan,
                    onTimelineClick = {
                        showTimelineBottomSheetDialog()
                    },
                    onEvveVanClick = RecordedEvvevanClickHandler(this@TaberingFragment, this),
                    onBrireBexDialogDismiss = taberingViewModel::cancelBrireBexEdit,
                    onBodyWeightDialogDismiss = taberingViewModel::resetZenleNoEdit,
                    onBloodPressureDialogDismiss = taberingViewModel::resetZenleNoInput,
                    onRecipeClick = {
                        this.findNavController()
                            ?.navigateToRecipe()
                    },
                    onBedtimeClick = { hourOfDay, minute ->
                        showTimePickerDialog("key_request_bedtime_time", hourOfDay, minute)
                    },
                    onBrireBexSave = taberingViewModel::completeBrireBexEdit,
                    onBrireBexTimeRangeChange = BrireBexTimeRangeChangeHandler(taberingViewModel),
                    onWakeupTimeClick = { hourOfDay, minute ->
                        showTimePickerDialog("key_request_wakeup_time", hourOfDay, minute)
                    },
                    onBodyWeightSave = {
                        taberingViewModel.saveBodyWeight(it, taberingViewModel::resetZenleNoEdit)
                    },
                    onBloodPressureSave = {
                        systolic, diastolic -> taberingViewModel.saveBloodPressure(systolic, diastolic, taberingViewModel::resetZenleNoInput)
                    },
                    onBodyWeightDelete = {
                        taberingViewModel.deleteBodyWeight()
                    },
                    onBloodPressureDelete = {
                        taberingViewModel.deleteBloodPressure()
                    },
                    onDialogDismiss = taberingViewModel::dismissTaberingDialog
                )
            }
        }
    }

    /**
     * Runs on every resume, so coming back from another screen or from the background logs the
     * display and screen view again.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendTaberingDisplay("tabering_home")
        analytics.sendScreenView(
            null,
            TaberingFragment::class.java.simpleName
        )
    }

    /**
     * Listeners are registered on childFragmentManager because showTimePickerDialog shows the
     * picker there; the request keys must be the same strings the bedtime and wake-up callbacks
     * pass.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the listener is removed with the view and registered
        // again for each new view; Bundle.getInt gives 0 for a missing key, which would set
        // midnight.
        childFragmentManager.setFragmentResultListener(
            "key_request_bedtime_time",
            viewLifecycleOwner
        ) { _, bundle ->
            taberingViewModel.setBedtime(
                hour = bundle.getInt("key_result_hour"),
                minute = bundle.getInt("key_result_minute")
            )
        }
        // Same pattern as bedtime, routed to setWakeupTime.
        childFragmentManager.setFragmentResultListener(
            "key_request_wakeup_time",
            viewLifecycleOwner
        ) { _, bundle ->
            taberingViewModel.setWakeupTime(
                hour = bundle.getInt("key_result_hour"),
                minute = bundle.getInt("key_result_minute")
            )
        }

        // Collects only while STARTED, so a request made while the fragment is stopped opens the
        // sheet once it is visible again.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                taberingViewModel.getCalendarLoading().collect {
                    // Resetting the flag right after showing makes each request open the sheet
                    // only once, even though collection restarts on each return to STARTED.
                    if (it) {
                        showTimelineBottomSheetDialog()
                        taberingViewModel.setCalendarLoading(false)
                    }
                }
            }
        }
        // Loads the records of the selected date's week each time another date is selected.
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged keeps a re-emitted equal date from reloading everything; each
            // load runs in its own child coroutine of the view lifecycle scope, so the loads run
            // side by side and stop when the view is destroyed.
            selectedDateFlow().distinctUntilChanged().collect { date ->
                launch { loadTabesheets(this@TaberingFragment) }
                launch { loadSleepCycles(this@TaberingFragment) }
                launch { loadBodyWeights(this@TaberingFragment) }
                launch { taberingViewModel.fetchBloodPressures() }
                // Of these loads, only the step fetch takes the emitted date as an argument.
                launch { taberingViewModel.fetchSteps(date) }
            }
        }
        // Handles a request already pending when the view is created, before the collector above
        // starts; the reset to false keeps that collector from opening a second sheet for the same
        // request.
        if (taberingViewModel.getCalendarLoading().value) {
            showTimelineBottomSheetDialog()
            taberingViewModel.setCalendarLoading(false)
        }
    }

    /**
     * The picker starts at the given hour and minute and reports its result under requestKey, with
     * the values in key_result_hour and key_result_minute as read by the listeners in
     * onViewCreated.
     */
    internal fun showTimePickerDialog(requestKey: String, hourOfDay: Int, minute: Int) {
        TimePickerDialogFragment.newInstance(
            requestKey = requestKey,
            initialHour = hourOfDay,
            initialMinute = minute
        ).show(childFragmentManager, TimePickerDialogFragment.getLogTag())
    }

    private fun showTimelineBottomSheetDialog() {
        // Copies the current meal map and body record state into the sheet's view model once per
        // opening; this method pushes no later change to an open sheet.
        timelineViewModel.updateUiState(taberingViewModel.getEvvevanMapState().value, taberingViewModel.getZenleNoUiState().value)
        // Each listener method logs a click event and then hands the choice to the shared view
        // model, so the sheet itself holds no record logic.
        TaberingRecordTimelineBottomSheetDialog.Builder(this)
            .listen(object : TaberingRecordTimelineBottomSheetDialog.Listener {
                override fun onEatBreakfast() {
                    analytics.sendTaberingClick("tabering_timeline_breakfast_button")
                    // The view model saves a draft for the timing, then the meal record screen opens.
                    taberingViewModel.onClickEatButton(EvveVanTiming.Breakfast, OpenEvveVanFromTimingAction(requireView() as ComposeView))
                }

                override fun onEatLunch() {
                    analytics.sendTaberingClick("tabering_timeline_lunch_button")
                    // Same flow as breakfast, with the lunch timing.
                    taberingViewModel.onClickEatButton(EvveVanTiming.Lunch, OpenEvveVanFromTimingAction(requireView() as ComposeView))
                }

                override fun onEatDinner() {
                    analytics.sendTaberingClick("tabering_timeline_dinner_button")
                    // Same flow as breakfast, with the dinner timing.
                    taberingViewModel.onClickEatButton(EvveVanTiming.Dinner, OpenEvveVanFromTimingAction(requireView() as ComposeView))
                }

                override fun onEatSnack() {
                    analytics.sendTaberingClick("tabering_timeline_snack_button")
                    // Same flow as breakfast, with the snack timing.
                    taberingViewModel.onClickEatButton(EvveVanTiming.Snack, OpenEvveVanFromTimingAction(requireView() as ComposeView))
                }

                override fun onBodyWeightMorning() {
                    analytics.sendTaberingClick("tabering_timeline_body_weight_morning_button")
                    // Unlike the home screen's add button, these calls leave createNew at its
                    // default value and pass the timing chosen in the sheet.
                    taberingViewModel.showInputBodyWeightDialog(
                        timing = BodyRecordsTiming.MORNING
                    )
                }

                override fun onBodyWeightNight() {
                    analytics.sendTaberingClick("tabering_timeline_body_weight_night_button")
                    taberingViewModel.showInputBodyWeightDialog(
                        timing = BodyRecordsTiming.NIGHT
                    )
                }

                override fun onBloodPressureMorning() {
                    analytics.sendTaberingClick("tabering_timeline_blood_pressure_morning_button")
                    // Same as the body weight entries, for blood pressure with the morning timing.
                    taberingViewModel.showInputBloodPressureDialog(
                        timing = BodyRecordsTiming.MORNING
                    )
                }

                override fun onBloodPressureNight() {
                    analytics.sendTaberingClick("tabering_timeline_blood_pressure_night_button")
                    // Night counterpart of the morning blood pressure entry.
                    taberingViewModel.showInputBloodPressureDialog(
                        timing = BodyRecordsTiming.NIGHT
                    )
                }

                override fun onBrireBex() {
                    analytics.sendTaberingClick("tabering_timeline_sleep_cycle_button")
                    // Opens the same edit flow as the home screen's add button, logged under its
                    // own event name.
                    taberingViewModel.showWakeUpBrireBex()
                }
            })
            .build()
            .show(childFragmentManager, "TaberingSelectWhatRecordBottomSheetDialog")
    }

    companion object
}
