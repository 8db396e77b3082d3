/*
 * Builds the step screen's state for a chosen period unit and period by loading daily step counts
 * and averages, and lets the screen move between periods, switch units and dismiss a help dialog.
 * selectedUnit and periodPickerState, which holds one picker entry per unit, combine into the
 * selected entry. That entry then combines with the dialog flag into uiState, and each new pair
 * runs the loading block while uiState has subscribers. The public actions only change those
 * source flows, so uiState recomputes by itself. isLoading is true while a load runs and false
 * once it finishes or fails.
 */
package com.lorderel.android.syreren.ui.main.record.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.evvevan.WeekNavigator
import app.steps.chart.DateAndStepRecord
import app.steps.chart.StepGraphCardUiState
import app.steps.chart.StepListUiState
import app.steps.chart.StepScreenUiState
import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.isAfterNow
import app.datetime.toLocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import logging.Logger
import period.PeriodPickerUiState
import period.toRequestBody
import sleep.usecase.GetStepsAverageUseCase
import sleep.usecase.GetStepsUseCase
import java.time.LocalDate

class StepViewModel(
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val taberingCurrentDate: WeekNavigator,
    private val getStepsUseCase: GetStepsUseCase,
    private val getStepAverageUseCase: GetStepsAverageUseCase,
    private val sharedPreference: SyrerenSharedPreference,
) : ViewModel() {
    private val selectedUnit = MutableStateFlow(UnitOfPeriod.WEEK)

    /**
     * All entries are seeded from the week navigator's value read once at construction, so later
     * weekFlow emissions do not move them.
     */
    private val periodPickerState = MutableStateFlow(
        UnitOfPeriod.entries.map {
            PeriodPickerUiState.factory(it, taberingCurrentDate.weekFlow.value.toDateTimeTz())
        },
    )

    /**
     * A match is expected because there is one entry per enum value and the navigation methods
     * swap an entry for a copy with the same unit. Until the first subscription, the WEEK entry
     * built from the navigator stands in as the value.
     */
    private val selectedPeriodPickerUiState = combine(
        selectedUnit,
        periodPickerState,
    ) { unit, pickerEntries ->
        pickerEntries.find { it.unit == unit }
            ?: throw IllegalStateException("selectedPeriodPickerUiState must not be null.")
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PeriodPickerUiState.factory(UnitOfPeriod.WEEK, taberingCurrentDate.weekFlow.value.toDateTimeTz()),
    )

    /**
     * The dialog shows only when the stored flag is false. A null flag, meaning nothing was ever
     * saved, also yields false, so the dialog stays hidden.
     */
    private val stepHelpDialogVisible = MutableStateFlow(
        sharedPreference.stepHelpDialogHasShown.let { if (it != null) !it else false },
    )

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    val uiState = combine(
        selectedPeriodPickerUiState,
        stepHelpDialogVisible,
    ) { periodPickerState, showHelpDialog ->
        try {
            loadingState.update { true }

            val startDate = periodPickerState.startDate.toLocalDate()
            val rangeStart = periodPickerState.rangeStart.toLocalDate()
            val rangeDates = startDate.datesBetween(rangeStart, true)

            // Only the first emission is taken. A null result counts as no records, so every day
            // in the range then maps to a null count.
            val zenleNo = getStepsUseCase(startDate, rangeStart).first()
            val records = buildDailySteps(rangeDates, zenleNo ?: emptyList())
            val averages = getStepAverageUseCase(periodPickerState.toRequestBody())
            // Sorting by epoch day keeps the graph chronological whatever order rangeDates comes
            // in.
            val graphState = records
                .sortedBy { it.recordedOn.toEpochDay() }
                .let { StepGraphCardUiState(periodPickerState.unit, it, averages) }

            // The list leaves out days that are still to come.
            val steps = records
                .filter { !it.recordedOn.isAfter(LocalDate.now()) }
                .let(::StepListUiState)

            val screenState = StepScreenUiState(
                selectedUnitOfPeriod = periodPickerState.unit,
                selectedPeriodPickerUiState = periodPickerState,
                selectedPeriodGraphCardUiState = graphState,
                selectedPeriodListUiState = steps,
                initialShowHelpDialog = showHelpDialog,
            )
            loadingState.update { false }
            screenState
        } catch (cause: Exception) {
            // Cancellation is rethrown so stopping the collector is not logged as a failure. Any
            // other error resets loading, gets reported and yields null, which filterNotNull
            // drops, so the screen keeps its last state.
            if (cause is CancellationException) throw cause
            Logger.logException(cause)
            loadingState.update { false }
            analyticsHelper.sendExceptionNonFatal(cause)
            null
        }
    }
        .filterNotNull()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            StepScreenUiState.fromSelectedDate(
                taberingCurrentDate.weekFlow.value,
                stepHelpDialogVisible.value,
            ),
        )

    private fun buildDailySteps(
        rangeDates: List<LocalDate>,
        bodyRecords: List<ZenleNo>,
    ): List<DateAndStepRecord> {
        // Records are keyed by their recordedOn string and matched against date.toString(). If two
        // records share a date, associateBy keeps the last one. Days without a record or without a
        // step value get null.
        val zenleNoMap = bodyRecords.associateBy(
            { it.recordedOn },
            { it.step?.count },
        )

        return rangeDates.map { date ->
            DateAndStepRecord(date, zenleNoMap[date.toString()])
        }
    }

    fun selectPreviousPeriod() {
        val current = periodPickerState.value.find { it.unit == selectedUnit.value } ?: return
        periodPickerState.update {
            // The period stays as it is when the target date lies after now.
            if (current.previousDate.isAfterNow()) {
                it
            } else {
                // The list minus the current entry plus its shifted copy moves that entry to the
                // end. Lookups are by unit, so the order does not matter.
                periodPickerState.value - current + current.copy(startDate = current.previousDate)
            }
        }
    }

    fun selectNextPeriod() {
        val current = periodPickerState.value.find { it.unit == selectedUnit.value } ?: return
        periodPickerState.update {
            periodPickerState.value - current + current.copy(startDate = current.nextDate)
        }
    }

    fun selectUnit(unit: UnitOfPeriod) {
        selectedUnit.update { unit }
    }

    /**
     * The dialog hides at once, and the saved flag keeps it hidden the next time the view model is
     * built.
     */
    fun dismissStepHelpDialog() {
        stepHelpDialogVisible.update { false }
        sharedPreference.saveStepHelpDialogHasShown(true)
    }
}
