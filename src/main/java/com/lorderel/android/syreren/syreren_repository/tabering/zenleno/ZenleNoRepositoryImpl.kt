/*
 * Wraps the body-record endpoints of ApiSyrerenService and the sleep and step data sources, using
 * three error styles. Suspend calls that return Response? log any Throwable and return null.
 * deleteBodyWeight, deleteBloodPressure, updateConfig and the ...Old flows throw
 * SyrerenNetworkException on a non-success status. Sleep and step calls pass straight through.
 * Config timings live only in the memory database: fetchAndSaveReliefDiaryConfig and updateConfig
 * clear the table and refill it through saveConfigTimings, and reliefDiaryConfig and
 * getReliefDiaryConfigName read it back. Each flow built here with flow { } is cold, so its
 * request runs on Dispatchers.IO once per collection.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.zenleno

import app.datetime.ErrorChannels
import app.datetime.format
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.BloodPressure
import com.lorderel.android.data.model.BloodPressureAverageResponse
import com.lorderel.android.data.model.BloodPressureDay
import com.lorderel.android.data.model.BloodPressureMovingAverageResponse
import com.lorderel.android.data.model.BodyRecords
import com.lorderel.android.data.model.BodyWeight
import com.lorderel.android.data.model.BodyWeightAverage
import com.lorderel.android.data.model.BodyWeightMovingAverageResponse
import com.lorderel.android.data.model.BrireBexAverage
import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.ConfigRequest
import com.lorderel.android.data.model.ConfigResponse
import com.lorderel.android.data.model.GetRequestZenleNoAverage
import com.lorderel.android.data.model.RequestBodyRecords
import com.lorderel.android.data.model.RequestBodyRecordsBloodPressure
import com.lorderel.android.data.model.RequestBodyRecordsSteps
import com.lorderel.android.data.model.StepAverage
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.ConfigTiming
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexDataSource
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepDataSource
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService
import com.lorderel.android.util.exception.SyrerenNetworkException
import com.soywiz.klock.DateTimeTz
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.Response
import timber.log.Timber

/**
 * Body records over ApiSyrerenService (weight, blood pressure, cards, configs), the sleep and
 * step data sources, and the config timings cached in the memory database.
 */
class ZenleNoRepositoryImpl(
    private val memoryDatabase: MemorySyrerenDatabase,
    private val apiSyrerenService: ApiSyrerenService,
    private val apiBrireBexDataSource: ApiBrireBexDataSource,
    private val apiStepDataSource: ApiStepDataSource,
    private val errorHandler: ErrorChannels
) : ZenleNoRepository {

    /**
     * Reads straight from the DAO on every access; this class keeps no copy, so the values are
     * whatever the two writers below last stored.
     */
    override val reliefDiaryConfig: Flow<List<ConfigTiming>>
        get() = memoryDatabase.configTimingDao().selectAll()

    /**
     * Replaces the cached config timings with the server's list. Failures are logged, and the
     * cache then holds nothing until the next fetch.
     */
    override suspend fun fetchAndSaveReliefDiaryConfig() {
        try {
            // If this call throws, control jumps to the catch before the table is cleared, so the
            // rows from the last fetch stay in place.
            val response = apiSyrerenService.getReliefDiaryConfig()
            // The clear runs before the status check, so a non-success response such as a 500
            // leaves the table empty, and so does a success with a null body.
            memoryDatabase.configTimingDao().deleteAll()
            if (!response.isSuccessful) return
            response.body()?.let { saveConfigTimings(it) }
        } catch (e: Exception) {
            // Logged at debug level and swallowed; the method returns normally either way, so
            // callers can't tell whether the fetch worked.
            Timber.d(e)
        }
    }

    /**
     * Exact, case-sensitive match on name; an unknown name emits an empty list, not null, and the
     * filter reruns for every list the DAO emits.
     */
    override fun getReliefDiaryConfigName(name: String): Flow<List<ConfigTiming>> =
        memoryDatabase.configTimingDao().selectAll().map { timings ->
            timings.filter { it.name == name }
        }

    /**
     * Sends the changed configs and caches the server's answer. A failed response throws a
     * SyrerenNetworkException.
     */
    override suspend fun updateConfig(request: ConfigRequest) {
        val response = apiSyrerenService.patchReliefDiaryConfig(request)
        // Unlike fetchAndSaveReliefDiaryConfig, the status is checked before deleteAll, so a
        // refused patch keeps the current rows; errorBody may be null, giving a null message.
        if (!response.isSuccessful)
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        memoryDatabase.configTimingDao().deleteAll()
        // A success with a null body still leaves the table cleared.
        response.body()?.let { saveConfigTimings(it) }
    }

    /**
     * A config whose timing list is empty adds no rows, so after a save its name matches nothing
     * in getReliefDiaryConfigName. Example: timings at positions 2 and null give rows (name, 2)
     * and (name, 1).
     */
    private suspend fun saveConfigTimings(configResponse: ConfigResponse) {
        // Each timing of each config becomes its own row; a timing without a position is stored
        // at position 1.
        configResponse.configs.forEach { config ->
            config.timing.forEach { timing ->
                memoryDatabase.configTimingDao().insert(
                    ConfigTiming(name = config.name, timing = timing.getPosition() ?: 1)
                )
            }
        }
    }

    /**
     * Null when the call throws, as for the other Response-returning calls here.
     */
    override suspend fun getBodyWeight(fromDate: String, toDate: String): Response<BodyRecords>? =
        try {
            // A non-success Response comes back as is; only a thrown error turns into null, so
            // callers check both null and isSuccessful.
            apiSyrerenService.getBodyRecordsBodyWeights(fromDate, toDate, GROUP_BY_TIMING)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    override suspend fun getBodyWeightAverage(
        fromDate: DateTimeTz,
        endDate: DateTimeTz,
        nextFromDate: DateTimeTz?,
        nextEndDate: DateTimeTz?
    ): Response<BodyWeightAverage>? =
        try {
            // Dates are sent as year-month-day strings built from DATE_PATTERN; a null next date
            // stays null instead of being formatted.
            apiSyrerenService.getWeightAverage(
                fromDate.format(DATE_PATTERN),
                endDate.format(DATE_PATTERN),
                nextFromDate?.format(DATE_PATTERN),
                nextEndDate?.format(DATE_PATTERN)
            )
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    override suspend fun getBodyWeightMovingAverage(
        fromDate: DateTimeTz,
        toDate: DateTimeTz,
        term: Int
    ): Response<BodyWeightMovingAverageResponse>? =
        try {
            // term is forwarded unchanged; no range check happens here.
            apiSyrerenService.getWeightMovingAverage(
                fromDate.format(DATE_PATTERN),
                toDate.format(DATE_PATTERN),
                term
            )
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    /**
     * Patches the record when it has an id, otherwise posts a new card recorded now.
     */
    override suspend fun saveBodyWeight(id: Int?, timing: BodyRecordsTiming, value: Float): Response<Void?>? =
        if (id != null) {
            // timing is only used on the post path; a patch sends just the new value.
            patchBodyWeight(id, BodyWeight.newForPatch(value))
        } else {
            // The new card is stamped with the device's current local time, not with a date chosen
            // by the caller.
            postBodyRecordsCards(CardRequest.newBodyWeightRequest(DateTimeTz.nowLocal(), timing, value))
        }

    override suspend fun patchBodyWeight(id: Int, bodyWeight: BodyWeight): Response<Void?>? =
        try {
            apiSyrerenService.patchBodyWeight(id, bodyWeight)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    /**
     * Throws a SyrerenNetworkException when the server refuses; callers catch it.
     */
    override suspend fun deleteBodyWeight(id: Int) {
        // Nothing is caught, so an exception from the call itself also propagates to the caller.
        val response = apiSyrerenService.deleteBodyWeight(id)
        if (!response.isSuccessful)
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }

    override suspend fun postBodyWeightImport(bodyRecords: RequestBodyRecords): Response<Void?>? =
        try {
            apiSyrerenService.postBodyWeightImport(bodyRecords)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    override suspend fun getBloodPressure(fromDate: String, toDate: String): Response<BodyRecords>? =
        try {
            // Same handling as getBodyWeight: the grouping argument is GROUP_BY_TIMING and a
            // thrown error becomes null.
            apiSyrerenService.getBodyRecordsBloodPressures(fromDate, toDate, GROUP_BY_TIMING)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    override suspend fun getBloodPressureAverage(
        fromDate: DateTimeTz,
        toDate: DateTimeTz
    ): Response<BloodPressureAverageResponse>? =
        try {
            apiSyrerenService.getBloodPressureAverage(fromDate.format(DATE_PATTERN), toDate.format(DATE_PATTERN))
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    /**
     * Emits the records once; a failed response ends the flow with a SyrerenNetworkException.
     */
    override fun getBloodPressureOld(fromDate: String, toDate: String): Flow<List<ZenleNo>> = flow {
        // The request runs each time the flow is collected; a success with a null body emits an
        // empty list rather than throwing.
        val response = apiSyrerenService.getBodyRecordsBloodPressures(fromDate, toDate, GROUP_BY_TIMING)
        if (!response.isSuccessful)
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        emit(response.body()?.bodyRecords.orEmpty())
    }.flowOn(Dispatchers.IO)

    override fun getBloodPressureAverageOld(fromDate: String, toDate: String): Flow<BloodPressureDay> = flow {
        val response = apiSyrerenService.getBloodPressureAverage(fromDate, toDate)
        // A success with a null body also throws, carrying the success code: a 200 with no body
        // ends the flow with code 200 and a null message, since Retrofit gives no error body on
        // success.
        val body = response.body()
        if (!response.isSuccessful || body == null)
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        emit(body.average)
    }.flowOn(Dispatchers.IO)

    override fun getBloodPressureMovingAverageOld(
        fromDate: String,
        toDate: String,
        term: Int
    ): Flow<BloodPressureMovingAverageResponse> = flow {
        // Emits the whole response body, not a single field as getBloodPressureAverageOld does.
        val response = apiSyrerenService.getBloodPressureMovingAverage(fromDate, toDate, term)
        val body = response.body()
        if (!response.isSuccessful || body == null)
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        emit(body)
    }.flowOn(Dispatchers.IO)

    /**
     * Patches the record when it has an id, otherwise posts a new card recorded now.
     */
    override suspend fun saveBloodPressure(
        id: Int?,
        timing: BodyRecordsTiming,
        diastolic: Int,
        systolic: Int
    ): Response<Void?>? =
        if (id != null) {
            // Arguments are named because the parameter order (diastolic, then systolic) differs
            // from high and low: systolic maps to high and diastolic to low.
            patchBloodPressure(id, BloodPressure.newForPatch(high = systolic, low = diastolic))
        } else {
            postBodyRecordsCards(
                CardRequest.newBloodPressureRequest(DateTimeTz.nowLocal(), timing, low = diastolic, high = systolic)
            )
        }

    override suspend fun patchBloodPressure(id: Int, bloodPressure: BloodPressure): Response<Void?>? =
        try {
            apiSyrerenService.patchBloodPressure(id, bloodPressure)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    override suspend fun deleteBloodPressure(id: Int) {
        // Unlike patchBloodPressure, thrown errors are not caught here, and a refused delete
        // throws SyrerenNetworkException.
        val response = apiSyrerenService.deleteBloodPressure(id)
        if (!response.isSuccessful)
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }

    override fun postBloodPressureImport(bodyRecords: RequestBodyRecordsBloodPressure): Flow<Response<Void?>> = flow {
        // The Response is emitted without a status check, so the collector must inspect
        // isSuccessful; a thrown error ends the flow.
        emit(apiSyrerenService.postBloodPressureImport(bodyRecords))
    }.flowOn(Dispatchers.IO)

    override suspend fun postBodyRecordsCards(card: CardRequest): Response<Void?>? =
        try {
            apiSyrerenService.postBodyRecordsCards(cardRequest = card)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    override fun getSleepCycles(fromDate: String, toDate: String): Flow<List<ZenleNo>> = flow {
        // Whatever the data source returns or throws reaches the collector unchanged, with the
        // call running on IO.
        emit(apiBrireBexDataSource.getSleepCycles(fromDate, toDate))
    }.flowOn(Dispatchers.IO)

    /**
     * Sleep-cycle calls are passed through with no catching or status check in this class.
     */
    override suspend fun postSleepCycle(record: BrireBexRecord) =
        apiBrireBexDataSource.postSleepCycle(record)

    override suspend fun putSleepCycle(record: BrireBexRecord) =
        apiBrireBexDataSource.putSleepCycle(record)

    override suspend fun deleteSleepCycle(id: Int) =
        apiBrireBexDataSource.deleteSleepCycle(id)

    override suspend fun getSleepCycleAverage(request: GetRequestZenleNoAverage): BrireBexAverage =
        apiBrireBexDataSource.getSleepCycleAverage(request)

    override fun getSteps(fromDate: LocalDate, toDate: LocalDate): Flow<List<ZenleNo>> = flow {
        // ISO_LOCAL_DATE yields the same year-month-day shape as DATE_PATTERN, so both date paths
        // send matching strings.
        emit(
            apiStepDataSource.getSteps(
                fromDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                toDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            )
        )
    }.flowOn(Dispatchers.IO)

    override suspend fun getStepAverage(request: GetRequestZenleNoAverage): StepAverage =
        apiStepDataSource.getStepAverage(request)

    override fun putStepsImport(bodyRecords: RequestBodyRecordsSteps): Flow<Unit> = flow {
        // Emits a single Unit once the import call returns; a thrown error ends the flow instead.
        emit(apiStepDataSource.putStepsImport(bodyRecords))
    }.flowOn(Dispatchers.IO)

    private companion object {
        // Pattern handed to the format extension for every DateTimeTz sent to the server.
        const val DATE_PATTERN = "yyyy-MM-dd"
        // Sent as the grouping argument of both body-record list requests.
        const val GROUP_BY_TIMING = "timing"
    }
}
