/*
 * Backs a blood-pressure detail screen that shows a week, a month and a year of readings. Each
 * period is a pair of ISO date strings held in a MutableStateFlow. setupData collects those flows
 * and, for each range, starts repository queries whose results land in private MutableLiveData
 * holders. The selectedPeriod index (0 week, 1 month, 2 year) picks one period's records and
 * average; these are grouped into days and then weeks for the list, while the graph LiveData near
 * the end turn each period's records into one morning and night reading a day. Nothing loads until
 * setupData or refresh runs, and disposeSetupJobs cancels the collectors it started.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.BloodPressure
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.MutableTiming
import com.lorderel.android.data.model.BloodPressureDay
import com.lorderel.android.data.model.BloodPressureMovingAverageResponse
import com.lorderel.android.data.model.BloodPressureTiming
import com.lorderel.android.data.model.BloodPressureValue
import java.util.Calendar
import app.datetime.forEachDay
import app.datetime.toCalendar
import com.lorderel.android.data.model.timing
import com.lorderel.android.syreren.database.entity.ConfigTiming
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BuildWeeksFunction.buildWeeks as weeksFrom
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import app.evvevan.WeekNavigator
import app.googlefit.GoogleFitImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.formatting.combineThree
import app.formatting.combineTwo
import com.lorderel.android.syreren.R
import com.soywiz.klock.days
import com.soywiz.klock.months
import app.datetime.ResourceHelper
import app.datetime.StringToDate
import app.datetime.getISODate
import app.datetime.toDateTimeTz

class BloodPressureDetailViewModel(
    private val zenleNoRepository: ZenleNoRepository,
    private val resourceUtil: ResourceHelper,
    private val taberingCurrentDate: WeekNavigator,
    private val syrerenSharedPreference: SyrerenSharedPreference,
    private val googleFitUseCase: GoogleFitImporter
) : ViewModel() {

    /**
     * A getter, so it reads the navigator's current week value on each access; the three basis
     * flows below read it only once, when the view model is built.
     */
    private val today
        get() = taberingCurrentDate.weekFlow.value.toDateTimeTz()

    /**
     * The repository's blood-pressure config as LiveData; configTimings hands out this same
     * object.
     */
    val reliefDiaryConfig = zenleNoRepository.getReliefDiaryConfigName(ZenleNoConfig.BloodPressure.rawName).asLiveData()

    private val _selectedRecord = MutableStateFlow<ZenleNo?>(null)
    val selectedRecord = _selectedRecord.asStateFlow()

    /**
     * Seven days counting today: from is six days back and to is today, both as ISO strings that
     * the LiveData mappings turn back into dates.
     */
    val weekBasisFlow = MutableStateFlow<Pair<String, String>>(today.minus(6.days).getISODate() to today.getISODate())

    val weekBasisLiveData = weekBasisFlow.map { it.first.StringToDate() to it.second.StringToDate() }.asLiveData()

    /** 一月分の期間 (from, to) */
    val monthBasisFlow = MutableStateFlow<Pair<String, String>>(today.minus(30.days).getISODate() to today.getISODate())

    val monthBasisLiveData = monthBasisFlow.map { it.first.StringToDate() to it.second.StringToDate() }.asLiveData()

    /** 一年分の期間 (from, to) */
    val yearBasisFlow = MutableStateFlow<Pair<String, String>>(
        //直近の一年を見るため、12か月前の翌日から今日まで
        today.minus(12.months).plus(1.days).getISODate() to today.getISODate()
    )

    val yearBasisLiveData = yearBasisFlow.map { it.first.StringToDate() to it.second.StringToDate() }.asLiveData()

    /**
     * Holds a Pair of the queried period and its record list, typed Any; dailyTimings casts it
     * back.
     */
    private val _weekBloodPressures = MutableLiveData<Any>()
    val weekBloodPressures: LiveData<Any> = _weekBloodPressures

    private val _monthBloodPressures = MutableLiveData<Any>()
    val monthBloodPressures: LiveData<Any> = _monthBloodPressures

    private val _yearBloodPressures = MutableLiveData<Any>()
    val yearBloodPressures: LiveData<Any> = _yearBloodPressures

    //selected period
    val selectedPeriod = MutableLiveData<Int>(0)
    /**
     * Setting the same index again does not re-emit, so fromTo and records are not rebuilt for a
     * repeated tap.
     */
    private val periodSelection: LiveData<Int> = selectedPeriod.distinctUntilChanged()

    /**
     * The list order (week, month, year) is what makes the selectedPeriod index pick the right
     * range.
     */
    private val periods: LiveData<List<Pair<String, String>>> = combine(
        weekBasisFlow,
        monthBasisFlow,
        yearBasisFlow
    ) { week, month, year ->
        listOf(week, month, year)
    }.asLiveData()

    /**
     * A null index counts as 0, and an index past the list yields null, which leaves from and to
     * null.
     */
    private val fromTo = combineTwo(
        periods,
        periodSelection
    ) { p, i -> p?.getOrNull(i ?: 0) }

    private val from = fromTo.map { it?.first?.StringToDate() }

    val to = fromTo.map { it?.second?.StringToDate() }

    /**
     * With either end missing, weeks is null and zenleNoAtWeeks then emits an empty list.
     */
    private val weeks = combineTwo(from, to) { from, to ->
        when {
            from != null && to != null -> {
                return@combineTwo weeksFrom(from, to)
            }
            else -> {
                return@combineTwo null
            }
        }
    }

    private val weekPeriodRecords = MutableLiveData<List<ZenleNo>>()
    private val monthPeriodRecords = MutableLiveData<List<ZenleNo>>()
    private val yearPeriodRecords = MutableLiveData<List<ZenleNo>>()

    private val periodRecords =
        combineThree(
            weekPeriodRecords,
            monthPeriodRecords,
            yearPeriodRecords
        ) { w, m, y -> listOf(w, m, y) }

    /**
     * The selected period's records, or an empty list when that period has not loaded yet; the
     * final distinctUntilChanged stops an equal list from regrouping the days.
     */
    private val records: LiveData<List<ZenleNo>> =
        combineTwo(
            periodRecords,
            periodSelection
        ) { r, s -> r?.getOrNull(s ?: 0) ?: emptyList() }.distinctUntilChanged()

    /**
     * Days come out in the order their first record appears in records. A record with a null
     * recordedOn makes the !! below throw.
     */
    private val zenleNoAtDates: LiveData<List<ZenleNoAtDate>> =
        records.map { records ->
            records.groupBy { it.recordedOn }
                .map { (recordedOn, dayRecords) ->
                    // * record.valueには、当日のデータ、朝と夜となるはず
                    val date = recordedOn!!.StringToDate()
                    // Only the first morning record of a day is used. A missing one becomes a
                    // ZenleNo.empty placeholder, so every day holds both slots.
                    val morning =
                        dayRecords.find { it.timing?.timing == BodyRecordsTiming.MORNING }
                            ?: ZenleNo.empty(
                                recordedOn,
                                MutableTiming.newMorning().toTiming()
                            )
                    val night = dayRecords.find { it.timing?.timing == BodyRecordsTiming.NIGHT }
                        ?: ZenleNo.empty(
                            recordedOn,
                            MutableTiming.newNight().toTiming()
                        )

                    ZenleNoAtDate(
                        date,
                        morning,
                        night,
                        resourceUtil
                    )
                }
        }

    /**
     * Re-emits only when the week list or the day list changes, which is what triggers the week
     * rebuild below.
     */
    private val _zenleNoAtWeeks =
        combineTwo(weeks, zenleNoAtDates) { w, d -> w to d }.distinctUntilChanged()

    /**
     * One ZenleNoAtWeek is built per week on Dispatchers.Default. This map blocks until all are
     * done, and awaitAll keeps the weeks' order.
     */
    val zenleNoAtWeeks: LiveData<List<ZenleNoAtWeek>> =
        _zenleNoAtWeeks.map { (weeks, dates) ->
            // 週ごとのデータを構築
            val asyncList = weeks?.map { week ->
                viewModelScope.async(Dispatchers.Default) {
                    ZenleNoAtWeek(
                        week,
                        dates.orEmpty(),
                        syrerenSharedPreference,
                        googleFitUseCase
                    )
                }
            } ?: emptyList()

            // This runs inside the LiveData map, so the caller's thread waits here. If any week's
            // construction throws, awaitAll rethrows that exception.
            runBlocking {
                asyncList.awaitAll()
            }
        }

    private val weekAverage = MutableLiveData<Any>()
    private val monthAverage = MutableLiveData<Any>()

    /**
     * Reads selectedPeriod directly, not periodSelection. Index 2 (year) maps to null, so the
     * morning and night averages are null for the year.
     */
    private val average =
        combineThree(
            weekAverage,
            monthAverage,
            selectedPeriod
        ) { w, m, i ->
            when (i) {
                0 -> w
                1 -> m
                else -> null
            }
        }

    /**
     * Week and month share one string resource and differ only in the day count passed in, 7 or
     * 31.
     */
    val averageTitle = periodSelection.map { selected ->
        when (selected) {
            0 -> resourceUtil.getString(R.string.record_blood_pressure_average_week, 7)
            1 -> resourceUtil.getString(R.string.record_blood_pressure_average_week, 31)
            else -> null
        }
    }

    val morningAverage = average.map { calcMorningAverage(it) }
    val nightAverage = average.map { calcNightAverage(it) }

    /**
     * For week or month, both averages must exist. For the year, average is null, so m and n are
     * both null and this yields false.
     */
    val isShowAverage: LiveData<Boolean> =
        combineThree(
            selectedPeriod,
            morningAverage,
            nightAverage
        ) { i, m, n ->
            when (i) {
                0, 1 -> m != null && n != null
                else -> m != null || n != null
            }
        }

    fun onFooterClick(view: View) {
        val direction =
            BloodPressureDetailFragmentDirections
                .actionBloodPressureDetailFragmentToBloodPressureRecordsListFragment()
        // Uses the navigation graph's generated action from the detail screen to the records list.
        view.findNavController().navigate(direction)
    }


    fun refresh() {
        // Each call starts another set of collectors alongside any still held in setupJobs.
        setupData()
    }

    fun updateSelectedRecord(v: ZenleNo?) = _selectedRecord.update { v }

    /**
     * Searches only the first week of zenleNoAtWeeks. Its days' morning and night slots are sorted
     * newest date first, then by timing descending.
     */
    fun latestBloodPressureBeforeTarget(targetRecord: ZenleNo?): BloodPressure? =
        zenleNoAtWeeks.value
            ?.firstOrNull()
            ?.zenleNoDates
            ?.flatMap { listOf(it.morningRecord, it.nightRecord) }
            ?.sortedWith(
                compareByDescending<ZenleNo> { it.recordedOn }
                    .thenByDescending { it.timing?.timing }
            )
            ?.let { rec ->
                rec.indexOfFirst {
                    // A match needs the same recordedOn and the same bodyRecordsTiming as the
                    // target.
                    it.recordedOn == targetRecord?.recordedOn
                            && it.timing?.bodyRecordsTiming == targetRecord?.timing?.bodyRecordsTiming
                }.let { n ->
                    when {
                        // The target is absent from that first week. Otherwise the scan starts at
                        // the target itself, so the target's own reading wins if it has one; if
                        // not, the next older slot with a reading does.
                        n == -1 -> null
                        else -> rec.subList(n, rec.size)
                            .firstOrNull { it.bloodPressure != null }
                            ?.bloodPressure
                    }
                }
            }


    //////////////////////////////////////////
    //
    // Save Blood pressures
    //
    //////////////////////////////////////////

    fun saveBloodPressure(
        record: ZenleNo?,
        systolic: Int,
        diastolic: Int,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        // With no record there is no save, and neither callback runs.
        record ?: return
        viewModelScope.launch {
            // A repository failure, or the !! on a record without timing, ends up in onError
            // instead of escaping the coroutine.
            val result = runCatching {
                // The repository takes diastolic before systolic, the reverse of this method's
                // parameter order.
                zenleNoRepository.saveBloodPressure(
                    record.id,
                    record.timing?.bodyRecordsTiming!!,
                    diastolic,
                    systolic
                )
            }

            if (result.isSuccess) onComplete() else onError()
        }
    }

    //////////////////////////////////////////
    //
    // initial data set up
    //
    //////////////////////////////////////////

    private val setupJobs = mutableListOf<Job>()
    fun setupData() {
        // Each new week range starts two more collectors and cancels those of the previous week
        // range. The others stay in setupJobs until disposeSetupJobs cancels them.
        val weekJobs = mutableListOf<Job>()
        // Cancelling the previous range's two collectors first stops stale week results from
        // overwriting the new range's LiveData.
        setupJobs.add(weekBasisFlow.onEach { period ->
            weekJobs.forEach { it.cancel() }
            weekJobs.clear()
            // Each job goes into setupJobs as well as weekJobs, so disposeSetupJobs also cancels
            // it.
            setupJobs.add(
                zenleNoRepository.getBloodPressureOld(period.first, period.second)
                    .catch { }
                    .onEach {
                        // The records feed the day and week grouping, and the pair feeds the week
                        // graph through recordList.
                        weekPeriodRecords.value = it
                        _weekBloodPressures.value = period to it
                    }
                    .launchIn(viewModelScope).also { weekJobs.add(it) }
            )
            setupJobs.add(
                zenleNoRepository.getBloodPressureAverageOld(period.first, period.second)
                    .catch { }
                    .onEach { weekAverage.value = it }
                    .launchIn(viewModelScope).also { weekJobs.add(it) }
            )
        }.launchIn(viewModelScope))
        // Unlike the week, an earlier month range's collectors keep running after a new range
        // arrives and can still write to these holders.
        setupJobs.add(monthBasisFlow.onEach { period ->
            setupJobs.add(
                zenleNoRepository.getBloodPressureOld(period.first, period.second)
                    .catch { }
                    .onEach {
                        monthPeriodRecords.value = it
                        _monthBloodPressures.value = period to it
                    }
                    .launchIn(viewModelScope)
            )
            setupJobs.add(
                zenleNoRepository.getBloodPressureAverageOld(period.first, period.second)
                    .catch { }
                    .onEach { monthAverage.value = it }
                    .launchIn(viewModelScope)
            )
        }.launchIn(viewModelScope))
        // The year records feed the grouping only. The year graph uses the moving-average response
        // instead, stored with its period for yearTimings.
        setupJobs.add(yearBasisFlow.onEach { period ->
            setupJobs.add(
                zenleNoRepository.getBloodPressureOld(period.first, period.second)
                    .catch { }
                    .onEach { yearPeriodRecords.value = it }
                    .launchIn(viewModelScope)
            )
            setupJobs.add(
                zenleNoRepository.getBloodPressureMovingAverageOld(period.first, period.second, 31)
                    .catch { }
                    .onEach { _yearBloodPressures.value = period to it }
                    .launchIn(viewModelScope)
            )
        }.launchIn(viewModelScope))
    }

    /**
     * Clearing the list lets a later setupData start from an empty set of jobs.
     */
    fun disposeSetupJobs() {
        setupJobs.forEach { it.cancel() }
        setupJobs.clear()
    }

    /** The body-record timings the user keeps blood pressure at. */
    fun configTimings(): LiveData<List<ConfigTiming>> = reliefDiaryConfig

    /** "high/low" of the morning average, rounded; null without one. */
    private fun calcMorningAverage(average: Any?): String? =
        (average as? BloodPressureDay)?.morning?.let { String.format("%.0f/%.0f", it.high, it.low) }

    /** "high/low" of the night average, rounded; null without one. */
    private fun calcNightAverage(average: Any?): String? =
        (average as? BloodPressureDay)?.night?.let { String.format("%.0f/%.0f", it.high, it.low) }

    // The graph pages' data (view_blood_pressure_week, _month, _year): each day's morning and night reading of the
    // period (the year's are the server's moving averages) and the period's last day.
    val recordList: LiveData<List<BloodPressureTiming?>> = weekBloodPressures.map { dailyTimings(it) }
    /**
     * The week's last day as a Calendar for the week graph; calendar and latestDate do the same
     * for the month and the year.
     */
    val selectedDate: LiveData<Calendar> = weekBasisLiveData.map { it.second.toCalendar() }
    val entries: LiveData<List<BloodPressureTiming?>> = monthBloodPressures.map { dailyTimings(it) }
    val calendar: LiveData<Calendar> = monthBasisLiveData.map { it.second.toCalendar() }
    /**
     * Unpacks the Pair(period, response) stored by the year collector. A value of any other shape
     * fails one of the casts.
     */
    private val yearTimings: LiveData<List<BloodPressureTiming>?> = yearBloodPressures.map { periodAverages ->
        (periodAverages as? Pair<*, *>)?.let { (period, averages) ->
            (period as Pair<*, *>).let { (from, to) ->
                (averages as BloodPressureMovingAverageResponse).getFromToFullList((from as String).StringToDate(), (to as String).StringToDate())
            }
        }
    }
    /**
     * The year graph's timings, built by the response's getFromToFullList for the year's from and
     * to dates.
     */
    fun getRecords(): LiveData<List<BloodPressureTiming>?> = yearTimings
    val latestDate: LiveData<Calendar> = yearBasisLiveData.map { it.second.toCalendar() }

    /** A period's records (the range and its records) as one morning and night reading a day, from its first day. */
    private fun dailyTimings(periodRecords: Any?): List<BloodPressureTiming?> {
        // Before the first query result the holder holds no Pair, so the graph gets an empty list.
        val (period, records) = periodRecords as? Pair<*, *> ?: return emptyList()
        val (from, to) = period as Pair<*, *>
        // One entry per day from from to to inclusive. For the week range that is seven entries,
        // with the first entry for six days back.
        val days = mutableListOf<BloodPressureTiming?>()
        ((from as String).StringToDate()..(to as String).StringToDate()).forEachDay { day ->
            fun valueAt(timing: BodyRecordsTiming) = (records as List<*>).filterIsInstance<ZenleNo>()
                .firstOrNull { it.recordedOn == day.getISODate() && it.timing?.bodyRecordsTiming == timing }
                ?.bloodPressure?.let { BloodPressureValue(it.low.toFloat(), it.high.toFloat()) }
            // A day with only a morning reading becomes BloodPressureTiming(value, null). Each
            // BloodPressureValue takes low before high, both as floats.
            days.add(BloodPressureTiming(valueAt(BodyRecordsTiming.MORNING), valueAt(BodyRecordsTiming.NIGHT)))
        }
        return days
    }
}
