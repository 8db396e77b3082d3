/*
 * Declares the Record tab's access to several kinds of body record and to the diary config. Most
 * weight and blood-pressure calls return a nullable Retrofit Response, so callers must handle both
 * null and a non-2xx status. The ...Old blood-pressure reads, sleep cycles, steps and the imports
 * of blood pressure and steps are exposed as Flows instead. The sleep and step averages return
 * parsed models directly.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.zenleno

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
import com.lorderel.android.data.model.GetRequestZenleNoAverage
import com.lorderel.android.data.model.RequestBodyRecords
import com.lorderel.android.data.model.RequestBodyRecordsBloodPressure
import com.lorderel.android.data.model.RequestBodyRecordsSteps
import com.lorderel.android.data.model.StepAverage
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.database.entity.ConfigTiming
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import java.time.LocalDate

/**
 * Body records (weight, blood pressure, sleep cycles, steps) and the diary config of the Record
 * tab.
 */
interface ZenleNoRepository {

    /**
     * The cached config timings, filled by fetchAndSaveReliefDiaryConfig.
     */
    val reliefDiaryConfig: Flow<List<ConfigTiming>>

    /**
     * Suspends until the fetch-and-save work completes. It returns nothing, so any failure can
     * reach the caller only as a thrown exception.
     */
    suspend fun fetchAndSaveReliefDiaryConfig()

    /**
     * Filters config timings by a name and returns a Flow, like the full reliefDiaryConfig list.
     */
    fun getReliefDiaryConfigName(name: String): Flow<List<ConfigTiming>>

    suspend fun updateConfig(request: ConfigRequest)

    /**
     * Dates are strings here, while the average calls take DateTimeTz. The nullable Response means
     * callers must handle both a missing result and an error status.
     */
    suspend fun getBodyWeight(fromDate: String, toDate: String): Response<BodyRecords>?

    suspend fun getBodyWeightAverage(
        fromDate: DateTimeTz,
        endDate: DateTimeTz,
        nextFromDate: DateTimeTz? = null,
        nextEndDate: DateTimeTz? = null
    ): Response<BodyWeightAverage>?

    suspend fun getBodyWeightMovingAverage(
        fromDate: DateTimeTz,
        toDate: DateTimeTz,
        term: Int
    ): Response<BodyWeightMovingAverageResponse>?

    suspend fun saveBodyWeight(id: Int?, timing: BodyRecordsTiming, value: Float): Response<Void?>?

    suspend fun patchBodyWeight(id: Int, bodyWeight: BodyWeight): Response<Void?>?

    suspend fun deleteBodyWeight(id: Int)

    /**
     * Takes a whole RequestBodyRecords batch, unlike saveBodyWeight's single timing and value.
     */
    suspend fun postBodyWeightImport(bodyRecords: RequestBodyRecords): Response<Void?>?

    suspend fun getBloodPressure(fromDate: String, toDate: String): Response<BodyRecords>?

    suspend fun getBloodPressureAverage(
        fromDate: DateTimeTz,
        toDate: DateTimeTz
    ): Response<BloodPressureAverageResponse>?

    fun getBloodPressureOld(fromDate: String, toDate: String): Flow<List<ZenleNo>>

    /**
     * The Old variants return Flows of parsed models instead of Response objects.
     */
    fun getBloodPressureAverageOld(fromDate: String, toDate: String): Flow<BloodPressureDay>

    /**
     * term is passed along with the string range, as in getBodyWeightMovingAverage.
     */
    fun getBloodPressureMovingAverageOld(
        fromDate: String,
        toDate: String,
        term: Int
    ): Flow<BloodPressureMovingAverageResponse>

    /**
     * A null id is allowed here, while patchBloodPressure needs an existing id. diastolic comes
     * before systolic, and both are Int, so swapped arguments would still compile.
     */
    suspend fun saveBloodPressure(
        id: Int?,
        timing: BodyRecordsTiming,
        diastolic: Int,
        systolic: Int
    ): Response<Void?>?

    suspend fun patchBloodPressure(id: Int, bloodPressure: BloodPressure): Response<Void?>?

    suspend fun deleteBloodPressure(id: Int)

    /**
     * This returns a Flow, unlike postBodyWeightImport, which suspends and returns a nullable
     * Response.
     */
    fun postBloodPressureImport(bodyRecords: RequestBodyRecordsBloodPressure): Flow<Response<Void?>>

    /**
     * Cards go through the same nullable Response convention as the weight writes.
     */
    suspend fun postBodyRecordsCards(card: CardRequest): Response<Void?>?

    fun getSleepCycles(fromDate: String, toDate: String): Flow<List<ZenleNo>>

    /**
     * The sleep writes return Unit, so any failure must be thrown to reach the caller.
     */
    suspend fun postSleepCycle(record: BrireBexRecord)

    suspend fun putSleepCycle(record: BrireBexRecord)

    suspend fun deleteSleepCycle(id: Int)

    /**
     * Takes the same request type as getStepAverage and returns the model directly rather than a
     * Response.
     */
    suspend fun getSleepCycleAverage(request: GetRequestZenleNoAverage): BrireBexAverage

    /**
     * Steps take LocalDate bounds, while the other record reads take strings or DateTimeTz.
     */
    fun getSteps(fromDate: LocalDate, toDate: LocalDate): Flow<List<ZenleNo>>

    suspend fun getStepAverage(request: GetRequestZenleNoAverage): StepAverage

    /**
     * The steps import is a Flow of Unit, so callers learn the outcome only from the Flow
     * emitting, completing or failing.
     */
    fun putStepsImport(bodyRecords: RequestBodyRecordsSteps): Flow<Unit>
}
