/*
 * Keeps one editable EvveVanTimingState in a MutableStateFlow and exposes it read-only as uiState.
 * Each public method reads the current value, copies it with changed fields and writes it back
 * through addDraft, so the whole state is replaced on each update. hadOnState and timingState are
 * derived from uiState through the HadOnFlow and TimingFlow wrappers and started eagerly in
 * viewModelScope, so they hold a value from construction.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import app.datetime.startOfDay
import app.datetime.withTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import evvevan.ui.EvveVanDuration
import evvevan.ui.EvveVanTimePickerState
import evvevan.ui.EvveVanTimingState
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.minutes
import app.evvevan.DraftEvveVanInserter
import app.evvevan.DraftEvveVanLoader
import timber.log.Timber

class EvveVanTimingPanelBottomSheetViewModel(
    private val getDraftEvveVan: DraftEvveVanLoader,
    private val insertDraftEvveVan: DraftEvveVanInserter,
) : ViewModel(), androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Starts with Breakfast timing, whatever the time of day.
     */
    private val draftState: MutableStateFlow<EvveVanTimingState> =
        MutableStateFlow(EvveVanTimingState.create(timing = EvveVanTiming.Breakfast))

    private val _evveVan = getDraftEvveVan.getDraftEvveVan(
        onStart = { },
        onError = { Timber.d(it) },
        onComplete = { }
    )

    /**
     * The same flow as draftState, typed read-only so callers cannot write to it.
     */
    val uiState: StateFlow<EvveVanTimingState>
        get() = draftState

    /**
     * Each emission is cut to the start of its day; today's start is shown only until the first
     * state is collected.
     */
    val hadOnState: StateFlow<DateTimeTz> = HadOnFlow(uiState).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        DateTimeTz.nowLocal().startOfDay()
    )

    private val timingState = TimingFlow(uiState).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        EvveVanTiming.byTime(DateTimeTz.nowLocal())
    )

    /**
     * MutableStateFlow skips a value equal to the current one, so a copy with no real change emits
     * nothing.
     */
    private fun addDraft(evveVanDraft: EvveVanTimingState) {
        draftState.value = evveVanDraft
    }

    /**
     * Only sets the picker state to false; start and end times stay as they are.
     */
    fun stopTimer() {
        addDraft(
            draftState.value.copy(
                evveVanTimePickerState = EvveVanTimePickerState(false),
            ),
        )
    }

    /**
     * Keeps the date of startedHavingAt and replaces its clock time; the end is the start plus the
     * duration. Example: 12:30 with 45 minutes ends at 13:15, while 23:30 with 45 minutes ends at
     * 00:15 on the next day.
     */
    fun updateStartTime(hourOfDay: Int, minute: Int, spentEatingTime: EvveVanDuration) {
        val startedHavingAt = draftState.value.startedHavingAt
        val startTime = startedHavingAt.withTime(
            hour = hourOfDay,
            minute = minute,
            second = 0,
            millisecond = 0,
        )
        val endTime = startTime.plus(spentEatingTime.minutes.minutes)
        addDraft(
            draftState.value.copy(
                startedHavingAt = startTime,
                endedHavingAt = endTime,
                evveVanTimePickerState = EvveVanTimePickerState(false),
            ),
        )
    }

    fun startTimer() {
        addDraft(
            draftState.value.copy(
                evveVanTimePickerState = EvveVanTimePickerState(true),
            ),
        )
    }

    fun onDateSelected(selectedDate: DateTimeTz) {
        val oldDraft = draftState.value
        // Move the start and end times onto the selected date, keeping their hour and minute.
        val (currentStartTime, currentEndTime) = oldDraft.run {
            // Example: a start of 08:15 and an end of 09:00 become 08:15 and 09:00 on
            // selectedDate, with seconds and milliseconds dropped.
            selectedDate.withTime(
                hour = startedHavingAt.hours,
                minute = startedHavingAt.minutes,
                second = 0,
                millisecond = 0,
            ) to selectedDate.withTime(
                hour = endedHavingAt.hours,
                minute = endedHavingAt.minutes,
                second = 0,
                millisecond = 0,
            )
        }

        addDraft(
            oldDraft.copy(
                hadOn = selectedDate,
                startedHavingAt = currentStartTime,
                endedHavingAt = currentEndTime,
            ),
        )
    }

    fun onHadOnChanged(hadOn: DateTimeTz) {
        // Rebuilds the value from year, month and day only, dropping the time of day; unlike
        // onDateSelected, it leaves the start and end times unchanged.
        val newHadOn = DateTime(hadOn.yearInt, hadOn.month1, hadOn.dayOfMonth).localUnadjusted
        addDraft(draftState.value.copy(hadOn = newHadOn))
    }

    fun onTimingSelected(evveVanTiming: EvveVanTiming) {
        addDraft(draftState.value.copy(timing = evveVanTiming))
    }

    /**
     * Holds no state of its own; each collect wraps the collector in a new HadOnEmitter, and a
     * null state falls back to the current local time.
     */
    private class HadOnFlow(
        private val upstream: Flow<EvveVanTimingState?>
    ) : Flow<DateTimeTz> {
        private class HadOnEmitter(
            private val downstream: FlowCollector<DateTimeTz>
        ) : FlowCollector<EvveVanTimingState?> {
            override suspend fun emit(value: EvveVanTimingState?) {
                downstream.emit((value?.hadOn ?: DateTimeTz.nowLocal()).startOfDay())
            }
        }
        override suspend fun collect(collector: FlowCollector<DateTimeTz>) {
            upstream.collect(HadOnEmitter(collector))
        }
    }

    /**
     * Works like HadOnFlow for the timing field; a null state falls back to EvveVanTiming.byTime
     * for the current local time.
     */
    private class TimingFlow(
        private val upstream: Flow<EvveVanTimingState?>
    ) : Flow<EvveVanTiming> {
        private class TimingEmitter(
            private val downstream: FlowCollector<EvveVanTiming>
        ) : FlowCollector<EvveVanTimingState?> {
            override suspend fun emit(value: EvveVanTimingState?) {
                downstream.emit(value?.timing ?: EvveVanTiming.byTime(DateTimeTz.nowLocal()))
            }
        }
        override suspend fun collect(collector: FlowCollector<EvveVanTiming>) {
            upstream.collect(TimingEmitter(collector))
        }
    }
}
