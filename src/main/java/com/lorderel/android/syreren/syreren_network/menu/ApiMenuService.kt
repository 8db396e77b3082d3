/*
 * Describes, as Retrofit annotations, the HTTP endpoints for AI-recommended menus, searched menus,
 * menu records and shopping lists. Every method is a suspend call that returns Response, so a
 * non-2xx status comes back as a value the caller must check rather than as an exception. Inputs
 * travel as path segments and query parameters, and PostMenus is the one JSON body. Many endpoints
 * address a draft held on the server, where foods, recipes and menus are added or removed one call
 * at a time. The finish calls take no parameters at all, so they act on whatever the earlier calls
 * left in the draft.
 */
package com.lorderel.android.syreren.syreren_network.menu

import com.lorderel.android.data.model.AiRecommendedMenusExistenceResults
import com.lorderel.android.data.model.ShoppingItemResponse
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.syreren.syreren_network.menu.request.PostMenus
import com.lorderel.android.syreren.syreren_network.menu.response.AiReactionResponse
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.GetShoppingListHistoriesResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.NutritionalBrateRenSuggestionsResponse
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingListHistoryItemResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations, and each method maps to one HTTP
 * call; a null query argument is left out of the URL.
 */
interface ApiMenuService {

    companion object {
        const val ASSET_JSON_PATH = "mock/"
    }

    /**
     * Checks whether AI-recommended menus exist for the chosen filters. The bracketed names make
     * each array or list element its own repeated parameter: recipeIds [3, null, 7] sends
     * recipe_ids[]=3&recipe_ids[]=7 with the null dropped, and an empty symptoms array adds
     * nothing.
     */
    @GET("v1/ai_recommended_menus/existence")
    suspend fun getAiRecommendedMenusExistence(
        @Query("feeling") feeling: String? = null,
        @Query("cuisine_type") cuisineType: String? = null,
        @Query("main_ingredient") mainIngredient: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("nutrition_constraint_level") level: String? = null,
        @Query("symptoms[]") symptoms: Array<String> = emptyArray(),
        @Query("recipe_ids[]") recipeIds: List<Int?>,
        @Query("food_ids[]") foodIds: List<Int?>,
        @Query("strict") strict: Boolean?,
    ): Response<AiRecommendedMenusExistenceResults>

    /**
     * Each map entry becomes one query parameter. This is the same endpoint as
     * getAiMenuForAllNutritions, which sends none, so an empty map produces the same request.
     */
    @GET("v1/ai_recommended_menus/{id}")
    suspend fun getAiMenu(
        @Path("id") menuId: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<MenuResponse>

    /**
     * Fetches the same AI menu with no extra query parameters.
     */
    @GET("v1/ai_recommended_menus/{id}")
    suspend fun getAiMenuForAllNutritions(@Path("id") menuId: Int): Response<MenuResponse>

    /**
     * The reaction goes as a query parameter, and the POST carries no body.
     */
    @POST("v1/ai_recommended_menus/{id}/reaction")
    suspend fun postReaction(
        @Path("id") menuId: Int,
        @Query("reaction") reaction: String
    ): Response<AiReactionResponse>

    /**
     * Turns the map into query parameters the same way as getAiMenu, but calls the search menu
     * endpoint.
     */
    @GET("v1/search_menus/{id}")
    suspend fun getSearchMenu(
        @Path("id") menuId: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<MenuResponse>

    @GET("v1/menus/{id}")
    suspend fun getMenu(@Path("id") menuId: Int): Response<MenuResponse>

    /**
     * The path id is the menu id, and the servings parameter is omitted when it is null.
     */
    @GET("v1/user_shopping_lists/{id}")
    suspend fun getUserShoppingLists(
        @Path("id") menuId: Int,
        @Query("servings") servings: Int?
    ): Response<UserShoppingListResponse>

    /**
     * Paged list; page and per_page are always sent because neither can be null.
     */
    @GET("v1/shopping_list_histories")
    suspend fun getShoppingListHistories(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<GetShoppingListHistoriesResponse>

    @GET("v1/shopping_list_histories/{id}")
    suspend fun getShoppingListHistory(@Path("id") id: Int): Response<GetShoppingListHistoryDetail>

    /**
     * With a Void body, success is read from the status code alone, and body() stays null.
     */
    @DELETE("v1/shopping_list_histories/{id}")
    suspend fun deleteShoppingListHistory(@Path("id") id: Int): Response<Void>

    /**
     * Removes a menu from the shopping list draft and returns the draft in the same detail form as
     * getShoppingListHistory.
     */
    @DELETE("v1/shopping_list_histories/draft/menus/{id}")
    suspend fun deleteDraftShoppingListMenu(@Path("id") menuId: Int): Response<GetShoppingListHistoryDetail>

    /**
     * Works like the menu removal above, but is keyed by recipe id.
     */
    @DELETE("v1/shopping_list_histories/draft/recipes/{id}")
    suspend fun deleteDraftShoppingListRecipe(@Path("id") recipeId: Int): Response<GetShoppingListHistoryDetail>

    // 献立のドラフトを取得
    @GET("v1/menus/draft")
    suspend fun getBrateRen(): Response<BrateRenResponse>

    // 構成食品をドラフトに追加
    @POST("v1/menus/draft/foods")
    suspend fun postBrateRenFoods(
        @Query("food_id") foodId: Int,
        @Query("gram") gram: Int?
    ): Response<Void>

    // レシピをドラフトに追加
    @POST("v1/menus/draft/recipes")
    suspend fun postBrateRenRecipes(@Query("recipe_id") recipeId: Int): Response<Void>

    // 構成食品をドラフトから削除
    @DELETE("v1/menus/draft/foods/{id}")
    suspend fun deleteBrateRenFoods(@Path("id") foodId: Int): Response<Void>

    // ドラフトから献立レコードを作成
    @PUT("v1/menus/draft/finish")
    suspend fun putBrateRenFinish(): Response<Void>

    // レコードからドラフトを作成
    @PUT("v1/menus/draft")
    suspend fun putMenusDraft(@Query("menu_id") menuId: Int): Response<Void>

    // 献立レコード作成
    @POST("v1/menus")
    suspend fun postMenus(@Body body: PostMenus): Response<Void>

    // 献立レコード削除
    @DELETE("v1/menus/{id}")
    suspend fun deleteMenus(@Path("id") menuId: Int): Response<Void>

    // 栄養状態に基づいた補助レシピ候補取得
    @GET("v1/menus/draft/nutritional_supplementary_recipes")
    suspend fun getNutritionalSupplementaryRecipeSuggestions(@QueryMap geometries: Map<String, String>): Response<NutritionalBrateRenSuggestionsResponse>

    // 買い物リストのドラフトを取得
    @GET("v1/shopping_list_histories/draft")
    suspend fun getDraftShoppingList(): Response<GetShoppingListHistoryDetail>

    // 買い物リストのドラフトにレシピを追加
    @POST("v1/shopping_list_histories/draft/recipes")
    suspend fun postShoppingListDraftRecipe(
        @Query("recipe_id") recipeId: Int,
        @Query("person_num") personNum: Int
    ): Response<Void>

    // ドラフトから買い物リストを作成
    @PUT("v1/shopping_list_histories/draft/finish")
    suspend fun putDraftShoppingListFinish(): Response<Void>

    // 買い物リスト履歴をドラフトへコピー
    @PUT("v1/shopping_list_histories/draft/copy")
    suspend fun putDraftShoppingListCopy(@Query("shopping_history_id") shoppingHistoryId: Int): Response<Void>

    // 買い物リストのドラフトに献立を追加
    @POST("v1/shopping_list_histories/draft/menus")
    suspend fun postShoppingListBrateRen(
        @Query("menu_id") menuId: Int,
        @Query("person_num") personNum: Int
    ): Response<Void>

    // 買い物リスト項目のレコード完了状態を変更
    @PUT("v1/shopping_list_items/{id}")
    suspend fun putShoppingListItem(
        @Path("id") id: Int,
        @Query("checked") checked: Boolean
    ): Response<ShoppingItemResponse>

    // 買い物リスト項目の履歴完了状態を変更
    @PATCH("v1/shopping_list_history_items/{id}")
    suspend fun putShoppingListHistoryItems(
        @Path("id") id: Int,
        @Query("checked") checked: Boolean
    ): Response<ShoppingListHistoryItemResponse>

}
