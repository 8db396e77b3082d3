/*
 * Retrofit API for one dietary concern's nutrition points; it returns the raw Response so the data
 * source can inspect success and errors.
 */
package com.lorderel.android.syreren.syreren_network.dietary_concern

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionPointResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DietaryConcernService {
    @GET("v1/dietary_concerns/{id}/nutrition_points")
    suspend fun getNutritionPoints(@Path("id") id: Int): Response<NutritionPointResponse>
}
