/*
 * Declares the Retrofit HTTP endpoints for tabesheet records and their dishes; Retrofit generates
 * the implementation, and ApiEvvevanDataSource unwraps each result. Every method suspends and
 * returns a Response, so HTTP error statuses arrive as values to inspect, not as exceptions. The
 * paths start with a slash, so they resolve from the host and replace any path in the base URL.
 */
package com.lorderel.android.syreren.syreren_network.evvevan

import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.data.model.EvvevanDishes
import com.lorderel.android.data.model.Tabesheets
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiEvvevanService {

    /**
     * All paths sit under /v1/tabesheets. The names "id" and "evvevan_dish_id" in the
     * annotations must match the {…} placeholders in each path.
     */
    @GET("/v1/tabesheets")
    suspend fun getTabesheets(
        @Query("begin_date") beginDate: String,
        @Query("end_date") endDate: String,
        @QueryMap geometries: Map<String, String>
    ): Response<Tabesheets>

    /**
     * As in getTabesheets, each geometries entry is added as its own query parameter.
     */
    @GET("/v1/tabesheets/{id}")
    suspend fun getEvvevan(
        @Path("id") id: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<Evvevan>

    @POST("/v1/tabesheets")
    suspend fun postEvvevan(@Body body: PostEvvevanBody): Response<Evvevan>

    @PUT("/v1/tabesheets/{id}")
    suspend fun putEvvevan(
        @Path("id") id: Int,
        @Body body: PostEvvevanBody
    ): Response<Evvevan>

    @DELETE("/v1/tabesheets/{id}")
    suspend fun deleteEvvevan(@Path("id") id: Int): Response<Void>

    @POST("/v1/tabesheets/{id}/dishes")
    suspend fun postEvvevanDishes(@Path("id") id: Int, @Body body: okhttp3.MultipartBody): Response<EvvevanDishes>

    @DELETE("/v1/tabesheets/{id}/dishes")
    suspend fun deleteEvvevanDishes(
        @Path("id") id: Int,
        @Query("evvevan_dish_id[]") evvevanDishIds: List<Int>
    ): Response<EvvevanDishes>

    @PUT("/v1/tabesheets/{id}/dishes/{evvevan_dish_id}")
    suspend fun putEvvevanDish(
        @Path("id") id: Int,
        @Path("evvevan_dish_id") evvevanDishId: Int,
        @Body body: okhttp3.MultipartBody
    ): Response<EvvevanDish>
}
