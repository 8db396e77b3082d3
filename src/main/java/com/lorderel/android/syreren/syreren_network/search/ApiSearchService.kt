/*
 * Retrofit interface of suspend calls for search: keyword suggestions, the allergen list and
 * recipe search. Each call returns a Retrofit Response, so HTTP errors come back as unsuccessful
 * responses instead of exceptions, and callers must check them.
 */
package com.lorderel.android.syreren.syreren_network.search

import com.lorderel.android.data.model.FrequentlyUsedKeywords
import com.lorderel.android.data.model.TrendKeywords
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_network.registration.response.GetAllergenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * In getRecipesCoroutine, each Array query repeats its name once per element, so the empty
 * defaults send nothing. Null values are dropped, while non-null defaults are always sent, e.g.
 * per_page=10&page=0. geometries adds its entries as extra pairs. query, negative_keywords and
 * statistics_only have no default, so every caller must pass them. The path starts with a slash,
 * so it resolves from the host root, unlike the three relative paths.
 */
interface ApiSearchService {

    // トレンドキーワード
    @GET("v1/recipes/trend_keywords")
    suspend fun getTrendKeywords(): Response<TrendKeywords>

    // 頻繁に使ったキーワード
    @GET("v1/recipes/frequently_used_keywords")
    suspend fun getFrequentlyUsedKeywords(): Response<FrequentlyUsedKeywords>

    // アレルギー一覧
    @GET("v1/food_allergens")
    suspend fun getAllergens(): Response<GetAllergenResponse>

    // レシピ検索のapi
    @GET("/v1/recipes")
    suspend fun getRecipesCoroutine(
        @Query("q") query: String,
        @Query("negative_keywords") negative_keywords: String,
        @Query("dish_types[]") dishTypes: Array<String> = Array(0) { "" },
        @Query("cooking_method_features[]") cookingMethodFeatures: Array<String> = Array(0) { "" },
        @Query("symptoms[]") symptoms: Array<String> = Array(0) { "" },
        @Query("check_menu_stage_limit") checkMenuStageLimit: Boolean = false,
        @Query("cooking_times[]") cookingTimes: Array<String> = Array(0) { "" },
        @Query("nutrition_sort[name]") nutritionSortName: String? = null,
        @Query("nutrition_sort[order]") nutritionSortOrder: String? = null,
        @Query("per_page") perPage: Int = 10,
        @Query("theme_id") themeId: Int? = null,
        @Query("page") page: Int = 0,
        @QueryMap geometries: Map<String, String>,
        @Query("sort[name]") sort: String? = null,
        @Query("allergen_free[]") allergen: Array<String> = Array(0) { "" },
        @Query("statistics_only") statisticsOnly: Boolean,
        @Query("scenes[]") scenes: Array<String> = Array(0) { "" },
        @Query("wide_categories[]") wideCategories: Array<String> = Array(0) { "" },
        @Query("feelings[]") feelings: Array<String> = Array(0) { "" }
    ): Response<Recipes>
}
