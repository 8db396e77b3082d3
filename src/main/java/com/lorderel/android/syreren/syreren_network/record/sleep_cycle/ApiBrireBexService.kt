/*
 * Declares the sleep-cycle endpoints as Retrofit suspend functions that return Response wrappers.
 * Non-2xx statuses therefore come back as values for the caller to inspect instead of being
 * thrown. Writes send a string map as the body, and reads return parsed models.
 */
package com.lorderel.android.syreren.syreren_network.record.sleep_cycle

import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.BodyRecords
import com.lorderel.android.data.model.BrireBexAverage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of the sleep records, created by ServiceModule. Like ApiStepService, the paths
 * start with "/" and sit under /v1/body_records.
 */
interface ApiBrireBexService {

    /**
     * order defaults to Order.ASC's raw value, so the order parameter is always sent, even when
     * callers omit it.
     */
    @GET("/v1/body_records/sleep_cycles")
    suspend fun getSleepCycles(
            @Query("from") from: String,
            @Query("to") to: String,
            @Query("order") order: String = Order.ASC.rawValue
    ): Response<BodyRecords>

    /**
     * The body carries recorded_on, bedtime_at and wakeup_at.
     */
    @POST("/v1/body_records/sleep_cycles")
    suspend fun postSleepCycle(
            @Body sleepCycle: Map<String, String>
    ): Response<Unit>

    /**
     * The record id goes in the path, and the whole field map replaces the body, as with the POST.
     */
    @PUT("/v1/body_records/sleep_cycles/{id}")
    suspend fun putSleepCycle(
            @Path("id") id: Int,
            @Body sleepCycle: Map<String, String>
    ): Response<Unit>

    @DELETE("/v1/body_records/sleep_cycles/{id}")
    suspend fun deleteSleepCycle(
            @Path("id") id: Int
    ): Response<Unit>

    /**
     * All four range bounds are plain strings sent as query parameters, so their format is fixed
     * by whoever builds them.
     */
    @GET("/v1/body_records/sleep_cycles/average")
    suspend fun getSleepCycleAverage(
            @Query("from") from: String,
            @Query("to") to: String,
            @Query("previous_period_from") previousPeriodFrom: String,
            @Query("previous_period_to") previousPeriodTo: String
    ): Response<BrireBexAverage>

}
