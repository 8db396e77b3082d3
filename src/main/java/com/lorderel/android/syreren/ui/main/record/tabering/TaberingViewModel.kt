/*
 * Drives a daily/weekly record screen from the date held by WeekNavigator. The suspend fetch
 * methods write raw server lists into MutableStateFlow sources, and those sources are combined
 * with calendarUiState to narrow each list to the selected day and build the UI states. The public
 * getters expose those states. Changing the date with setCurrentDate or changeWeek does not fetch
 * anything, so fetchTabesheets, fetchSleepCycles, fetchSteps, fetchBodyWeights and
 * fetchBloodPressures must be called for the new date. The sleep edit dialog runs in a fixed
 * order: showWakeUpBrireBex opens it with a working record, the set* methods change that record,
 * and completeBrireBexEdit or cancelBrireBexEdit closes it. The body-record save and delete
 * methods depend on a timing set earlier by showInputBloodPressureDialog or
 * showInputBodyWeightDialog, and they return quietly without one.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.meal.BloodPressureRecordUiState
import app.meal.ZenleNoUiState
import app.meal.BodyWeightRecordUiState
import app.meal.CalendarUiState
import app.meal.TaberingListUiState
import app.meal.MealSlot
import app.meal.MealTime
import app.meal.NutritionUiState
import app.meal.SollaRioGraphUiState
import app.meal.RecordGroupingMode
import app.meal.SenseiSuggestionOnRing
import app.meal.BrireBexRecordUiState
import app.meal.BrireBexUiState
import app.meal.StepRecordUiState
import app.meal.TaberingUiState
import app.meal.WakeUpSlot
import app.zenleno.ui.EditBrireBexDialogUiState
import app.bloodpressure.chart.DateAndBloodPressureRecord
import app.weight.chart.DateAndBodyWeightRecord
import app.melsafen.DateAndBrireBexRecord
import app.steps.chart.DateAndStepRecord
import app.datetime.ResourceHelper
import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.isAfterNow
import app.datetime.StringToDate
import app.datetime.startOfDay
import app.datetime.toLocalDate
import app.datetime.withTime
import logging.Logger
import app.evvevan.DraftEvveVanInserter
import app.evvevan.WeekNavigator
import app.googlefit.GoogleFitImporter
import com.soywiz.klock.days
import com.soywiz.klock.DateTimeTz
import sleep.usecase.GetSleepCyclesUseCase
import sleep.usecase.GetStepsUseCase
import sleep.usecase.PostBrireBexUseCase
import sleep.usecase.PutBrireBexUseCase
import sleep.usecase.BrireBexArcMapper
import sleep.usecase.BrireBexValidator
import sleep.usecase.ValidationResult
import evvevan.ui.EvveVanTimingState
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.toBrireBexRecord
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * currentUserRepository is a plain constructor parameter rather than a property, because only the
 * nutrition and graph flow initializers below read its me LiveData.
 */
class TaberingViewModel(
    private val evveVanRepository: EvveVanRepository,
    private val insertDraftEvveVan: DraftEvveVanInserter,
    currentUserRepository: CurrentUserRepository,
    private val zenleNoRepository: ZenleNoRepository,
    private val sharedPreference: SyrerenSharedPreference,
    private val taberingCurrentDate: WeekNavigator,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val syrerenSharedPreference: SyrerenSharedPreference,
    private val googleFitUseCase: GoogleFitImporter,
    private val brireBexValidationUseCase: BrireBexValidator,
    private val calculateBrireBexAngle: BrireBexArcMapper,
    private val getSleepCyclesUseCase: GetSleepCyclesUseCase,
    private val postBrireBexUseCase: PostBrireBexUseCase,
    private val putBrireBexUseCase: PutBrireBexUseCase,
    private val getStepsUseCase: GetStepsUseCase,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * Written only through setCalendarLoading and handed out through getCalendarLoading; nothing
     * in this class derives state from it.
     */
    private val calendarLoading = MutableStateFlow(false)

    /**
     * Every date-dependent flow in this class is keyed, directly or through calendarUiState, to
     * this navigator flow.
     */
    private val currentDate: StateFlow<LocalDate> = taberingCurrentDate.weekFlow

    /**
     * Calendar markers: each entry pairs a date with the set of timings recorded on it. The timing
     * is nullable because an Evvevan may have no timing. fetchTabesheets is the only writer and
     * merges into it.
     */
    private val selectedDates = MutableStateFlow<Set<Pair<LocalDate, Set<EvveVanTiming?>>>>(emptySet())

    /**
     * weekIndex is read from weeksFromCurrent() each time the combine runs, not from a flow of its
     * own. Until the first emission the initial value reports week 0 with no markers.
     */
    private val calendarUiState: StateFlow<CalendarUiState> = combine(
        currentDate, selectedDates
    ) { currentDate, datesHavingMeal ->
        CalendarUiState(
            selectedDate = currentDate,
            recordedDatesAndTiming = datesHavingMeal,
            weekIndex = taberingCurrentDate.weeksFromCurrent()
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        CalendarUiState(
            selectedDate = taberingCurrentDate.weekFlow.value,
            recordedDatesAndTiming = emptySet(),
            weekIndex = 0
        )
    )

    /**
     * Despite its name, this holds every Evvevan from the most recent fetchTabesheets window,
     * which spans seven days either side of the requested date, and not only the selected day.
     * completeBrireBexEdit passes the whole list to the validator.
     */
    private val selectedDate = MutableStateFlow<List<Evvevan>>(emptyList())

    /**
     * Filtering is repeated whenever the list or the date changes, so moving to another day inside
     * the fetched window shows its records without a new request. hadOn must be an ISO yyyy-MM-dd
     * string, because LocalDate.parse throws on any other form.
     */
    private val selectedDateTabesheets: StateFlow<List<Evvevan>> = selectedDate.combine(
        calendarUiState
    ) { tabesheets, calendar ->
        tabesheets.filter { LocalDate.parse(it.hadOn).isEqual(calendar.selectedDate) }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    /**
     * fetchSleepCycles fills this with its Monday-to-Sunday week plus one extra day at each end.
     * The three flows below each select one day from this same list.
     */
    private val selectedDateSleepCyclesSource = MutableStateFlow<List<ZenleNo>>(emptyList())
    /**
     * Takes the first ZenleNo whose recordedOn matches the selected date. Any later duplicate for
     * that date is ignored, and a day with no record gives an empty list.
     */
    private val selectedDateSleepCycles: StateFlow<List<BrireBex>> =
        selectedDateSleepCyclesSource.combine(
            calendarUiState
        ) { records, calendar ->
            records.find { LocalDate.parse(it.recordedOn).isEqual(calendar.selectedDate) }?.sleepCycles.orEmpty()
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )

    /**
     * Eagerly keeps .value current even with no collector, because completeBrireBexEdit reads it
     * directly rather than collecting.
     */
    private val previousDateSleepCycles: StateFlow<List<BrireBex>> =
        selectedDateSleepCyclesSource.combine(
            calendarUiState
        ) { records, calendar ->
            val previousDate = calendar.selectedDate.minusDays(1)
            // When Monday is selected, the previous day is the Sunday before it. That day is
            // present only because fetchSleepCycles widens its request by one day.
            records.find { LocalDate.parse(it.recordedOn).isEqual(previousDate) }?.sleepCycles.orEmpty()
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    /**
     * Kept eager for the same reason as previousDateSleepCycles. When Sunday is selected, the next
     * day comes from the extra day fetchSleepCycles requests past the week.
     */
    private val nextDateSleepCycles: StateFlow<List<BrireBex>> =
        selectedDateSleepCyclesSource.combine(
            calendarUiState
        ) { records, calendar ->
            val nextDate = calendar.selectedDate.plusDays(1)
            records.find { LocalDate.parse(it.recordedOn).isEqual(nextDate) }?.sleepCycles.orEmpty()
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    /**
     * fetchSteps fills this with Monday-to-Sunday records only, so no neighbouring days are held.
     */
    private val selectedDateStepCountSource = MutableStateFlow<List<ZenleNo>>(emptyList())
    /**
     * Gives null when no record exists for the day or the record has no step. A recorded count of
     * 0 stays 0, so the UI can tell the two cases apart.
     */
    private val selectedDateStepCount: StateFlow<Int?> =
        selectedDateStepCountSource.combine(
            calendarUiState
        ) { records, calendar ->
            records.find { LocalDate.parse(it.recordedOn).isEqual(calendar.selectedDate) }?.step?.count
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )


    /**
     * The weekFlow value is ignored in the lambda, but each date change still re-runs the block,
     * which re-evaluates the today check and the current hour for the suggestion. The ring drops
     * snacks marked skipped and sorts by timing, while tabesheetsForOneDay keeps every record.
     */
    private val taberingUiState: StateFlow<TaberingUiState> = combine(
        selectedDateTabesheets,
        taberingCurrentDate.weekFlow,
        selectedDateSleepCycles,
        selectedDateStepCount
    ) { tabesheets, _, sleepCycles, stepCount ->
        val filteredSorted = tabesheets
            .filter { !(it.isSnack() && it.skipped) }   // フィルタ
            .sortedBy { it.timing }

        // Inputs are whether the selected date is today, the clock hour at the moment of emission,
        // the unfiltered day's records and the first sleep cycle. The hour is not observed, so the
        // suggestion only changes when one of the combined flows emits.
        val senseiSuggestion = SenseiSuggestionOnRing.suggestionFor(
            taberingCurrentDate.weekFlow.value == taberingCurrentDate.getToday(),
            DateTimeTz.nowLocal().hours,
            tabesheets,
            sleepCycles.firstOrNull()
        )

        // Only the first cycle of the day is drawn, and the state is null when the day has none.
        // mapToArc returns a pair whose first value is the start angle and whose second is the
        // sweep.
        val brireBexState = sleepCycles.firstOrNull()?.let { cycle ->
            val arcPoint = calculateBrireBexAngle.mapToArc(cycle)
            BrireBexUiState(
                bedTime = cycle.bedtimeAt,  // 就寝時刻
                wakeUpTime = cycle.wakeupAt,    // 起床時刻
                isBedtimeAtPreviousDay = cycle.isBedtimeAtPreviousDay(),
                startAngle = arcPoint.first,
                sweepingAngle = arcPoint.second,
                bedTimeRadian = cycle.getBedTimeRadian(),  // 就寝時の角度
                wakeUpTimeRadian = cycle.getWakeUpTimeRadian()  // 起床時の角度
            )
        }

        // stepCount passes through unchanged, including null.
        TaberingUiState(
            tabesheetsForOneDay = tabesheets,
            tabesheetsOnRing = filteredSorted,
            senseiSuggestionOnRing = senseiSuggestion,
            brireBexUiState = brireBexState,
            stepCount = stepCount,
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), TaberingUiState.empty()
    )


    /**
     * Holds the same list as selectedDateTabesheets, but started eagerly so its value stays
     * current with no collector.
     */
    private val timingTabesheets: StateFlow<List<Evvevan>> = selectedDateTabesheets
        .map { tabesheets ->
            tabesheets
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, emptyList()
        )

    /**
     * onClickEatId looks up ids through this state, so only records of the selected day can be
     * found.
     */
    private val evvevanMapState: StateFlow<TaberingListUiState> = selectedDateTabesheets
        .map { tabesheets ->
            TaberingListUiState(tabesheets)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            TaberingListUiState(emptyList())
        )

    /**
     * Defaults to BY_PROVIDER and is changed only through setNutritionProvider.
     */
    private val _nutritionProvider = MutableStateFlow(RecordGroupingMode.BY_PROVIDER)
    /**
     * The nutrition standard comes from the first body profile of the current user. No user or no
     * profile gives an empty list.
     */
    private val nutritionUiState: StateFlow<NutritionUiState> = combine(
        selectedDateTabesheets,
        currentUserRepository.me.asFlow(),
        _nutritionProvider
    ) { records, currentUser: Me?, mode ->
        // The repository emits null once the session ends, though its type says Me.
        NutritionUiState(
            records,
            currentUser?.user?.body_profiles?.firstOrNull()?.toNutritionStandard().orEmpty(),
            mode
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        NutritionUiState(emptyList(), emptyList(), RecordGroupingMode.BY_PROVIDER)
    )

    /**
     * Turned on by showSollaRioGraph and off by hideSollaRioGraph.
     */
    private val _sollaRioGraphVisible = MutableStateFlow(false)

    /**
     * SollaRioGraphUiState.combine builds the content from the day's records, the user and the
     * visibility flag. Hidden is shown until the first emission.
     */
    private val sollaRioGraphUiState: StateFlow<SollaRioGraphUiState> = combine(
        selectedDateTabesheets,
        currentUserRepository.me.asFlow(),
        _sollaRioGraphVisible
    ) { tabesheetsForDate, me, isVisible ->
        SollaRioGraphUiState.combine(
            tabesheets = tabesheetsForDate, me = me, isVisible = isVisible
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SollaRioGraphUiState.Hidden
    )

    /**
     * Single state for all body-record panels: blood pressure, body weight, sleep week and steps
     * week, plus the timing of the open input dialog. Each fetch method replaces only its own
     * sub-state with copy, and the dialog methods change only the timing fields.
     */
    private val zenleNoState = MutableStateFlow(
        ZenleNoUiState.empty(currentDate.value)
    )
    /**
     * The fallback state uses the date current at construction and is not rebuilt later.
     */
    private val zenleNoUiState: StateFlow<ZenleNoUiState> = zenleNoState.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ZenleNoUiState.empty(currentDate.value)
    )

    /**
     * Raw list from the last successful fetchBodyWeights, kept before it is reshaped into one
     * entry per day.
     */
    private val bodyWeightRecordsSource = MutableStateFlow<List<ZenleNo>>(emptyList())

    private val bodyWeightRecordsState: StateFlow<List<ZenleNo>> = bodyWeightRecordsSource

    /**
     * Raw list from the last successful fetchBloodPressures, kept before the per-day split.
     */
    private val bloodPressureRecordsSource = MutableStateFlow<List<ZenleNo>>(emptyList())

    private val bloodPressureRecordsState: StateFlow<List<ZenleNo>> = bloodPressureRecordsSource

    /**
     * true means the first-visit dialog should be shown.
     */
    private val taberingDialogShown = MutableStateFlow<Boolean>(false)
    private val taberingDialogState: StateFlow<Boolean> = taberingDialogShown


    /**
     * Working state of the sleep edit dialog: the working and original records, shouldShow,
     * isProcessing and validationMessage. createForDate builds both the starting state and every
     * reset state.
     */
    private val brireBexEditState =
        MutableStateFlow(EditBrireBexDialogUiState.createForDate(currentDate.value.toDateTimeTz()))

    private val brireBexEditUiState: StateFlow<EditBrireBexDialogUiState> =
        brireBexEditState.asStateFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            EditBrireBexDialogUiState.createForDate(currentDate.value.toDateTimeTz())
        )

    init {
        // The dialog is shown only while the stored flag is false. dismissTaberingDialog stores
        // true, so the dialog does not show again in later sessions.
        taberingDialogShown.update { sharedPreference.taberingDialogHasShown == false }
        viewModelScope.launch {
            // Launched so the config request does not block construction. No shown code here reads
            // its result.
            zenleNoRepository.fetchAndSaveReliefDiaryConfig()
        }
    }

    /**
     * Replaces the whole edit state with a fresh one for the current date, so the working record,
     * validation message and processing flag are all dropped together.
     */
    private fun resetBrireBexEdit() {
        brireBexEditState.update {
            EditBrireBexDialogUiState.createForDate(currentDate.value.toDateTimeTz())
        }
    }

    /**
     * Returns the inserted row id. Every caller here ignores it and only waits for the insert to
     * finish before calling onSuccess.
     */
    private suspend fun saveDraftEvveVanRecord(draftEvveVan: DraftEvveVan): Long =
        insertDraftEvveVan.insertDraftEvveVan(draftEvveVan)

    /**
     * Two dates count as the same week when they share a Monday from getWeekStart.
     */
    private fun isSameWeek(date1: LocalDate, date2: LocalDate): Boolean =
        getWeekStart(date1) == getWeekStart(date2)

    /**
     * Closes the blood pressure dialog after a delete by clearing its timing. The body weight
     * timing is left untouched.
     */
    fun resetZenleNoInput() {
        zenleNoState.update {
            it.copy(editingInputBloodPressureDialogTiming = null, shouldShowInputDialogChangeTimingSwitch = false)
        }
    }

    /**
     * Body weight counterpart of resetZenleNoInput. The switch flag is shared by both dialogs, so
     * this also clears it for blood pressure.
     */
    fun resetZenleNoEdit() {
        zenleNoState.update {
            it.copy(editingInputBodyWeightDialogTiming = null, shouldShowInputDialogChangeTimingSwitch = false)
        }
    }

    fun hideSollaRioGraph() {
        _sollaRioGraphVisible.value = false
    }

    fun updateBrireBexTime(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ) {
        // Converts each clock time to minutes since midnight, so 23:30 becomes 1410 and 07:00
        // becomes 420.
        val startInMinutes = startHour * 60 + startMinute
        val endInMinutes = endHour * 60 + endMinute

        // With 1410 > 420 the bedtime lies on the day before the wakeup date. A start of 01:00
        // (60) against 07:00 stays on the same date, and equal times also stay on the same date.
        val isBedTimeAtPreviousDay = startInMinutes > endInMinutes
        brireBexEditState.update { currentState ->
            val wakeUpDefaultDate = if (isBedTimeAtPreviousDay) {
                // The date comes from the wakeup time held before this update. Only the clock part
                // of wakeupAt is replaced below, so the wakeup date itself never moves here.
                currentState.brireBexRecord.wakeupAt.minus(1.days)
            } else {
                currentState.brireBexRecord.wakeupAt
            }

            // MutableStateFlow.update may run this lambda more than once when writes race. The
            // lambda only builds a copy, so rerunning it has no side effects.
            currentState.copy(
                brireBexRecord = currentState.brireBexRecord.copy(
                    bedtimeAt = wakeUpDefaultDate.withTime(startHour, startMinute),
                    wakeupAt = currentState.brireBexRecord.wakeupAt
                        .withTime(endHour, endMinute)
                )
            )
        }
    }

    /**
     * Only moves the navigator; nothing is fetched here.
     */
    fun setCurrentDate(date: LocalDate) {
        taberingCurrentDate.setSelectedDate(date)
    }

    /**
     * Builds a draft for the selected date and timing, attaching the day's first sleep cycle if
     * there is one. onSuccess runs once the insert returns.
     */
    fun onClickEatButton(timing: EvveVanTiming, onSuccess: () -> Unit) {
        viewModelScope.launch {
            saveDraftEvveVanRecord(
                EvveVanTimingState.create(
                    hadOn = calendarUiState.value.selectedDate.toDateTimeTz(),
                    timing = timing,
                    wokeUpAndTuckedInAt = selectedDateSleepCycles.value.firstOrNull()
                ).toDraftEvveVan()
            ).also {
                onSuccess()
            }
        }
    }

    fun onClickEatId(id: Int, onSuccess: () -> Unit) {
        // An id that is not on the current day's list, or a evvevan without a timing, ends in
        // the warning below and no save.
        val evvevan = evvevanMapState.value.findEvvevanById(id)
        val timing = evvevan?.timing
        if (evvevan != null && timing != null) {
            viewModelScope.launch {
                // toDraftEvveVan(id) ties the draft to the existing record. The timing is taken
                // from that record, not from the caller.
                saveDraftEvveVanRecord(
                    EvveVanTimingState.create(
                        hadOn = calendarUiState.value.selectedDate.toDateTimeTz(),
                        timing = timing,
                        wokeUpAndTuckedInAt = selectedDateSleepCycles.value.firstOrNull()
                    ).toDraftEvveVan(id)
                ).also {
                    onSuccess()
                }
            }

            // Returning here means the warning below is logged only when the lookup fails.
            return
        }
        Logger.warning("type is undefined.")
    }

    /**
     * onSuccess is passed only to the meal branch. A wake-up suggestion opens the sleep dialog and
     * never calls it.
     */
    fun onSenseiSuggestionClick(senseiSuggestionTiming: MealTime, onSuccess: () -> Unit) {
        when (senseiSuggestionTiming) {
            is WakeUpSlot -> {
                handleWakeUpSuggestion(senseiSuggestionTiming)
            }
            is MealSlot -> {
                handleMealSuggestion(senseiSuggestionTiming, onSuccess)
            }
        }
    }

    /**
     * Saves the sleep edit dialog. It skips the call while a request is running and closes without
     * a request when nothing changed. Otherwise it validates against the neighbouring days and
     * either stops with a message or sends POST/PUT and then resets.
     */
    fun completeBrireBexEdit() {
        val currentState = brireBexEditState.value

        // Stops a second tap from sending a duplicate request while the first is in flight.
        if (currentState.isProcessing) return

        // Compares the data-class contents. A dialog opened and saved without edits sends nothing
        // and simply closes.
        if (currentState.originalBrireBexRecord == currentState.brireBexRecord) {
            resetBrireBexEdit()
            return
        }

        // isProcessing is set before validation. The failure branch clears it explicitly. On
        // success, resetBrireBexEdit replaces the whole state after the request returns.
        brireBexEditState.update { it.copy(isProcessing = true) }

        // 睡眠サイクルの検証
        val brireBexRecord = currentState.brireBexRecord
        // The previous-day and next-day lists come from the eager flows, so they are current even
        // though nothing collects them here. The validator also receives the current time and the
        // full fetched Evvevan list.
        val previousDateRecords = previousDateSleepCycles.value.map { it.toBrireBexRecord() }
        val currentDateRecords = selectedDateSleepCycles.value.map { it.toBrireBexRecord() }
        val nextDateRecords = nextDateSleepCycles.value.map { it.toBrireBexRecord() }
        val validationResult = brireBexValidationUseCase.validate(
            brireBexRecord,
            previousDateRecords,
            currentDateRecords,
            nextDateRecords,
            DateTimeTz.nowLocal(),
            selectedDate.value
        )

        // On failure the dialog stays open with the message, and the working record is kept so the
        // user can correct it.
        if (validationResult is ValidationResult.Failure) {
            brireBexEditState.update {
                it.copy(
                    validationMessage = validationResult.errorMessage,
                    isProcessing = false
                )
            }
            return
        }

        // A record without an id is new and is posted; one with an id is updated with PUT. The
        // state resets only after the request returns. Sleep cycles are not refetched here.
        viewModelScope.launch {
            if (brireBexRecord.id == null) {
                postBrireBexUseCase(brireBexRecord)
            } else {
                putBrireBexUseCase(brireBexRecord)
            }
            resetBrireBexEdit()
        }
    }

    /**
     * resetBrireBexEdit then replaces the whole state, including the record just restored from the
     * original.
     */
    fun cancelBrireBexEdit() {
        brireBexEditState.update { currentState ->
            currentState.copy(
                brireBexRecord = currentState.originalBrireBexRecord
            )
        }
        resetBrireBexEdit()
    }

    /**
     * Hides the dialog now and stores the flag so the check in init hides it on later launches.
     */
    fun dismissTaberingDialog() {
        taberingDialogShown.value = false
        sharedPreference.saveTaberingDialogHasShown(true)
    }

    /**
     * Works from the difference between the requested week index and the current one. For example,
     * with the current index 0 and a request for -1, the difference is -1 and the target is the
     * selected date minus one week.
     */
    fun changeWeek(week: Int) {
        val weekDifference = week - taberingCurrentDate.weeksFromCurrent()
        if (weekDifference == 0) return // 同じ週の場合は何もしない

        val isDecrement = weekDifference < 0
        val targetDate = currentDate.value.plusWeeks(weekDifference.toLong())

        // Moving back lands on that week's Sunday. The exception is the week containing today,
        // where it lands on today instead so a future day is not selected.
        val newWeekDate = if (isDecrement) {
            val targetWeekEnd = getWeekEnd(targetDate)
            // 目的の週が今現在であればトゥデイ
            val today = LocalDate.now()
            if (isSameWeek(targetWeekEnd, today)) {
                today
            } else {
                targetWeekEnd
            }
        } else {
            // Moving forward lands on the target week's Monday.
            getWeekStart(targetDate)
        }
        taberingCurrentDate.setSelectedDate(newWeekDate)
    }

    /**
     * Passes the index one below the current one, so changeWeek always sees a difference of -1.
     */
    fun showPreviousWeek() {
        changeWeek(taberingCurrentDate.weeksFromCurrent() - 1)
    }

    fun showNextWeek() {
        changeWeek(taberingCurrentDate.weeksFromCurrent() + 1)
    }

    fun selectToday() {
        setCurrentDate(LocalDate.now())
    }

    /**
     * Does nothing without an open dialog timing. The id is null when no record exists for that
     * timing, and it is passed to the repository as null.
     */
    fun saveBloodPressure(systolic: Int, diastolic: Int, onComplete: () -> Unit) {
        val timing = zenleNoUiState.value.editingInputBloodPressureDialogTiming ?: return

        val currentRecord =
            zenleNoUiState.value.bloodPressureRecordUiState.getRecord(timing)

        val id = currentRecord?.zenleNoId
        viewModelScope.launch {
            zenleNoRepository.saveBloodPressure(
                id = id, timing = timing, diastolic = diastolic, systolic = systolic
            )
            onComplete()
        }

    }

    /**
     * Same flow as saveBloodPressure: a timing is required, and the id comes from the week record
     * matching that timing.
     */
    fun saveBodyWeight(value: Float, onComplete: () -> Unit) {
        val timing = zenleNoUiState.value.editingInputBodyWeightDialogTiming ?: return
        val currentRecord =
            zenleNoUiState.value.bodyWeightRecordUiState.getRecordByTiming(timing)
        val id = currentRecord?.zenleNoId

        viewModelScope.launch {
            zenleNoRepository.saveBodyWeight(
                id = id,
                timing = timing,
                value = value
            )
            onComplete()
        }
    }

    /**
     * After the delete, the 15-day window around the selected date is fetched again so the day
     * list and calendar markers drop the record.
     */
    fun deleteEvveVan(id: Int) {
        viewModelScope.launch {
            evveVanRepository.deleteEvvevan(id)
            fetchTabesheets(calendarUiState.value.selectedDate)
        }
    }

    /**
     * Returns when no dialog is open or no record exists for the timing. After deleting, it closes
     * the dialog and reloads the week's weights.
     */
    fun deleteBodyWeight() {
        val timing = zenleNoUiState.value.editingInputBodyWeightDialogTiming ?: return
        val id = zenleNoUiState.value.bodyWeightRecordUiState.getRecordByTiming(timing)?.zenleNoId ?: return
        viewModelScope.launch {
            zenleNoRepository.deleteBodyWeight(id)
            resetZenleNoEdit()
            fetchBodyWeights()
        }
    }

    /**
     * Blood pressure counterpart of deleteBodyWeight.
     */
    fun deleteBloodPressure() {
        val timing = zenleNoUiState.value.editingInputBloodPressureDialogTiming ?: return
        val id = zenleNoUiState.value.bloodPressureRecordUiState.getRecord(timing)?.zenleNoId ?: return
        viewModelScope.launch {
            zenleNoRepository.deleteBloodPressure(id)
            resetZenleNoInput()
            fetchBloodPressures()
        }
    }

    /**
     * The caller builds the timing state. onSuccess runs once the insert returns.
     */
    fun saveDraftEvveVan(evveVanTimingState: EvveVanTimingState, onSuccess: () -> Unit) {
        viewModelScope.launch {
            saveDraftEvveVanRecord(evveVanTimingState.toDraftEvveVan())
            onSuccess()
        }
    }

    fun setCalendarLoading(loading: Boolean) {
        calendarLoading.value = loading
    }

    /**
     * Opens the sleep edit dialog with the day's first recorded cycle, or with defaults when the
     * day has none.
     */
    fun showWakeUpBrireBex() {
        val currentBrireBex = selectedDateSleepCycles.value.firstOrNull()
        val brireBexRecord = currentBrireBex?.toBrireBexRecord() ?: run {
            // Defaults used when the selected day has no recorded cycle: 23:00 bedtime on the
            // previous day and 07:00 wakeup on the selected date.
            val selectedDateTime = currentDate.value.toDateTimeTz()
            // Example for a selected date D: bedtime is D-1 at 23:00, wakeup is D at 07:00, and
            // recordedOn is D.
            val startOfDay = selectedDateTime.startOfDay()
            val defaultBedTimeAt = selectedDateTime.minus(1.days).withTime(23, 0)
            val defaultWakeUpAt = selectedDateTime.withTime(7, 0)
            BrireBexRecord(
                id = null,
                recordedOn = startOfDay.toLocalDate(),
                bedtimeAt = defaultBedTimeAt,
                wakeupAt = defaultWakeUpAt
            )
        }
        // The original is set equal to the working copy, so completeBrireBexEdit treats the
        // record as unchanged until the user edits it.
        brireBexEditState.update {
            it.copy(
                shouldShow = true,
                brireBexRecord = brireBexRecord,
                originalBrireBexRecord = brireBexRecord
            )
        }
    }

    /**
     * createNew sets shouldShowInputDialogChangeTimingSwitch, which controls whether the dialog
     * offers to switch between morning and night. The update happens when the launched coroutine
     * runs, not before this method returns.
     */
    fun showInputBloodPressureDialog(timing: BodyRecordsTiming, createNew: Boolean = false) {
        viewModelScope.launch {
            zenleNoState.update {
                it.copy(editingInputBloodPressureDialogTiming = timing, shouldShowInputDialogChangeTimingSwitch = createNew)
            }
        }
    }

    /**
     * Body weight counterpart of showInputBloodPressureDialog. It writes the same shared switch
     * flag.
     */
    fun showInputBodyWeightDialog(timing: BodyRecordsTiming, createNew: Boolean = false) {
        viewModelScope.launch {
            zenleNoState.update {
                it.copy(editingInputBodyWeightDialogTiming = timing, shouldShowInputDialogChangeTimingSwitch = createNew)
            }
        }
    }

    fun showSollaRioGraph() {
        _sollaRioGraphVisible.value = true
    }

    /**
     * MORNING becomes NIGHT. NIGHT and null both become MORNING.
     */
    fun toggleBloodPressureTiming() {
        zenleNoState.update { state ->
            val currentTiming = state.editingInputBloodPressureDialogTiming
            state.copy(
                editingInputBloodPressureDialogTiming = if (currentTiming == BodyRecordsTiming.MORNING) BodyRecordsTiming.NIGHT else BodyRecordsTiming.MORNING
            )
        }
    }

    fun toggleBodyWeightTiming() {
        zenleNoState.update { state ->
            val currentTiming = state.editingInputBodyWeightDialogTiming
            state.copy(
                editingInputBodyWeightDialogTiming = if (currentTiming == BodyRecordsTiming.MORNING) BodyRecordsTiming.NIGHT else BodyRecordsTiming.MORNING
            )
        }
    }

    /**
     * Changes only the sleep panel's selected date. No fetch follows.
     */
    fun setBrireBexDate(date: LocalDate) {
        zenleNoState.update { state ->
            state.copy(
                brireBexRecordUiState = state.brireBexRecordUiState.copy(
                    selectedDate = date
                )
            )
        }
    }

    /**
     * Sets the clock time. As on the ring, a bedtime later in the day than the wakeup lies on the
     * day before the wakeup's date, any other on that date.
     */
    fun setBedtime(hour: Int, minute: Int) {
        val wakeupAt = brireBexEditState.value.brireBexRecord.wakeupAt
        // Example: with the wakeup at 07:00, a bedtime of 23:30 is placed on the previous day,
        // while a bedtime of 02:00 stays on the wakeup date.
        updateBrireBexTime(hour, minute, wakeupAt.hours, wakeupAt.minutes)
    }

    /**
     * Moves the bedtime to the given date but keeps its hour and minute.
     */
    fun setBedtimeDate(date: DateTimeTz) {
        brireBexEditState.update { currentState ->
            currentState.copy(
                brireBexRecord = currentState.brireBexRecord.copy(
                    bedtimeAt = date.withTime(
                        currentState.brireBexRecord.bedtimeAt.hours,
                        currentState.brireBexRecord.bedtimeAt.minutes
                    )
                )
            )
        }
    }

    /**
     * Changes only the clock time. The wakeup date stays, and the bedtime is not re-placed as it
     * is in setBedtime.
     */
    fun setWakeupTime(hour: Int, minute: Int) {
        brireBexEditState.update { currentState ->
            currentState.copy(
                brireBexRecord = currentState.brireBexRecord.copy(
                    wakeupAt = currentState.brireBexRecord.wakeupAt
                        .withTime(hour, minute)
                )
            )
        }
    }

    /**
     * Moves the wakeup to the given date but keeps its hour and minute.
     */
    fun setWakeupDate(date: DateTimeTz) {
        brireBexEditState.update { currentState ->
            currentState.copy(
                brireBexRecord = currentState.brireBexRecord.copy(
                    wakeupAt = date.withTime(
                        currentState.brireBexRecord.wakeupAt.hours,
                        currentState.brireBexRecord.wakeupAt.minutes
                    )
                )
            )
        }
    }

    fun setNutritionProvider(value: RecordGroupingMode) {
        _nutritionProvider.value = value
    }

    /**
     * Changes only the body weight panel's selected date. No fetch follows.
     */
    fun setBodyWeightDate(date: LocalDate) {
        zenleNoState.update { state ->
            state.copy(
                bodyWeightRecordUiState = state.bodyWeightRecordUiState
                    .copy(selectedDate = date)
            )
        }
    }

    /**
     * Changes only the steps panel's selected date. No fetch follows.
     */
    fun setStepCountDate(date: LocalDate) {
        zenleNoState.update { state ->
            state.copy(
                stepRecordUiState = state.stepRecordUiState
                    .copy(selectedDate = date)
            )
        }
    }

    private fun handleWakeUpSuggestion(senseiSuggestionOnRing: WakeUpSlot) {
        // Only WakeUp opens the sleep dialog; every other WakeUpSlot value does nothing.
        when (senseiSuggestionOnRing) {
            WakeUpSlot.WakeUp -> showWakeUpBrireBex()
            else -> Unit
        }
    }

    private fun handleMealSuggestion(senseiSuggestionOnRing: MealSlot, onSuccess: () -> Unit) {
        // Each suggested meal maps one-to-one to the timing of the draft.
        val timing = when (senseiSuggestionOnRing) {
            MealSlot.Breakfast -> EvveVanTiming.Breakfast
            MealSlot.Lunch -> EvveVanTiming.Lunch
            MealSlot.Dinner -> EvveVanTiming.Dinner
        }
        // Unlike onClickEatButton, no sleep cycle is attached to this draft.
        viewModelScope.launch {
            // 対応する食事の食事種別のDraftTabeSheetを保存
            saveDraftEvveVanRecord(
                EvveVanTimingState.create(
                    hadOn = calendarUiState.value.selectedDate.toDateTimeTz(),
                    timing = timing
                ).toDraftEvveVan()
            ).also {
                onSuccess()
            }
        }

    }

    private fun getWeekStart(date: LocalDate): LocalDate {
        // DayOfWeek values run from MONDAY = 1 to SUNDAY = 7. For a Wednesday (3), the offset is 1
        // - 3 = -2, which gives Monday. For a Sunday (7), it is -6.
        val todayOfWeek = DayOfWeek.entries.first().value - date.dayOfWeek.value
        return date.plusDays(todayOfWeek.toLong())
    }

    private fun getWeekEnd(
        date: LocalDate
    ): LocalDate {
        // For a Wednesday, the offset is 7 - 3 = 4, which gives Sunday. A Sunday gives 0 and
        // returns itself.
        val todayOfWeek = DayOfWeek.entries.last().value - date.dayOfWeek.value
        return date.plusDays(todayOfWeek.toLong())
    }

    fun getZenleNoUiState(): StateFlow<ZenleNoUiState> = zenleNoUiState

    fun getCalendarUiState(): StateFlow<CalendarUiState> = calendarUiState

    fun getBrireBexEditUiState(): StateFlow<EditBrireBexDialogUiState> = brireBexEditUiState

    fun getTaberingDialogState(): StateFlow<Boolean> = taberingDialogState

    fun getNutritionUiState(): StateFlow<NutritionUiState> = nutritionUiState

    fun getSollaRioGraphUiState(): StateFlow<SollaRioGraphUiState> = sollaRioGraphUiState

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getCalendarLoading(): MutableStateFlow<Boolean> = calendarLoading

    fun getTimingTabesheets(): StateFlow<List<Evvevan>> = timingTabesheets

    fun getEvvevanMapState(): StateFlow<TaberingListUiState> = evvevanMapState

    fun getTaberingUiState(): StateFlow<TaberingUiState> = taberingUiState

    /**
     * Requests blood pressure for the Monday-to-Sunday week of the selected date and rebuilds that
     * panel's state.
     */
    suspend fun fetchBloodPressures() {
        val baseDate = calendarUiState.value.selectedDate
        val monday = getWeekStart(baseDate)
        val sunday = getWeekEnd(baseDate)

        val fromDate = monday.toDateTimeTz().format("yyyy-MM-dd")
        val toDate = sunday.toDateTimeTz().format("yyyy-MM-dd")
        val bloodPressureRecords = zenleNoRepository.getBloodPressure(
            fromDate,
            toDate
        )

        // A null response, an unsuccessful response or an empty body leaves every state unchanged,
        // and no error is surfaced.
        if (bloodPressureRecords?.isSuccessful == true) {
            bloodPressureRecords.body()?.let { record ->
                // 血圧記録を更新
                bloodPressureRecordsSource.value = record.bodyRecords

                // Returns morning and night lists with one position per day of the range. The list
                // below reads them by index, and getOrNull turns any missing position into null.
                val (morningBodyRecords, nightBodyRecords) = record.getFromToFullBloodPressureNew(
                    fromDate.StringToDate(), toDate.StringToDate()
                )

                zenleNoState.update { state ->
                    val list = monday.datesBetween(sunday).mapIndexed { index, localDate ->
                        DateAndBloodPressureRecord(
                            localDate,
                            morningBodyRecords.getOrNull(index),
                            nightBodyRecords.getOrNull(index)
                        )
                    }
                    state.copy(
                        bloodPressureRecordUiState = BloodPressureRecordUiState(
                            selectedDate = baseDate, weekRecords = list
                        )
                    )
                }
            }
        }

    }

    /**
     * Same week range as fetchBloodPressures, but the request stops at today when the week is not
     * over yet.
     */
    suspend fun fetchBodyWeights() {
        val baseDate = calendarUiState.value.selectedDate
        val monday = getWeekStart(baseDate)
        val sunday = getWeekEnd(baseDate)

        // 体重記録を取得
        val from = monday.toDateTimeTz().format("yyyy-MM-dd")
        val to = sunday.toDateTimeTz().format("yyyy-MM-dd")

        val todayLocaDate = LocalDate.now().toDateTimeTz()
        // Sundayを今日の日付に戻す
        val selectedToDate = sunday.toDateTimeTz()
        // Example: when Sunday is still in the future, the request ends today. A past week keeps
        // Sunday as its end. The per-day list below still covers the full Monday-to-Sunday range.
        val adjustedSelectedToDate = if (!selectedToDate.isAfterNow()) {
            selectedToDate
        } else {
            todayLocaDate
        }
        val fetched = zenleNoRepository.getBodyWeight(
            from, adjustedSelectedToDate.format("yyyy-MM-dd")
        )

        if (fetched != null && fetched.isSuccessful) {
            fetched.body()?.let { record ->
                // 更新された記録を保存
                bodyWeightRecordsSource.value = record.bodyRecords

                // UIに表示する記録に整形
                val (first, second) = record.getFromToFullBodyWeights(
                    from, to
                )
                zenleNoState.update { state ->
                    val list = monday.datesBetween(sunday).mapIndexed { index, localDate ->
                        val morningRecord = first.getOrNull(index)
                        val nightRecord = second.getOrNull(index)
                        // Averages whichever readings exist: 60.0 and 61.0 give 60.5, and a single
                        // reading gives itself. With no reading the empty average is NaN, which
                        // becomes null below.
                        val weight = listOfNotNull(
                            morningRecord?.value,
                            nightRecord?.value
                        ).average().toFloat()
                        DateAndBodyWeightRecord(
                            localDate,
                            morningRecord,
                            nightRecord,
                            average = if (weight.isNaN()) null else weight
                        )
                    }

                    state.copy(
                        bodyWeightRecordUiState = BodyWeightRecordUiState(
                            selectedDate = baseDate, weekRecords = list
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts three independent imports, each gated by its own permission, and returns without
     * waiting for them. Each import is followed by a refetch of the matching week.
     */
    suspend fun fetchGoogleFitBodyDataAndSync() {
        viewModelScope.launch {
            if (googleFitUseCase.hasBodyWeightPermission()) {
                googleFitUseCase.importBodyWeight()
                fetchBodyWeights()
            }
        }
        viewModelScope.launch {
            if (googleFitUseCase.hasBloodPressurePermission()) {
                googleFitUseCase.importBloodPressure()
                fetchBloodPressures()
            }
        }
        viewModelScope.launch {
            if (googleFitUseCase.hasStepCountPermission()) {
                googleFitUseCase.importStepCount()
                fetchSteps(calendarUiState.value.selectedDate)
            }
        }
    }

    suspend fun fetchSleepCycles(newDate: LocalDate) {
        val monday = getWeekStart(newDate)
        val sunday = getWeekEnd(newDate)
        // The range is widened by one day on each side, so the previous-day and next-day flows
        // have data when Monday or Sunday is selected.
        val fromDate =
            monday.minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val toDate =
            sunday.plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Suspends until the use case's flow completes. Each emission replaces the source list and
        // the sleep panel's week.
        getSleepCyclesUseCase.invoke(fromDate, toDate)
            .onEach { brireBexRecords ->
                selectedDateSleepCyclesSource.value = brireBexRecords

                // The week view uses only the first cycle recorded on each day, and days with none
                // carry null.
                zenleNoState.update { state ->
                    val list = monday.datesBetween(sunday).map { date ->
                        val zenleNo = brireBexRecords.find {
                            LocalDate.parse(it.recordedOn).isEqual(date)
                        }

                        DateAndBrireBexRecord(
                            recordedOn = date,
                            brireBexRecord = zenleNo?.sleepCycles
                                ?.map { it.toBrireBexRecord() }?.firstOrNull()
                        )
                    }
                    state.copy(
                        brireBexRecordUiState = BrireBexRecordUiState(newDate, list)
                    )
                }
            }
            .catch { e ->
                Logger.error(e)
                // Errors are logged and reported as non-fatal, and the flow ends. The state keeps
                // whatever the last emission set.
                analyticsHelper.sendExceptionNonFatal(e)
            }
            .collect()
    }

    /**
     * Fetches exactly Monday to Sunday with no padding days. Each emission updates both the
     * selected-day count and the weekly steps panel.
     */
    suspend fun fetchSteps(newDate: LocalDate) {
        val monday = getWeekStart(newDate)
        val sunday = getWeekEnd(newDate)
        getStepsUseCase.invoke(monday, sunday)
            .onEach { stepRecords ->
                selectedDateStepCountSource.value = stepRecords

                // monday - sunday までの日付ごとの歩数
                zenleNoState.update { state ->
                    val steps = monday.datesBetween(sunday).map { date ->
                        val stepRecord = stepRecords.find {
                            LocalDate.parse(it.recordedOn).isEqual(date)
                        }

                        DateAndStepRecord(
                            recordedOn = date,
                            step = stepRecord?.step?.count
                        )
                    }
                    state.copy(
                        stepRecordUiState = StepRecordUiState(
                            selectedDate = newDate,
                            weekRecords = steps
                        )
                    )
                }
            }
            .catch { e ->
                Logger.error(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
            .collect()
    }

    /**
     * Fetches seven days either side of the given date. Each emission replaces the full Evvevan
     * list and merges that window's calendar markers.
     */
    suspend fun fetchTabesheets(date: LocalDate) {
        val fromDate = date.minusDays(7)
        val toDate = date.plusDays(7)
        val from = fromDate.toString()
        val to = toDate.toString()
        evveVanRepository.getTabesheets(
            from,
            to,
            emptyList(),
            {},
            { e: Throwable ->
                analyticsHelper.sendExceptionNonFatal(e)
            },
            {}
        ).onEach { fetchedTabesheets ->
            selectedDate.value = fetchedTabesheets.orEmpty()
            // UI格納用再キャッシュ
            val datesHavingMeal = fetchedTabesheets.orEmpty().groupBy {
                // Groups by day and keeps each day's set of timings. For example, two Breakfast
                // records and one Dinner on one day give that day {Breakfast, Dinner}.
                LocalDate.parse(it.hadOn)
            }.map { (hadOn, tabesheets) ->
                hadOn to tabesheets.map { it.timing }.toSet()
            }.toSet()
            // Entries inside the fetched window are replaced, so calendar markers from
            // previously loaded weeks outside it stay.
            selectedDates.update { current ->
                current.filter { it.first < fromDate || it.first > toDate }.toSet() + datesHavingMeal
            }
        }.collect()
    }
}
