/*
 * Builds the state for a timeline bottom sheet that shows which meals and body records have been
 * logged for the selected date. A caller passes in the current meal and body-record UI states
 * through updateUiState. The view model adds the date label and reads the weight and blood
 * pressure timing configs, then merges everything into one StateFlow that the UI collects through
 * getUiState. Each call launches its own coroutine, and each one overwrites the matching fields
 * through copy.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.evvevan.WeekNavigator
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.meal.ZenleNoUiState
import app.meal.TaberingListUiState
import app.meal.MealSlotUiState
import res.AppStrings
import evvevan.ui.TaberingTimelineUiState
import app.datetime.ResourceHelper
import app.datetime.toDateTimeTz

class TaberingTimelineBottomSheetViewModel(
    private val taberingCurrentDate: WeekNavigator,
    private val apiSyrerenRepository: ZenleNoRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    /**
     * Starts with the date label set to the "today" string, so the sheet has a valid label before
     * the first updateUiState call finishes.
     */
    private val uiState = MutableStateFlow(
        TaberingTimelineUiState(
            dateString = resourceUtil.getString(AppStrings.today)
        )
    )

    /**
     * Both config flows are taken once at construction, and every updateUiState call reads them
     * again with first().
     */
    private val weightConfigName = apiSyrerenRepository.getReliefDiaryConfigName(ZenleNoConfig.Weight.rawName)
    private val bloodPressureConfigName = apiSyrerenRepository.getReliefDiaryConfigName(ZenleNoConfig.BloodPressure.rawName)

    /**
     * Returns the mutable flow typed as StateFlow, so collectors can read it but only this class
     * can write to it.
     */
    fun getUiState(): StateFlow<TaberingTimelineUiState> {
        return uiState
    }

    fun updateUiState(
        eatRecordedState: TaberingListUiState,
        zenleNoUiState: ZenleNoUiState,
    ) {
        viewModelScope.launch {
            // Compares the week navigator's current value with its idea of today. If they are
            // equal, the localized "today" string is shown; otherwise a month/day label built from
            // the date is shown.
            val currentDate = taberingCurrentDate.weekFlow.value
            val currentDateString = if (currentDate == taberingCurrentDate.getToday()) {
                resourceUtil.getString(AppStrings.today)
            } else {
                currentDate.toDateTimeTz().format("M月d日")
            }

            // A meal slot counts as recorded whenever its state is anything other than Default.
            val breakfastRecorded = eatRecordedState.breakfastState !is MealSlotUiState.Default
            val lunchRecorded = eatRecordedState.lunchState !is MealSlotUiState.Default
            val dinnerRecorded = eatRecordedState.dinnerState !is MealSlotUiState.Default
            val afternoonRecorded = eatRecordedState.snackState !is MealSlotUiState.Default
            val weightMorningRecorded = zenleNoUiState.bodyWeightRecordUiState.hasMorningRecord
            val weightNightRecorded = zenleNoUiState.bodyWeightRecordUiState.hasNightRecord
            val bpMorningRecorded = zenleNoUiState.bloodPressureRecordUiState.hasMorningValue()
            val bpNightRecorded = zenleNoUiState.bloodPressureRecordUiState.hasNightValue()
            val brireBexRecorded = zenleNoUiState.brireBexRecordUiState.hasSelectedRecord

            // first() suspends until the config flow emits, so the UI state is not updated until
            // both configs have produced a value.
            val weightTimingConfig = weightConfigName.first()
            val usingWeightMorning: Boolean
            val usingWeightNight: Boolean
            // There are three cases. A config with exactly two entries turns on both morning and
            // night. A null or empty config turns both off. Otherwise the first entry's timing
            // index picks only one of them. For example, a single entry whose timing maps to NIGHT
            // gives morning=false and night=true. A list with three or more entries also falls
            // into the last branch and uses only its first entry.
            if (weightTimingConfig?.size == 2) {
                usingWeightMorning = true
                usingWeightNight = true
            } else if (weightTimingConfig?.firstOrNull() == null) {
                usingWeightMorning = false
                usingWeightNight = false
            } else {
                // If the index maps to neither MORNING nor NIGHT, both flags stay false.
                val singleTiming = BodyRecordsTiming.fromIndex(weightTimingConfig.first().timing)
                usingWeightMorning = (singleTiming == BodyRecordsTiming.MORNING)
                usingWeightNight = (singleTiming == BodyRecordsTiming.NIGHT)
            }

            // Applies the same three-way rule as the weight config, applied here to blood pressure
            // timings.
            val bloodPressureTimingConfig = bloodPressureConfigName.first()
            val usingBloodPressureMorning: Boolean
            val usingBloodPressureNight: Boolean
            if (bloodPressureTimingConfig?.size == 2) {
                usingBloodPressureMorning = true
                usingBloodPressureNight = true
            } else if (bloodPressureTimingConfig?.firstOrNull() == null) {
                usingBloodPressureMorning = false
                usingBloodPressureNight = false
            } else {
                val singleTiming = BodyRecordsTiming.fromIndex(bloodPressureTimingConfig.first().timing)
                usingBloodPressureMorning = (singleTiming == BodyRecordsTiming.MORNING)
                usingBloodPressureNight = (singleTiming == BodyRecordsTiming.NIGHT)
            }

            // The "recorded" flags come from the caller's states. The "should show" flags come
            // from the configs. The brire bex row is always set to shown.
            uiState.update {
                it.copy(
                    dateString = currentDateString,
                    hasBreakfastRecorded = breakfastRecorded,
                    hasLunchRecorded = lunchRecorded,
                    hasDinnerRecorded = dinnerRecorded,
                    hasSnackRecorded = afternoonRecorded,
                    shouldShowBrireBex = true,
                    hasMorningBodyWeightRecorded = weightMorningRecorded,
                    hasNightBodyWeightRecorded = weightNightRecorded,
                    hasMorningBloodPressureRecorded = bpMorningRecorded,
                    hasNightBloodPressureRecorded = bpNightRecorded,
                    hasBrireBexRecorded = brireBexRecorded,
                    shouldShowMorningBodyWeight = usingWeightMorning,
                    shouldShowNightBodyWeight = usingWeightNight,
                    shouldShowMorningBloodPressure = usingBloodPressureMorning,
                    shouldShowNightBloodPressure = usingBloodPressureNight
                )
            }
        }
    }
}
