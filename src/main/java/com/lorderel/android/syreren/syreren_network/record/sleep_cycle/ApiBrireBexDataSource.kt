/*
 * Turns the sleep-record service's Response results into plain suspend results. Reads return the
 * parsed body; writes return nothing and only throw on failure. Records pass through
 * toRequestBody, which builds a string map, before they are posted or put. putSleepCycle checks
 * the id before any request is made.
 */
package com.lorderel.android.syreren.syreren_network.record.sleep_cycle

import app.datetime.toZonedDateTime
import com.lorderel.android.data.model.BrireBexAverage
import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.data.model.GetRequestZenleNoAverage
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.util.exception.SyrerenNetworkException
import java.time.format.DateTimeFormatter

/**
 * Wraps ApiBrireBexService for ZenleNoRepositoryImpl, as ApiStepDataSource wraps ApiStepService:
 * every non-2xx response becomes a SyrerenNetworkException with the status code and error body.
 */
class ApiBrireBexDataSource(private val service: ApiBrireBexService) {

    suspend fun getSleepCycles(from: String, to: String): List<ZenleNo> {
        service.getSleepCycles(from, to).let { response ->
            if (response.isSuccessful)
                // A successful reply without a body gives an empty list rather than an error.
                return response.body()?.bodyRecords ?: emptyList()
            else
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    suspend fun postSleepCycle(record: BrireBexRecord) {
        service.postSleepCycle(record.toRequestBody()).let { response ->
            if (!response.isSuccessful)
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * A record without an id has never been saved; it is rejected before any request is sent.
     */
    suspend fun putSleepCycle(record: BrireBexRecord) {
        // This throws IllegalArgumentException, not SyrerenNetworkException, so a caller that
        // catches only network errors will not catch it.
        val id = requireNotNull(record.id) { "sleep cycle id must not be null" }
        service.putSleepCycle(id, record.toRequestBody()).let { response ->
            if (!response.isSuccessful)
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    suspend fun deleteSleepCycle(id: Int) {
        service.deleteSleepCycle(id).let { response ->
            if (!response.isSuccessful)
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    suspend fun getSleepCycleAverage(request: GetRequestZenleNoAverage): BrireBexAverage {
        service.getSleepCycleAverage(
                request.fromString,
                request.toString,
                request.previousPeriodFromString,
                request.previousPeriodToString).let { response ->
            if (response.isSuccessful)
                // Unlike getSleepCycles, a successful reply with no body is treated as an error
                // here. The exception then carries the success code, and its error text is null
                // because a successful response has no error body.
                return response.body() ?: throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
            else
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * Both times are written as ISO offset date-times, for example ending in T23:30:00+09:00, so
     * the zone offset travels with each value. recorded_on uses the value's own toString.
     */
    private fun BrireBexRecord.toRequestBody(): Map<String, String> = mapOf(
            "recorded_on" to recordedOn.toString(),
            "bedtime_at" to bedtimeAt.toZonedDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "wakeup_at" to wakeupAt.toZonedDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )

}
