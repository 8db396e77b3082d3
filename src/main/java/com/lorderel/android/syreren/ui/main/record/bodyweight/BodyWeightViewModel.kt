/*
 * Drives a body-weight screen by turning the chosen period into per-day weight data. The selected
 * period unit and a list of picker states, one per unit, are combined into the current picker
 * state. That state and a refresh counter feed uiState, which on each change fetches records and
 * averages from the repository and builds a screen state. Fetched records are cached in
 * bodyWeightRecords, which the latest-weight lookup and the update path of saveBodyWeight read.
 * deleteBodyWeight acts on the pair stored through selectDateRecord or setSelectedRecord, and it
 * bumps the refresh counter itself while saveBodyWeight does not.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.weight.chart.BodyWeightGraphCardUiState
import app.weight.chart.DateAndBodyWeightRecord
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.Datasource
import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.BodyWeight
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.MutableTiming
import com.lorderel.android.data.model.WeightRecord
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.isAfterNow
import app.datetime.isSameDate
import app.datetime.StringToDate
import app.datetime.toLocalDate
import app.formatting.nextNotificationDateByFlag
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
import period.PeriodPickerUiState
import bodyweight.BodyWeightScreenUiState
import app.evvevan.WeekNavigator
import timber.log.Timber
import java.time.LocalDate

class BodyWeightViewModel(
    private val zenleNoRepository: ZenleNoRepository,
    private val googleFitUseCase: GoogleFitImporter,
    private val syrerenSharedPreference: SyrerenSharedPreference,
    private val taberingCurrentDate: WeekNavigator,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) : ViewModel() {

    private val weightConfigName =
        zenleNoRepository.getReliefDiaryConfigName(ZenleNoConfig.Weight.rawName).asLiveData()

    /**
     * The screen starts on the week period; setSelectedPeriod switches which picker entry is
     * shown.
     */
    private val selectedPeriod = MutableStateFlow(UnitOfPeriod.WEEK)

    /**
     * Holds one picker state for every UnitOfPeriod entry, all seeded once from the navigator's
     * current value; later emissions of weekFlow are not followed because only .value is read
     * here.
     */
    private val periodPickerUiState = MutableStateFlow<List<PeriodPickerUiState>>(
        UnitOfPeriod.entries.map { period ->
            PeriodPickerUiState.factory(
                unit = period,
                startDate = taberingCurrentDate.weekFlow.value.toDateTimeTz(),
            )
        },
    )

    /**
     * Updates swap an entry for a copy with the same unit, so a match for the selected unit is
     * found; the initial value covers the time before the first subscriber arrives.
     */
    private val _selectedPeriodPickerUiState: StateFlow<PeriodPickerUiState> = combine(
        selectedPeriod,
        periodPickerUiState,
        transform = { period, uiStateList ->
            uiStateList.find { it.unit == period } ?: error("selectedPeriodPickerUiState must not be null.")
        },
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PeriodPickerUiState.factory(
            unit = UnitOfPeriod.WEEK,
            startDate = taberingCurrentDate.weekFlow.value.toDateTimeTz(),
        ),
    )

    /**
     * Only the change in this value matters: the transform ignores it, and each increment gives a
     * new value that MutableStateFlow does not drop as a duplicate, so uiState reloads.
     */
    private val refreshCounter = MutableStateFlow(0)

    private val bodyWeightRecords = MutableStateFlow<List<ZenleNo>>(emptyList())

    private val isLoading = MutableStateFlow(false)
    private val loadingState = isLoading.asStateFlow()

    private val uiState: StateFlow<BodyWeightScreenUiState> =
        combine(
            _selectedPeriodPickerUiState,
            refreshCounter,
            transform = { selectedPeriodPickerUiState, _ ->
                try {
                    // The transform is a suspending lambda that runs again for each new picker
                    // state or counter value; the flag lets the screen show progress during the
                    // repository calls.
                    isLoading.value = true
                    val selectedDate = selectedPeriodPickerUiState.startDate.toLocalDate().datesBetween(
                        selectedPeriodPickerUiState.rangeStart.toLocalDate(),
                        true,
                    )

                    val bodyWeightResponse = zenleNoRepository.getBodyWeight(
                        fromDate = selectedPeriodPickerUiState.startDate.format("yyyy-MM-dd"),
                        toDate = selectedPeriodPickerUiState.rangeStart.format("yyyy-MM-dd"),
                    )

                    // A null response or a body without records both become an empty list, so
                    // every day is still built, with empty morning and night entries.
                    val bodyRecords = bodyWeightResponse?.body()?.bodyRecords.orEmpty()
                    // Cached so saveBodyWeight can find the full record by id and the
                    // latest-weight lookup can search without a new request.
                    bodyWeightRecords.value = bodyRecords

                    val weightRecords = buildWeightRecords(selectedDate, bodyRecords)

                    // Besides the shown range, the request also passes the next range's dates,
                    // nextDate and nextRangeEnd.
                    val weightAverageResponse = zenleNoRepository.getBodyWeightAverage(
                        fromDate = selectedPeriodPickerUiState.startDate,
                        endDate = selectedPeriodPickerUiState.rangeStart,
                        nextFromDate = selectedPeriodPickerUiState.nextDate,
                        nextEndDate = selectedPeriodPickerUiState.nextRangeEnd,
                    )

                    // The list excludes days after today while the graph receives every day, so
                    // future days appear only on the chart.
                    val result =
                        BodyWeightScreenUiState(
                            selectedUnitOfPeriod = selectedPeriodPickerUiState.unit,
                            selectedPeriodPickerUiState = selectedPeriodPickerUiState,
                            selectedPeriodAllBodyWeightRecords = weightRecords.filter { !it.recordedOn.isAfter(LocalDate.now()) },
                            selectedPeriodBodyWeightGraphUiState =
                            BodyWeightGraphCardUiState(
                                unitOfPeriod = selectedPeriodPickerUiState.unit,
                                dateAndBodyWeightRecords = weightRecords,
                                bodyWeightAverage = weightAverageResponse?.body(),
                            ),
                        )
                    isLoading.value = false
                    result
                } catch (e: Exception) {
                    // Cancellation is rethrown so stopping the collection (for example, when
                    // WhileSubscribed ends) is not logged or reported as an error.
                    if (e is CancellationException) throw e
                    Timber.e(e)
                    isLoading.value = false
                    analyticsHelper.sendExceptionNonFatal(e)
                    // Returning null lets filterNotNull drop the failed attempt, so uiState keeps
                    // its previous value instead of emitting a broken state.
                    null
                }
            },
        ).filterNotNull().catch {
            // Only failures the transform does not catch reach here; the loading flag is cleared so
            // it does not stay true.
            Timber.e(it)
            isLoading.value = false
            analyticsHelper.sendExceptionNonFatal(it)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            BodyWeightScreenUiState.createForDate(taberingCurrentDate.weekFlow.value),
        )

    private val selectedRecord: MutableStateFlow<Pair<DateAndBodyWeightRecord, Boolean>?> = MutableStateFlow(null)
    private val selectedRecordState = selectedRecord.asStateFlow()

    fun getSelectedRecordState(): StateFlow<Pair<DateAndBodyWeightRecord, Boolean>?> = this.selectedRecordState
    fun getLoadingState() = this.loadingState
    fun getUiState(): StateFlow<BodyWeightScreenUiState> = this.uiState

    // Integer and decimal parts of the latest recorded weight at or before the target record's day and timing
    fun latestBodyWeightIntegerAndDecimalPair(targetRecord: Pair<DateAndBodyWeightRecord, Boolean>?): Pair<Int?, Int?>? {
        // The records are sorted newest first by recordedOn and then by timing name, both
        // descending as strings.
        val records = bodyWeightRecords.value
        val sortedRecords = records.sortedWith(
            compareByDescending<ZenleNo> { it.recordedOn }
                .thenByDescending { it.timing?.name },
        )
        // The Boolean in the pair means morning, as in selectDateRecord, so true looks for the
        // morning entry and false for the night one.
        val timing = if (targetRecord?.second == true) MutableTiming.newMorning() else MutableTiming.newNight()
        // The match compares recordedOn with LocalDate.toString(), which is ISO yyyy-MM-dd, and
        // from that point searches toward older records for the first with a weight. For example,
        // if the target morning has no value but the previous day's night does, that night's parts
        // are returned. No matching entry returns null.
        return sortedRecords
            .indexOfFirst { it.recordedOn == targetRecord?.first?.recordedOn.toString() && it.timing?.name == timing.name }
            .takeIf { it != -1 }
            ?.let { index ->
                val latestRecord = sortedRecords.subList(index, records.size)
                    .firstOrNull { it.bodyWeight?.value != null }
                latestRecord?.bodyWeight?.bodyWeightIntegerPart to latestRecord?.bodyWeight?.bodyWeightDecimalPart
            }
    }

    /**
     * Stores the day with isMorning as the second element; deleteBodyWeight later reads this pair.
     */
    fun selectDateRecord(isMorning: Boolean, dateAndBodyWeightRecord: DateAndBodyWeightRecord) =
        setSelectedRecord(dateAndBodyWeightRecord to isMorning)

    fun updateStartDate() {
        // Does nothing if the selected unit has no entry. The replacement is appended to the end
        // of the list, which is fine because lookups go by unit.
        val target = periodPickerUiState.value.find { it.unit == selectedPeriod.value } ?: return
        periodPickerUiState.update { list ->
            if (target.previousDate.isAfterNow()) {
                list
            } else {
                periodPickerUiState.value - target + target.copy(startDate = target.previousDate)
            }
        }
    }

    /**
     * Moves the selected unit's picker to nextDate. No date check is applied in this direction.
     */
    fun updateEndDate() {
        val target = periodPickerUiState.value.find { it.unit == selectedPeriod.value } ?: return
        periodPickerUiState.update {
            periodPickerUiState.value - target + target.copy(startDate = target.nextDate)
        }
    }

    fun setSelectedPeriod(unit: UnitOfPeriod) = selectedPeriod.update { unit }

    fun incrementRefreshCounter() = refreshCounter.update { it + 1 }

    fun saveBodyWeight(targetDateAndBodyWeightRecord: DateAndBodyWeightRecord, isMorning: Boolean, weight: Float, onComplete: () -> Unit, onError: () -> Unit) {
        // Picks the morning or night slot; this decides whether to create a record or update one.
        val targetWeightRecord = if (isMorning) targetDateAndBodyWeightRecord.morningBodyWeightRecord else targetDateAndBodyWeightRecord.nightBodyWeightRecord

        viewModelScope.launch {
            val targetWeightRecordId = targetWeightRecord?.zenleNoId

            when {
                // create a new body weight record
                targetWeightRecord == null || targetWeightRecord.isZenleNoIdEmpty -> {
                    // The card's date comes from the day's recordedOn together with the shared
                    // preferences and the morning flag, and the same date is used for the Google
                    // Fit write.
                    val notificationDate =
                        nextNotificationDateByFlag(
                            syrerenSharedPreference,
                            isMorning,
                            targetDateAndBodyWeightRecord.recordedOn.toDateTimeTz(),
                        )

                    // A null response or a non-successful one falls through to onError; Google Fit
                    // is written only after the server accepts the card.
                    zenleNoRepository.postBodyRecordsCards(
                        CardRequest.newBodyWeightRequest(
                            notificationDate,
                            isMorning,
                            weight,
                        ),
                    )?.takeIf { it.isSuccessful }
                        ?.let {
                            googleFitUseCase.writeWeight(notificationDate, weight)
                            onComplete()
                        } ?: onError()
                }

                // update an existing body weight record
                else -> {
                    // If the cached records (from the last uiState load) have no entry with this
                    // id, the coroutine returns without calling either callback.
                    val zenleNo = bodyWeightRecords.value
                        .firstOrNull { it.id == targetWeightRecordId } ?: return@launch
                    // The patch body sets only the weight value and the data source; every other
                    // field is passed as null.
                    zenleNoRepository.patchBodyWeight(
                        targetWeightRecordId!!,
                        BodyWeight(null, null, null, null, weight, null, Datasource.SYREREN.rawName),
                    )?.takeIf { it.isSuccessful }
                        ?.let {
                            googleFitUseCase.exportWeight(zenleNo, weight)
                            onComplete()
                        } ?: onError()
                }
            }
        }
    }

    fun deleteBodyWeight(onError: () -> Unit) {
        viewModelScope.launch {
            // With no selected record, or a slot without an id, nothing is deleted and no callback
            // runs.
            val selected = selectedRecord.value ?: return@launch
            val targetWeightRecord = if (selected.second) {
                selected.first.morningBodyWeightRecord
            } else {
                selected.first.nightBodyWeightRecord
            }
            val zenleNoId = targetWeightRecord?.zenleNoId ?: return@launch

            try {
                zenleNoRepository.deleteBodyWeight(zenleNoId)

                // On success, the selection is cleared and the counter is bumped so uiState
                // fetches the range again without the deleted record.
                setSelectedRecord(null)
                incrementRefreshCounter()
            } catch (e: Exception) {
                Timber.e(e)
                analyticsHelper.sendExceptionNonFatal(e)
                // On failure, the selection is still cleared, onError is called and no reload is
                // triggered.
                setSelectedRecord(null)
                onError()
            }
        }
    }

    private fun buildWeightRecords(selectedDate: List<LocalDate>, records: List<ZenleNo>?) = selectedDate.map { selectedDate ->
        val recordedOnDate = selectedDate.toDateTimeTz()
        // Records are split by timing and keyed by their parsed recordedAt; if two share a key,
        // associateBy keeps the last one.
        val morningRecords = records?.filter { it.timing?.name == BodyRecordsTiming.MORNING.rawName }
            ?.associateBy { zenleNo -> zenleNo.recordedAt?.StringToDate() }
        val nightRecords = records?.filter { it.timing?.name == BodyRecordsTiming.NIGHT.rawName }
            ?.associateBy { zenleNo -> zenleNo.recordedAt?.StringToDate() }
        // The key on the same calendar day as the date is found; with null records or no match,
        // the slot's id and value become null.
        val morning = morningRecords?.get(morningRecords.keys.find { it?.isSameDate(recordedOnDate) == true })
        val night = nightRecords?.get(nightRecords.keys.find { it?.isSameDate(recordedOnDate) == true })
        // Averages only the values that exist: 60.0 in the morning and 61.0 at night give 60.5, a
        // single value is kept as it is, and no value gives null.
        val averageWeight = listOfNotNull(morning?.bodyWeight?.value, night?.bodyWeight?.value)
            .takeIf { it.isNotEmpty() }
            ?.average()
            ?.toFloat()
        DateAndBodyWeightRecord(
            recordedOn = selectedDate,
            morningBodyWeightRecord =
            WeightRecord.MorningWeightRecord(
                zenleNoId = morning?.id,
                value = morning?.bodyWeight?.value,
            ),
            nightBodyWeightRecord =
            WeightRecord.NightWeightRecord(
                zenleNoId = night?.id,
                value = night?.bodyWeight?.value,
            ),
            average = averageWeight,
        )
    }

    /**
     * Passing null clears the selection; deleteBodyWeight does this after each attempt.
     */
    fun setSelectedRecord(value: Pair<DateAndBodyWeightRecord, Boolean>?) {
        selectedRecord.update { value }
    }
}
