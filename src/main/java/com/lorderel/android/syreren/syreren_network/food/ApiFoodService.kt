/*
 * Retrofit API that fetches one food's nutrition for a serving weight given in grams.
 */
package com.lorderel.android.syreren.syreren_network.food

import com.lorderel.android.data.model.FoodNutrition
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiFoodService {
    /**
     * The leading slash makes this path start at the base URL's host root; each geometries entry
     * becomes its own query parameter.
     */
    @GET("/v1/foods/{id}/nutritions")
    suspend fun getFoodsNutritions(
        @Path("id") foodId: Int,
        @Query("gram") gram: Float,
        @QueryMap geometries: Map<String,String>?
    ): Response<FoodNutrition>
}
