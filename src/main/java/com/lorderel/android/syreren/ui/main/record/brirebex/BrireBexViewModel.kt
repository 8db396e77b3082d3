/*
 * Loads the sleep cycles of a chosen week, month or year, with the period's average, and manages
 * the dialog that edits one day's cycle. uiState recomputes whenever the selected unit, that
 * unit's period picker or reloadCount changes. A failed load is logged and dropped, so the screen
 * keeps its last state. The edit dialog lives in editState. Saving validates the cycle against
 * neighbouring days and meals, posts or puts it, then bumps reloadCount so uiState loads again.
 */
package com.lorderel.android.syreren.ui.main.record.brirebex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import app.datetime.datesBetween
import app.datetime.isAfterNow
import app.datetime.toDateTimeTz
import app.datetime.toLocalDate
import app.datetime.withTime
import app.evvevan.TabeSheetsByDateLoader
import app.evvevan.WeekNavigator
import app.melsafen.BrireBexGraphCardUiState
import app.melsafen.BrireBexListUiState
import app.melsafen.BrireBexScreenUiState
import app.melsafen.DateAndBrireBexRecord
import app.zenleno.ui.EditBrireBexDialogUiState
import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.toBrireBexRecord
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import period.PeriodPickerUiState
import period.toRequestBody
import sleep.usecase.BrireBexValidator
import sleep.usecase.GetBrireBexAverageUseCase
import sleep.usecase.GetSleepCyclesUseCase
import sleep.usecase.PostBrireBexUseCase
import sleep.usecase.PutBrireBexUseCase
import sleep.usecase.ValidationResult
import java.time.LocalDate

/**
 * The sleep history (BrireBexFragment): the sleep cycles of the selected week, month or year with their average,
 * and the edit dialog of one day's cycle.
 */
class BrireBexViewModel(
    private val brireBexValidator: BrireBexValidator,
    private val getSleepCyclesUseCase: GetSleepCyclesUseCase,
    private val getBrireBexAverageUseCase: GetBrireBexAverageUseCase,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val postBrireBexUseCase: PostBrireBexUseCase,
    private val putBrireBexUseCase: PutBrireBexUseCase,
    private val tabeSheetsByDateLoader: TabeSheetsByDateLoader,
    private val resourceHelper: ResourceHelper,
    private val taberingCurrentDate: WeekNavigator,
    private val zenleNoRepository: ZenleNoRepository,
) : ViewModel() {
    /**
     * The period unit shown; it starts at WEEK.
     */
    private val selectedUnit = MutableStateFlow(UnitOfPeriod.WEEK)

    /**
     * One picker per unit, all starting at the current week's date, so each unit keeps its own
     * position when the user switches units.
     */
    private val periodPickerState = MutableStateFlow(
        UnitOfPeriod.entries.map {
            PeriodPickerUiState.factory(it, taberingCurrentDate.weekFlow.value.toDateTimeTz())
        },
    )

    /**
     * Every unit has an entry because the list is built from UnitOfPeriod.entries, and the pickers
     * are only replaced by copies with the same unit.
     */
    private val selectedPeriodPickerUiState = combine(selectedUnit, periodPickerState) { unit, pickerEntries ->
        pickerEntries.find { it.unit == unit }
            ?: throw IllegalStateException("selectedPeriodPickerUiState must not be null.")
    }

    /** Bumped after a save or a deletion, so that the period is loaded again. */
    private val reloadCount = MutableStateFlow(0)

    /**
     * True while a period load runs; it is exposed read-only as isLoadingFlow.
     */
    private val loadingState = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Each change of picker or reload count starts a new load. The range runs from the picker's
     * startDate to its rangeStart, with one record per day, the first cycle of that day, plus the
     * period average. The graph gets the records in date order. Until the first load, the state
     * built from the current week is shown.
     */
    val uiState: StateFlow<BrireBexScreenUiState> = combine(
        selectedPeriodPickerUiState,
        reloadCount,
    ) { periodPicker, _ ->
        try {
            loadingState.update { true }
            val startDate = periodPicker.startDate.toLocalDate()
            val endDate = periodPicker.rangeStart.toLocalDate()
            val records = buildDailyRecords(
                startDate.datesBetween(endDate, true),
                getSleepCyclesUseCase(startDate.toString(), endDate.toString()).first(),
            )
            val average = getBrireBexAverageUseCase(periodPicker.toRequestBody())
            val screenState = BrireBexScreenUiState(
                selectedUnitOfPeriod = periodPicker.unit,
                selectedPeriodPickerUiState = periodPicker,
                selectedPeriodBrireBexGraphCardUiState = BrireBexGraphCardUiState(
                    periodPicker.unit,
                    records.sortedBy { it.recordedOn.toEpochDay() },
                    average,
                ),
                // The list leaves out days that are still to come.
                selectedPeriodBrireBexListUiState = BrireBexListUiState(records.filter { !it.recordedOn.isAfter(LocalDate.now()) }),
            )
            loadingState.update { false }
            screenState
        } catch (cause: Exception) {
            // Cancellation is rethrown, so a stop of collection under WhileSubscribed is not
            // logged or reported as an error.
            if (cause is CancellationException) throw cause
            Logger.logException(cause)
            loadingState.update { false }
            analyticsHelper.sendExceptionNonFatal(cause)
            // The null is removed by filterNotNull, so a failed load leaves the previous screen
            // state in place.
            null
        }
    }
        .filterNotNull()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            BrireBexScreenUiState.fromSelectedDate(taberingCurrentDate.weekFlow.value),
        )

    /**
     * Reset to a fresh state for the current time whenever the dialog is dismissed.
     */
    private val editState = MutableStateFlow(EditBrireBexDialogUiState.createForDate(DateTimeTz.nowLocal()))
    val editStateFlow: StateFlow<EditBrireBexDialogUiState> = editState.asStateFlow()

    /** The first sleep cycle of each day (a day without one has a null record). */
    private fun buildDailyRecords(dates: List<LocalDate>, bodyRecords: List<ZenleNo>): List<DateAndBrireBexRecord> {
        // Days are matched by the record's recordedOn string against LocalDate.toString(), so both
        // must use the same ISO form; with two records for one day, associateBy keeps the last.
        val cycles = bodyRecords.associateBy({ it.recordedOn }, { it.sleepCycles?.firstOrNull() })
        // A date with no body record, or a record without cycles, gets a null record.
        return dates.map { date -> DateAndBrireBexRecord(date, cycles[date.toString()]?.toBrireBexRecord()) }
    }

    fun onClickUnitOfPeriodSwitch(unit: UnitOfPeriod) {
        selectedUnit.update { unit }
    }

    /**
     * The entry is replaced by a copy moved to the end of the list; lookups by unit still find it.
     */
    fun onClickPeriodPickerPreviousIcon() {
        val current = periodPickerState.value.find { it.unit == selectedUnit.value } ?: return
        // The period stays as it is when the target date lies after now.
        if (current.previousDate.isAfterNow()) return
        periodPickerState.update { it - current + current.copy(startDate = current.previousDate) }
    }

    /**
     * Unlike previous, this has no date check.
     */
    fun onClickPeriodPickerNextIcon() {
        val current = periodPickerState.value.find { it.unit == selectedUnit.value } ?: return
        periodPickerState.update { it - current + current.copy(startDate = current.nextDate) }
    }

    /**
     * Opens the edit dialog on a day of the list: its recorded cycle, or a new one from 23:00 of the day before to
     * 07:00 of the day.
     */
    fun startEditBrireBex(item: DateAndBrireBexRecord) {
        // For a day D with no record, the new cycle runs from 23:00 on D-1 to 07:00 on D, with a
        // null id, so saving it posts a new cycle.
        val record = item.brireBexRecord ?: item.recordedOn.toDateTimeTz().let { day ->
            BrireBexRecord(
                id = null,
                recordedOn = item.recordedOn,
                bedtimeAt = day.minus(1.days).withTime(23, 0),
                wakeupAt = day.withTime(7, 0),
            )
        }
        // Storing the same record as the original lets onCompleteEditBrireBexDialog recognise an
        // unchanged dialog and close it without saving.
        editState.update {
            it.copy(shouldShow = true, brireBexRecord = record, originalBrireBexRecord = record, validationMessage = null)
        }
    }

    private fun updateRecord(change: (BrireBexRecord) -> BrireBexRecord) {
        editState.update { it.copy(brireBexRecord = change(it.brireBexRecord)) }
    }

    /**
     * Only the date changes; the bedtime's hour and minute are kept. setWakeupDate does the same
     * for the wakeup.
     */
    fun setBedtimeDate(date: DateTimeTz) = updateRecord {
        it.copy(bedtimeAt = date.withTime(it.bedtimeAt.hours, it.bedtimeAt.minutes))
    }

    fun setWakeupDate(date: DateTimeTz) = updateRecord {
        it.copy(wakeupAt = date.withTime(it.wakeupAt.hours, it.wakeupAt.minutes))
    }

    fun setBedtime(hour: Int, minute: Int) = updateRecord { it.copy(bedtimeAt = it.bedtimeAt.withTime(hour, minute)) }

    fun setWakeupTime(hour: Int, minute: Int) = updateRecord { it.copy(wakeupAt = it.wakeupAt.withTime(hour, minute)) }

    /**
     * The ring picker's times: a bedtime later in the day than the wakeup lies on the day before the wakeup.
     */
    fun onChangeTimeRange(bedHour: Int, bedMinute: Int, wakeHour: Int, wakeMinute: Int) = updateRecord {
        // Minutes since midnight decide the day. For example, a bedtime of 23:30 (1410) against a
        // wakeup of 07:00 (420) goes to the day before; a bedtime of 01:00 (60) stays on the
        // wakeup's day, as does an equal time.
        val bedtimeDay = if (bedHour * 60 + bedMinute > wakeHour * 60 + wakeMinute) it.wakeupAt.minus(1.days) else it.wakeupAt
        it.copy(bedtimeAt = bedtimeDay.withTime(bedHour, bedMinute), wakeupAt = it.wakeupAt.withTime(wakeHour, wakeMinute))
    }

    fun onDismissEditBrireBexDialog() {
        editState.update { EditBrireBexDialogUiState.createForDate(DateTimeTz.nowLocal()) }
    }

    /**
     * Checks the edited cycle against the cycles and meals of its day and the days either side, then posts a new
     * cycle or puts a saved one, and loads the period again.
     */
    fun onCompleteEditBrireBexDialog() {
        val current = editState.value
        // A second tap while a save runs is ignored.
        if (current.isProcessing) return
        if (current.originalBrireBexRecord == current.brireBexRecord) {
            onDismissEditBrireBexDialog()
            return
        }
        editState.update { it.copy(isProcessing = true) }
        val record = current.brireBexRecord
        viewModelScope.launch {
            val day = record.recordedOn
            // Cycles from D-1 to D+1 are fetched so the validator can compare the edit with its
            // neighbours; a failed fetch counts as no cycles.
            val cycles = runCatching {
                getSleepCyclesUseCase(day.minusDays(1).toString(), day.plusDays(1).toString()).first()
            }.getOrDefault(emptyList())
            // Collects the cycles recorded on one date as BrireBexRecord values.
            fun on(date: LocalDate) = cycles.filter { it.recordedOn == date.toString() }
                .flatMap { it.sleepCycles.orEmpty() }.map { it.toBrireBexRecord() }
            // Meals from D-1 to D; a failed load counts as none.
            val tabesheets = runCatching {
                tabeSheetsByDateLoader.loadTabesheets(
                    day.minusDays(1).toDateTimeTz(), day.toDateTimeTz(), emptyList(), {}, {}, {},
                ).first()
            }.getOrNull().orEmpty()
            val validation = brireBexValidator.validate(
                record, on(day.minusDays(1)), on(day), on(day.plusDays(1)), DateTimeTz.nowLocal(), tabesheets,
            )
            // A failed validation keeps the dialog open with the message and allows another try.
            if (validation is ValidationResult.Failure) {
                editState.update { it.copy(validationMessage = validation.errorMessage, isProcessing = false) }
                return@launch
            }
            // A record without an id is new and is posted; one with an id is put.
            val result = if (record.id == null) postBrireBexUseCase(record) else putBrireBexUseCase(record)
            if (result.isFailure) {
                editState.update {
                    it.copy(validationMessage = resourceHelper.getString(R.string.defaultErrorMessage), isProcessing = false)
                }
                return@launch
            }
            // On success the dialog closes and the period loads again.
            onDismissEditBrireBexDialog()
            reloadCount.update { it + 1 }
        }
    }

    /** Deletes the saved cycle of the dialog, then closes it and loads the period again. */
    fun deleteBrireBex(onDeleted: () -> Unit) {
        // Does nothing when the dialog holds no saved cycle; the original record's id is used, not
        // the edited one.
        val id = editState.value.originalBrireBexRecord.id ?: return
        editState.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            // On success the dialog closes, the period reloads, and onDeleted runs after that; on
            // failure the dialog stays open with the default error message and processing cleared.
            runCatching { zenleNoRepository.deleteSleepCycle(id) }
                .onSuccess {
                    onDismissEditBrireBexDialog()
                    reloadCount.update { it + 1 }
                    onDeleted()
                }
                .onFailure { cause ->
                    Logger.logException(cause)
                    editState.update {
                        it.copy(validationMessage = resourceHelper.getString(R.string.defaultErrorMessage), isProcessing = false)
                    }
                }
        }
    }
}
