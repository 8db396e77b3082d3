/*
 * Backs a body-weight detail screen: a period state holding a unit and a from/to date range drives
 * every fetch. Each change to that state from updatePeriod or updateRange reaches the collector
 * started in init, which calls fetchBodyWeight. That call cancels the previous fetch job and loads
 * records, the period average and moving averages from ZenleNoRepository. Records are expanded
 * into a per-day morning/night list shaped by the weight timing config, and weight series go to
 * the week, month or full-range LiveData according to the period. saveBodyWeight either posts a
 * new card or patches an existing weight, then passes the value to googleFitUseCase.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.Datasource
import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.BodyWeight
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.MutableZenleNo
import com.lorderel.android.data.model.MutableTiming
import com.lorderel.android.syreren.database.entity.ConfigTiming
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.util.periodview.PeriodView
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import app.formatting.combineTwo
import app.formatting.nextNotificationDate
import app.googlefit.GoogleFitImporter
import app.datetime.ResourceHelper
import app.datetime.toDateTimeTz as asDateTime
import app.datetime.isSameDate
import app.datetime.StringToDate
import app.datetime.toCalendar
import helper.toMorningRecordedAt
import helper.toNightRecordedAt
import helper.toRecordedOn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import res.AppStrings
import app.evvevan.WeekNavigator
import java.util.Calendar

class WeightDetailViewModel(
    private val zenleNoRepository: ZenleNoRepository,
    private val userRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
    private val taberingCurrentDate: WeekNavigator,
    private val googleFitUseCase: GoogleFitImporter,
    private val syrerenSharedPreference: SyrerenSharedPreference,
) : ViewModel() {
    /**
     * Rounded period average as text. It stays null until a WEEK or MONTH fetch returns, and
     * isShowAverage hides the average while it is null or blank.
     */
    val averageValue = MutableLiveData<String?>(null)

    /**
     * Set only by setWeightLists when the period is WEEK. The entries are nullable, as returned by
     * getFromToFullBodyWeights.
     */
    val weekMorningWeights = MutableLiveData<List<Float?>>()
    val weekNightWeights = MutableLiveData<List<Float?>>()
    val weekAverages = MutableLiveData<List<Float?>>()

    /**
     * Set only by setWeightLists when the period is MONTH.
     */
    val monthMorningWeights = MutableLiveData<List<Float?>>()
    val monthNightWeights = MutableLiveData<List<Float?>>()
    val monthAverages = MutableLiveData<List<Float?>>()

    /**
     * Set only for YEAR periods, from the moving average requested with 31 as its third argument
     * over the whole range.
     */
    val fullAverages = MutableLiveData<List<Float?>>()

    /**
     * Set from outside through setLatestRecord; this class only exposes it read-only.
     */
    private val latestRecordState = MutableStateFlow<ZenleNo?>(null)
    val latestRecordFlow = latestRecordState.asStateFlow()

    /**
     * Starts as WEEK over seven inclusive days ending on the navigator's current date. For
     * example, a current day 10 gives from = day 4 and to = day 10.
     */
    private val periodState = MutableStateFlow(
        Triple(
            UnitOfPeriod.WEEK,
            getCurrentDate() - 6.days,
            getCurrentDate()
        )
    )

    /**
     * Read-only view of periodState; the Triple order is (unit, from, to).
     */
    val periodRange: StateFlow<Triple<UnitOfPeriod, DateTimeTz, DateTimeTz>> = periodState
    val periodLiveData: LiveData<UnitOfPeriod> =
        periodRange.map { it.first }.asLiveData()

    /**
     * Calendar of the range's end date. Until it has a subscriber it holds Calendar.getInstance(),
     * the current moment, not the period end.
     */
    val calendarFlow = periodRange
        .map {
            it.third.toCalendar()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Calendar.getInstance())

    /**
     * Weight timing config. An asLiveData value stays null until the LiveData has an active
     * observer, and getZenleNoListFromTo treats null like a config with both timings.
     */
    val configList: LiveData<List<ConfigTiming>> =
        zenleNoRepository.getReliefDiaryConfigName(ZenleNoConfig.Weight.rawName).asLiveData()

    // 指定期間の体重一覧
    val zenleNoList = MutableLiveData<List<ZenleNo>>()

    /**
     * WEEK and MONTH use the same title with 7 or 31 days; YEAR uses its own title.
     */
    val averageTitle: LiveData<String> = periodLiveData.map {
        when (it) {
            UnitOfPeriod.WEEK -> resourceUtil.getString(
                AppStrings.AVERAGE_DAYS_TITLE,
                7
            )
            UnitOfPeriod.MONTH -> resourceUtil.getString(
                AppStrings.AVERAGE_DAYS_TITLE,
                31
            )
            UnitOfPeriod.YEAR -> resourceUtil.getString(AppStrings.AVERAGE_YEAR_TITLE)
        }
    }
    val isShowAverage: LiveData<Boolean> = combineTwo(periodLiveData, averageValue) { period, average ->
        period != UnitOfPeriod.YEAR && !average.isNullOrBlank()
    }

    /**
     * A StateFlow hands its current value to a new collector, so the initial week is fetched at
     * once. It does not re-emit a value equal to the current one, so setting an identical triple
     * does not refetch.
     */
    init {
        viewModelScope.launch {
            periodRange.collect { (period, from, to) ->
                fetchBodyWeight(from, to, period)
            }
        }

    }

    /**
     * Holds only the most recent fetch so that a new period cancels the pending repository calls
     * and assignments of the previous one.
     */
    private var fetchJob: Job? = null

    private fun fetchBodyWeight(
        from: DateTimeTz,
        to: DateTimeTz,
        period: UnitOfPeriod
    ) {
        // WEEK uses 7 and MONTH uses 31; this value is passed as the third argument to
        // getBodyWeightMovingAverage on the non-YEAR path.
        val days: Int
        when (period) {
            UnitOfPeriod.WEEK -> {
                days = 7
            }
            UnitOfPeriod.MONTH -> {
                days = 31
            }
            UnitOfPeriod.YEAR -> {
                days = 31
            }
        }
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // body_recordと平均の取得
            val result = zenleNoRepository.getBodyWeight(from.format("yyyy-MM-dd"), to.format("yyyy-MM-dd"))
            // A null or unsuccessful result leaves zenleNoList unchanged. makeZenleNoWeek launches
            // on viewModelScope, so cancelling fetchJob does not stop it.
            if (result?.isSuccessful == true) {
                // makeZenleNoWeek builds the day list from the range held in periodRange when
                // it runs, not from the from/to passed to this call.
                makeZenleNoWeek(result.body()?.bodyRecords ?: emptyList())
            }
            if (period != UnitOfPeriod.YEAR) {
                // getAverage launches a child of this fetch job, so the average runs alongside the
                // moving-average request and is cancelled together with it.
                getAverage(from, to)
                val movingAverageResult =
                    zenleNoRepository.getBodyWeightMovingAverage(from, to, days)
                // The week or month lists change only when both calls succeeded and both bodies
                // are non-null; otherwise they keep their previous values.
                if (result?.isSuccessful == true && movingAverageResult?.isSuccessful == true) {
                    val records = result.body()
                    val movingAverage = movingAverageResult.body()
                    if (records != null) {
                        val (morning, night) = records.getFromToFullBodyWeights(from.format("yyyy-MM-dd"), to.format("yyyy-MM-dd"))
                        if (movingAverage != null) {
                            val movingAverages = movingAverage.getFromToFullList(from, to)
                            setWeightLists(
                                period, morning.map { it.value }, night.map { it.value },
                                movingAverages
                            )
                        }
                    }
                }
            } else {
                // For YEAR only fullAverages is updated; averageValue and the week and month lists
                // keep whatever they held before.
                val movingAverageResult =
                    zenleNoRepository.getBodyWeightMovingAverage(from, to, 31)
                if (movingAverageResult?.isSuccessful == true) {
                    movingAverageResult.body()?.let {
                        val movingAverages = it.getFromToFullList(from, to)
                        fullAverages.value = movingAverages
                    }
                }
            }


        }
    }



    /**
     * Finds the target by date and timing in the newest-first order, then returns the integer and
     * decimal parts of the first entry from there onward that has a weight. It returns null if the
     * list is not loaded or the target is not found. If no entry has a weight, it returns
     * Pair(null, null).
     */
    fun latestBodyWeightIntegerAndDecimalPair(
        targetRecord: ZenleNo?
    ): Pair<Int?, Int?>? {
        // This returns null until the first fetch has filled zenleNoList.
        val records = zenleNoList.value ?: return null

        // 日付・タイミングの新しい順に並べ替え
        val orderedRecords =
            records.sortedWith(
                compareByDescending<ZenleNo> {
                    // Dates are sorted newest first; within the same date, entries follow
                    // descending timing name.
                    it.recordedOn
                }.thenByDescending { it.timing?.name })

        // 対象となるレコードのインデックス
        val startIndex = orderedRecords.indexOfFirst {
            it.recordedOn == targetRecord?.recordedOn && it.timing == targetRecord?.timing
        }
        // A null target matches only an entry whose recordedOn and timing are both null.
        if (startIndex == -1) {
            return null
        }

        // 対象レコード以降（同じか過去の記録）で最初に体重が入っているレコードを探す
        val nearer =
            orderedRecords.subList(startIndex, records.size).firstOrNull {
                it.bodyWeight?.value != null
            }

        val integer = nearer?.bodyWeight?.bodyWeightIntegerPart
        val decimal = nearer?.bodyWeight?.bodyWeightDecimalPart
        return Pair(integer, decimal)
    }


    // 期間の平均値を取得
    private fun CoroutineScope.getAverage(from: DateTimeTz, to: DateTimeTz): Job {
        return launch {
            val result = zenleNoRepository.getBodyWeightAverage(from, to)
            if (result?.isSuccessful == true) {
                result.body().let {
                    // A successful response with a null body sets averageValue to null.
                    averageValue.value = it?.getRoundAverage()
                }
            }

        }
    }

    /**
     * Reads the navigator's current week value at the time of the call; it is used only for the
     * initial range.
     */
    private fun getCurrentDate(): DateTimeTz {
        return taberingCurrentDate.weekFlow.value.asDateTime()
    }


    private fun makeZenleNoWeek(records: List<ZenleNo>?) {
        // The range is read here, before the launch, so the list matches the period current at
        // this call.
        val nearest = periodRange.value
        val from = nearest.second
        val to = nearest.third
        viewModelScope.launch {

            val list: MutableList<ZenleNo> = mutableListOf()
            // With no current user loaded, zenleNoList is left unchanged.
            val currentUser = userRepository.me.value?.user
            currentUser?.let {
                val bodyRecords = getZenleNoListFromTo(
                    from = from,
                    to = to,
                    currentUserId = it.id,
                    readBodyRecords = records
                )
                list.addAll(bodyRecords)
                zenleNoList.value = list
            }
        }
    }

    /**
     * Builds the day list from to back to from, two slots per day. Each slot takes a read record
     * of the same date and timing, or else a new placeholder for currentUserId.
     */
    private fun getZenleNoListFromTo(
        from: DateTimeTz,
        to: DateTimeTz,
        currentUserId: Int,
        readBodyRecords: List<ZenleNo>?
    ): List<ZenleNo> {
        val configTiming = configList.value
        // With no config, an empty config or exactly two entries, both timings are listed for
        // every day.
        val hasBoth = configTiming.isNullOrEmpty() || configTiming.size == 2

        // 日付をキーにした朝・夜の記録のマップを作成
        val morningAccessMap = readBodyRecords
            ?.filter { it.timing?.name == BodyRecordsTiming.MORNING.rawName }
            ?.associateBy { it.recordedAt?.StringToDate() }
        val nightAccessMap = readBodyRecords
            ?.filter { it.timing?.name == BodyRecordsTiming.NIGHT.rawName }
            ?.associateBy { it.recordedAt?.StringToDate() }

        // Whole days between the dates: from = day 4 and to = day 10 give 6, and 0..6 walks seven
        // days starting at to. If to is before from, the list stays empty.
        val dayCount = (to - from).days.toInt()
        val list: MutableList<ZenleNo> = mutableListOf()
        if (dayCount >= 0) {
            // to から1日ずつ遡る
            (0..dayCount).forEach { index ->
                val oneDay = to - index.days
                val morningZenleNo =
                    morningAccessMap?.keys?.firstOrNull { it?.isSameDate(oneDay) == true }.let {
                        morningAccessMap?.get(it)
                    } ?: MutableZenleNo.new(
                        currentUserId,
                        oneDay.toMorningRecordedAt(),
                        oneDay.toRecordedOn(),
                        MutableTiming.newMorning().toTiming()
                    ).toZenleNo()

                val nightZenleNo =
                    nightAccessMap?.keys?.firstOrNull { it?.isSameDate(oneDay) == true }.let {
                        nightAccessMap?.get(it)
                    } ?: MutableZenleNo.new(
                        currentUserId,
                        oneDay.toNightRecordedAt(),
                        oneDay.toRecordedOn(),
                        MutableTiming.newNight().toTiming()
                    ).toZenleNo()

                // Each day adds morning then night, with days in descending order.
                if (hasBoth) {
                    list.add(morningZenleNo)
                    list.add(nightZenleNo)
                } else {
                    // With a single config entry, timing 0 keeps the morning slot and adds night
                    // only if its bodyWeight is non-null. Timing 1 does the reverse, and any other
                    // value adds nothing for that day.
                    val timingType = configList.value?.getOrNull(0)?.timing
                    when (timingType) {
                        0 -> {
                            list.add(morningZenleNo)
                            if (nightZenleNo.bodyWeight != null) {
                                list.add(nightZenleNo)
                            }
                        }
                        1 -> {
                            if (morningZenleNo.bodyWeight != null) {
                                list.add(morningZenleNo)
                            }
                            list.add(nightZenleNo)
                        }
                    }
                }
            }
        }
        return list
    }



    // 期間によって、Listを変数に入れる
    private fun setWeightLists(
        period: UnitOfPeriod,
        morningWeight: List<Float?>,
        nightWeight: List<Float?>,
        averages: List<Float?>
    ) {
        // Routes the series by period.
        when (period) {
            UnitOfPeriod.WEEK -> {
                weekMorningWeights.value = morningWeight
                weekNightWeights.value = nightWeight
                weekAverages.value = averages
            }
            UnitOfPeriod.MONTH -> {
                monthMorningWeights.value = morningWeight
                monthNightWeights.value = nightWeight
                monthAverages.value = averages
            }
            // fetchBodyWeight calls this only for WEEK and MONTH.
            UnitOfPeriod.YEAR -> throw IllegalStateException()
        }
    }


    /**
     * Calls the fetch directly because re-assigning the same triple to periodState would not
     * re-emit.
     */
    fun refreshBodyWeight() {
        fetchBodyWeight(
            periodState.value.second,
            periodState.value.third,
            periodState.value.first
        )
    }

    // 体重の保存
    fun saveBodyWeight(
        record: ZenleNo?,
        newBodyWeight: Float,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        // A null record invokes neither callback.
        if (record == null) return
        viewModelScope.launch {
            val id = record.id
            // A record without an id is created through a card POST. This requires timing, its
            // bodyRecordsTiming and a parseable recordedOn, or the !! operators throw inside the
            // coroutine.
            if (record.isZenleNoIdEmpty()) {
                val type = record.timing!!.bodyRecordsTiming!!
                val to = record.recordedOn?.StringToDate()
                // The card date comes from nextNotificationDate with the shared preferences, the
                // timing and the record's date. That same date is later passed to writeWeight.
                val date = nextNotificationDate(
                    syrerenSharedPreference,
                    type,
                    to!!
                )
                val zenleNo = CardRequest.newBodyWeightRequest(
                    date,
                    record.timing?.bodyRecordsTiming!!,
                    newBodyWeight
                )
                val result = zenleNoRepository.postBodyRecordsCards(zenleNo)
                if (result?.isSuccessful == true) {
                    // Callbacks run after the repository and googleFitUseCase calls, on
                    // viewModelScope's dispatcher.
                    googleFitUseCase.writeWeight(date, newBodyWeight)
                    onComplete()
                } else {
                    onError()
                }

            } else {
                // Only the new weight and the SYREREN data source are set. All other fields are
                // passed as null.
                val bodyWeight = BodyWeight(
                    null,
                    null,
                    null,
                    null,
                    newBodyWeight,
                    null,
                    Datasource.SYREREN.rawName
                )

                val result =
                    zenleNoRepository.patchBodyWeight(id!!, bodyWeight)
                if (result?.isSuccessful == true) {
                    // The existing-record path passes the record itself, rather than a date, to
                    // exportWeight.
                    googleFitUseCase.exportWeight(record, newBodyWeight)
                    onComplete()
                } else {
                    onError()
                }
            }
        }
    }

    // PeriodView.Period2の変更
    fun updatePeriod(period: PeriodView.Period, from: DateTimeTz, to: DateTimeTz) {
        // period.days values 0, 1 and 2 select WEEK, MONTH and YEAR; any other value falls back to
        // WEEK.
        val unit = when (period.days) {
            0 -> UnitOfPeriod.WEEK
            1 -> UnitOfPeriod.MONTH
            2 -> UnitOfPeriod.YEAR
            else -> UnitOfPeriod.WEEK
        }
        // A triple different from the current one triggers a new fetch through the init collector.
        periodState.value = Triple(unit, from, to)
    }

    fun setLatestRecord(record: ZenleNo?) {
        latestRecordState.update { record }
    }

    fun updateRange(from: DateTimeTz, to: DateTimeTz) {
        // Keeps the unit and replaces only the dates, which triggers a refetch when they differ.
        periodState.update {
            it.copy(second = from, third = to)
        }
    }
}
