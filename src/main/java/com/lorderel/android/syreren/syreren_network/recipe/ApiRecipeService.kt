/*
 * Declares the recipe endpoints, each returning the raw Response so that ApiRecipeDataSource can
 * check the status before reading the body.
 */
package com.lorderel.android.syreren.syreren_network.recipe

import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTimesResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiRecipeService {

    @GET("/v1/recipes/{id}")
    suspend fun getRecipe(@Path("id") recipeId: Int,
                          @QueryMap geometries: Map<String, String>): Response<RecipeDetailResponse>

    @GET("/v1/recipes/{id}/ingredients")
    suspend fun getRecipeIngredients(@Path("id") recipeId: Int,
                                     @Query("servings") servings: Int): Response<Ingredients>

    @POST("/v1/recipes/{id}/increment_recipe_count")
    suspend fun postRecipeIncrementRecipeCount(@Path("id") recipeId: Int): Response<Unit>

    /**
     * Unlike the others, this path has no leading slash, so it resolves under the base URL's path.
     * The defaults ask for page 1 with 10 items. Each dishTypes element is sent as its own
     * dish_types parameter, and the empty default sends none.
     */
    @GET("v1/last_recipe_access_times")
    suspend fun getLastRecipeAccessTimes(
        @QueryMap geometries: Map<String, String>,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("dish_types") dishTypes: Array<String> = emptyArray(),
        @Query("statistics_only") statisticsOnly: Boolean = false
    ): Response<LastRecipeAccessTimesResponse>

    companion object {
        // Folder prefix that ends in a slash, so a file name can be appended directly.
        const val ASSET_JSON_PATH = "mock/"
    }
}
