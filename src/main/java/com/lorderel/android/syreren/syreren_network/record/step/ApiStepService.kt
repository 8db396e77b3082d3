/*
 * Declares the Retrofit endpoints for step records: a ranged list, a bulk import and an average.
 * ApiStepDataSource calls these and inspects each returned Response itself.
 */
package com.lorderel.android.syreren.syreren_network.record.step

import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.BodyRecords
import com.lorderel.android.data.model.RequestBodyRecordsSteps
import com.lorderel.android.data.model.StepAverage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiStepService {

    /**
     * The leading slash makes the path absolute, so it replaces any path segment in the base URL
     * rather than appending to it.
     */
    @GET("/v1/body_records/steps")
    suspend fun getSteps(
            @Query("from") from: String,
            @Query("to") to: String,
            @Query("order") order: String = Order.ASC.rawValue
    ): Response<BodyRecords>

    @PUT("/v1/body_records/steps/import")
    suspend fun putStepsImport(
            @Body bodyRecords: RequestBodyRecordsSteps
    ): Response<Unit>

    /**
     * All four range values are required query parameters and are sent exactly as the caller
     * formatted them.
     */
    @GET("/v1/body_records/steps/average")
    suspend fun getStepAverage(
            @Query("from") from: String,
            @Query("to") to: String,
            @Query("previous_period_from") previousPeriodFrom: String,
            @Query("previous_period_to") previousPeriodTo: String
    ): Response<StepAverage>

}
