/*
 * Backs the blood pressure screen: the chosen period unit and that unit's picker state, combined
 * with a refresh counter, trigger a repository fetch of the period's records and average, which
 * are paired per date into morning and night entries and exposed as uiState. Each fetch also
 * caches the raw records in bodyRecords, which findLatestBloodPressureBefore and the edit path of
 * saveBloodPressure read, so those see data only after uiState has been collected at least once. A
 * selected (record, isMorning) pair drives deletion, and saving either posts a new record or
 * patches an existing one, then writes the values through googleFitUseCase.
 */
package com.lorderel.android.syreren.ui.main.record.bloodpressure

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.BloodPressure
import com.lorderel.android.data.model.BloodPressureRecord
import com.lorderel.android.data.model.BloodPressureValue
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.MutableTiming
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.isAfterNow
import app.datetime.isSameDate
import app.datetime.StringToDate
import app.datetime.toLocalDate
import app.googlefit.GoogleFitImporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import period.PeriodPickerUiState
import app.formatting.nextNotificationDateByFlag
import app.bloodpressure.chart.BloodPressureGraphCardUiState
import app.bloodpressure.chart.DateAndBloodPressureRecord
import app.composables.bloodpressure.BloodPressureScreenUiState
import app.evvevan.WeekNavigator
import java.time.LocalDate

@StabilityInferred(parameters = 0)
class BloodPressureViewModel(
    private val zenleNoRepository: ZenleNoRepository,
    private val googleFitUseCase: GoogleFitImporter,
    private val syrerenSharedPreference: SyrerenSharedPreference,
    private val taberingCurrentDate: WeekNavigator,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) : ViewModel() {
    private val weightConfigName =
        zenleNoRepository.getReliefDiaryConfigName(ZenleNoConfig.Weight.rawName).asLiveData()

    /**
     * Starts at WEEK; changing it only switches which entry of periodEntries drives the fetch, so
     * each unit keeps its own position.
     */
    private val selectedPeriod = MutableStateFlow(UnitOfPeriod.WEEK)

    /**
     * One picker state per UnitOfPeriod, each seeded from the navigator's week value read once at
     * construction; later emissions of weekFlow are not followed.
     */
    private val periodEntries = MutableStateFlow(
        UnitOfPeriod.entries.map { PeriodPickerUiState.factory(it, taberingCurrentDate.weekFlow.value.toDateTimeTz()) },
    )

    /**
     * Raw records of the last successful fetch, overwritten each time uiState recomputes.
     */
    private val bodyRecords = MutableStateFlow(listOf<ZenleNo>())

    /**
     * 選択された [UnitOfPeriod] の [PeriodPickerUiState]。
     */
    private val selectedPeriodPickerUiState = combine(
        selectedPeriod,
        periodEntries,
    ) { unit, entries ->
        checkNotNull(
            entries.firstOrNull { it.unit == unit },
        ) { "selectedPeriodPickerUiState must not be null." }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PeriodPickerUiState.factory(UnitOfPeriod.WEEK, taberingCurrentDate.weekFlow.value.toDateTimeTz()),
    )

    /**
     * Its value is ignored by the combine below; incrementing always yields a new value, so the
     * fetch reruns for an unchanged period.
     */
    private val refreshCount = MutableStateFlow(0)

    /**
     * True while a fetch is running, and reset to false on success, on a caught exception and in
     * the outer catch.
     */
    private val loading = MutableStateFlow(false)

    private val isLoading = loading.asStateFlow()

    /**
     * Every emission of the picker state or the refresh counter reruns the whole fetch; a failed
     * run yields null, which filterNotNull drops, so the previous state stays visible. With
     * WhileSubscribed the fetch runs only while something collects.
     */
    private val uiState: StateFlow<BloodPressureScreenUiState> = combine(
        selectedPeriodPickerUiState,
        refreshCount,
    ) { uiState1, _ ->
        try {
            loading.value = true

            // One date per entry of the screen; every date gets a DateAndBloodPressureRecord even
            // when nothing was recorded on it.
            val dates =
                uiState1.startDate
                    .toLocalDate()
                    .datesBetween(
                        uiState1.rangeStart.toLocalDate(),
                        true,
                    )
            // A null response or body becomes an empty list, so an empty period still produces
            // date entries with null values instead of an error.
            val bodyRecords =
                zenleNoRepository.getBloodPressure(
                    uiState1.startDate.format("yyyy-MM-dd"),
                    uiState1.rangeStart.format("yyyy-MM-dd"),
                )?.body()?.bodyRecords ?: listOf()
            // The qualifier is needed because the local val shadows the field of the same name.
            this@BloodPressureViewModel.bodyRecords.value = bodyRecords
            val bloodPressures = pairBodyRecords(dates, bodyRecords)
            // May be null; it is passed to the graph state unchanged.
            val bloodPressureAverage =
                zenleNoRepository.getBloodPressureAverage(
                    uiState1.startDate,
                    uiState1.rangeStart,
                )?.body()?.average
            // The record list drops dates after today, while the graph below keeps every date of
            // the period.
            val listBloodPressure = bloodPressures.filter { it.recordedOn <= LocalDate.now() }
            val bloodPressureGraphCardUiState =
                BloodPressureGraphCardUiState(
                    unitOfPeriod = uiState1.unit,
                    dateAndBloodPressureRecords =
                        bloodPressures.sortedBy {
                            // Sorted ascending by epoch day, so the graph runs from the oldest
                            // date to the newest.
                            it.recordedOn.toEpochDay()
                        },
                    averageBloodPressureValue = bloodPressureAverage,
                )
            loading.value = false
            BloodPressureScreenUiState(selectedUnitOfPeriod = uiState1.unit, selectedPeriodPickerUiState = uiState1, selectedPeriodAllBloodPressureRecords = listBloodPressure, selectedPeriodBloodPressureGraphUiState = bloodPressureGraphCardUiState)
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping collection is not logged or reported as a
            // failure.
            if (e is CancellationException) throw e
            Logger.d(e)
            loading.value = false
            analyticsHelper.sendExceptionNonFatal(e)
            null
        }
    }.filterNotNull().catch {
        // Handles exceptions thrown outside the inner try, clearing the loading flag so it does
        // not stay on.
        Logger.d(it)
        loading.value = false
        analyticsHelper.sendExceptionNonFatal(it)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        BloodPressureScreenUiState.createForDate(taberingCurrentDate.weekFlow.value),
    )

    /**
     * The record the user picked, paired with true for its morning side or false for its night
     * side; null means nothing is selected.
     */
    private val selectedRecord =
        MutableStateFlow<Pair<DateAndBloodPressureRecord, Boolean>?>(null)
    private val selectedRecordFlow = selectedRecord.asStateFlow()

    fun getSelectedRecordState(): StateFlow<Pair<DateAndBloodPressureRecord, Boolean>?> =
        selectedRecordFlow

    fun getLoadingState(): StateFlow<Boolean> = isLoading

    fun getUiState(): StateFlow<BloodPressureScreenUiState> = uiState

    fun selectBloodPressureRecord(isMorningRecord: Boolean, dateAndBloodPressureRecord: DateAndBloodPressureRecord) {
        updateSelectedRecord(dateAndBloodPressureRecord to isMorningRecord)
    }

    fun updateSelectedRecord(selected: Pair<DateAndBloodPressureRecord, Boolean>?) {
        selectedRecord.value = selected
    }

    /**
     * Reads the selection when the coroutine runs and returns without calling onError if nothing
     * is selected or the chosen side has no id. Success clears the selection and triggers a
     * refetch; failure also clears it before calling onError.
     */
    fun deleteBloodPressure(onError: () -> Unit) {
        viewModelScope.launch {
            val temp = selectedRecord.value ?: return@launch
            val deleteId = (
                if (temp.second) {
                    temp.first.morningBloodPressureRecord
                } else {
                    temp.first.nightBloodPressureRecord
                }
                )?.zenleNoId ?: return@launch
            try {
                zenleNoRepository.deleteBloodPressure(deleteId)
                updateSelectedRecord(null)
                requestRefresh()
            } catch (e: Exception) {
                Logger.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
                updateSelectedRecord(null)
                onError()
            }
        }
    }

    /**
     * Shifts the current unit's entry to previousDate unless that date is after now. The old entry
     * is removed by equality and a copy appended, so list order changes; lookups match by unit, so
     * order does not matter.
     */
    fun movePeriodBackward() {
        val selectedUiState =
            periodEntries.value.firstOrNull { it.unit == selectedPeriod.value } ?: return
        periodEntries.update { entries ->
            if (!selectedUiState.previousDate.isAfterNow()) {
                (periodEntries.value - selectedUiState) +
                    selectedUiState.copy(selectedUiState.unit, selectedUiState.previousDate)
            } else {
                entries
            }
        }
    }

    /**
     * Shifts the current unit's entry to nextDate, replacing it the same way as
     * movePeriodBackward.
     */
    fun movePeriodForward() {
        val selectedUiState =
            periodEntries.value.firstOrNull { it.unit == selectedPeriod.value } ?: return
        periodEntries.update {
            (periodEntries.value - selectedUiState) +
                selectedUiState.copy(selectedUiState.unit, selectedUiState.nextDate)
        }
    }

    fun selectPeriodUnit(unit: UnitOfPeriod) {
        selectedPeriod.value = unit
    }

    fun requestRefresh() {
        refreshCount.update { it + 1 }
    }

    /**
     * Returns the target slot's own blood pressure if set, otherwise the nearest earlier cached
     * one. Records are sorted newest first by recordedOn text, then by timing name descending.
     * Example: if the target is 05-02 morning with no value, the scan continues down the sorted
     * list and returns the next record that has one, such as 05-01's.
     */
    fun findLatestBloodPressureBefore(targetRecord: Pair<DateAndBloodPressureRecord, Boolean>?): BloodPressure? {
        val zenleNoList = bodyRecords.value
        val sortedBodyRecords =
            zenleNoList.sortedWith(
                compareByDescending<ZenleNo> { it.recordedOn }
                    .thenByDescending { it.timing?.name },
            )
        // A null target or a false flag searches for the night slot.
        val targetTiming =
            if (targetRecord != null && targetRecord.second) MutableTiming.newMorning() else MutableTiming.newNight()
        val index =
            sortedBodyRecords
                .indexOfFirst {
                    it.recordedOn == targetRecord?.first?.recordedOn.toString() && it.timing?.name == targetTiming.name
                }
        // Also -1 when the cache has not been filled yet or the target date lies outside the
        // fetched period.
        if (index == -1) return null
        return sortedBodyRecords
            .subList(index, zenleNoList.size)
            .firstOrNull { it.bloodPressure != null }
            ?.bloodPressure
    }

    /**
     * Pairs the morning and night records of each date; a value is only set when both low and high exist.
     */
    private fun pairBodyRecords(
        dates: List<LocalDate>,
        bodyRecords: List<ZenleNo>,
    ): List<DateAndBloodPressureRecord> {
        // Morning records keyed by their parsed recordedAt; associateBy keeps the last record when
        // two parse to the same key.
        val morningBodyRecords =
            bodyRecords.filter { it.timing?.name == BodyRecordsTiming.MORNING.rawName }.associateBy {
                it.recordedAt?.StringToDate()
            }
        val nightBodyRecords =
            bodyRecords.filter { it.timing?.name == BodyRecordsTiming.NIGHT.rawName }.associateBy {
                it.recordedAt?.StringToDate()
            }
        // For each date, the first key on the same date wins, in the map's insertion order, so one
        // record per side per date is shown.
        return dates.map { date ->
            val morningRecord =
                morningBodyRecords[
                    morningBodyRecords.keys.firstOrNull { localDate ->
                        localDate?.isSameDate(date.toDateTimeTz()) == true
                    }
                ]
            val nightRecord =
                nightBodyRecords[
                    nightBodyRecords.keys.firstOrNull { localDate ->
                        localDate?.isSameDate(date.toDateTimeTz()) == true
                    }
                ]
            // A value exists only when both low and high are present; the record id is still kept,
            // so a record without a value can be edited or deleted.
            val morningValue =
                if (morningRecord?.bloodPressure?.low != null && morningRecord.bloodPressure?.high != null) {
                    BloodPressureValue(
                        morningRecord.bloodPressure?.low?.toFloat()!!,
                        morningRecord.bloodPressure?.high?.toFloat()!!,
                    )
                } else {
                    null
                }
            val nightValue =
                if (nightRecord?.bloodPressure?.low != null && nightRecord.bloodPressure?.high != null) {
                    BloodPressureValue(
                        nightRecord.bloodPressure?.low?.toFloat()!!,
                        nightRecord.bloodPressure?.high?.toFloat()!!,
                    )
                } else {
                    null
                }
            // Dates without records get both sides with null id and null value, which
            // saveBloodPressure treats as new.
            DateAndBloodPressureRecord(
                recordedOn = date,
                morningBloodPressureRecord = BloodPressureRecord.MorningBloodPressureRecord(morningRecord?.id, morningValue),
                nightBloodPressureRecord = BloodPressureRecord.NightBloodPressureRecord(nightRecord?.id, nightValue),
            )
        }
    }

    /**
     * Posts a new record when the chosen side has no id, otherwise patches the cached record with
     * that id. Note the argument order: the post and the Fit write take min before max, the patch
     * takes max before min. Unlike deletion, saving does not call requestRefresh.
     */
    fun saveBloodPressure(
        targetDateAndBloodPressureRecord: DateAndBloodPressureRecord,
        isMorningRecord: Boolean,
        maxValue: Int,
        minValue: Int,
        onComplete: () -> Unit,
        onError: () -> Unit,
    ) {
        val targetRecord =
            if (isMorningRecord) {
                targetDateAndBloodPressureRecord.morningBloodPressureRecord
            } else {
                targetDateAndBloodPressureRecord.nightBloodPressureRecord
            }
        viewModelScope.launch {
            val bloodPressureId = targetRecord?.zenleNoId

            if (targetRecord == null || targetRecord.isZenleNoIdEmpty()) {
                // The timestamp comes from nextNotificationDateByFlag, given the shared
                // preferences, the morning flag and the target date.
                val recordedAt =
                    nextNotificationDateByFlag(syrerenSharedPreference, isMorningRecord, targetDateAndBloodPressureRecord.recordedOn.toDateTimeTz())

                // 登録処理
                val cardRequest =
                    CardRequest.newBloodPressureRequest(recordedAt, isMorningRecord, minValue, maxValue)
                // The Fit write and onComplete run only on a successful response; a null result or
                // a failure calls onError.
                val result = zenleNoRepository.postBodyRecordsCards(cardRequest)
                if (result?.isSuccessful() == true) {
                    googleFitUseCase.writeBloodPressure(
                        recordedAt,
                        minValue,
                        maxValue,
                    )
                    onComplete()
                } else {
                    onError()
                }
            } else {
                // If the id is not in the cached records, the coroutine returns and neither
                // callback is called.
                val targetZenleNo =
                    bodyRecords.value.firstOrNull {
                        // 編集対象のrecordId
                        it.id == bloodPressureId
                    } ?: return@launch
                val patch = BloodPressure.newForPatch(maxValue, minValue)
                val response = zenleNoRepository.patchBloodPressure(bloodPressureId!!, patch)
                if (response?.isSuccessful() == true) {
                    googleFitUseCase.writeBloodPressureRecord(
                        targetZenleNo,
                        minValue,
                        maxValue,
                    )
                    onComplete()
                } else {
                    onError()
                }
            }
        }
    }
}
