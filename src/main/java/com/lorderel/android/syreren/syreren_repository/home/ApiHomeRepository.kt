/*
 * Declares the data-access contract for the home screen: remote fetches for recipes, menus,
 * articles, banners and dietary-concern themes, plus local storage of those themes. Remote results
 * come in four shapes: a cold Flow of a Retrofit Response (the collector checks HTTP status), a
 * Flow of a bare body, paging streams of PagingData, and suspend calls that return a body
 * directly. Most remote calls take a list of photo-geometry parameters, often defaulting to empty.
 * The dietary-concern members mix scope-bound SharedFlows with suspend database writes, so callers
 * use both the network and Room sides through this one type.
 */
package com.lorderel.android.syreren.syreren_repository.home

import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.HeadThemeCategoriesResponse
import com.lorderel.android.data.model.HeadThemesResponse
import com.lorderel.android.data.model.HomeKonafuunisResponse
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.PrAdsResponse
import com.lorderel.android.syreren.database.dao.DietaryConcernThemeDao
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import com.lorderel.android.syreren.database.entity.DietaryConcernTheme as DietaryConcernThemeEntity
import com.lorderel.android.syreren.syreren_network.home.response.AiMenuResponse
import com.lorderel.android.syreren.syreren_network.home.response.AppAnnouncementResponse
import com.lorderel.android.syreren.syreren_network.home.response.ArticleResponse
import com.lorderel.android.syreren.syreren_network.home.response.BannerResponse
import com.lorderel.android.syreren.syreren_network.home.response.BasicRecipeIndices
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupRecipesResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupsResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernThemeResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernThemes
import com.lorderel.android.syreren.syreren_network.home.response.FeaturedArticlesResponse
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleResponse
import com.lorderel.android.syreren.syreren_network.home.response.GreetingResponse
import com.lorderel.android.syreren.syreren_network.home.response.KitchenResponse
import com.lorderel.android.syreren.syreren_network.home.response.LastMenuAccessTime
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTimesResponse
import com.lorderel.android.syreren.syreren_network.home.response.MenuSegmentsResponse
import com.lorderel.android.syreren.syreren_network.home.response.MonthlyResponse
import com.lorderel.android.syreren.syreren_network.home.response.QueuedMenuResponse
import com.lorderel.android.syreren.syreren_network.home.response.QueuedMenusResponse
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentsWithoutRecipesResponse
import com.lorderel.android.syreren.syreren_network.home.response.SenseiArticlesResponse
import com.lorderel.android.syreren.syreren_network.home.response.SyokujinokihonArticlesResponse
import com.lorderel.android.syreren.syreren_network.home.response.TodaysRecipeResponse
import com.lorderel.android.syreren.syreren_network.home.response.TodaysRecipesListResponse
import com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe.EveryDayRecipeResponse
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.registration.response.NutritionPointResponse
import com.lorderel.android.util.share_item.campaign_juces.CampaignJucesResponse
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface ApiHomeRepository {
    fun getSegment(geometries: List<KinuPhotoGeometryParameter>): Flow<Response<RecipeSegmentsWithoutRecipesResponse>>
    fun getMenuSegments(): Flow<Response<MenuSegmentsResponse>>
    /**
     * This is a suspend function that returns a Flow, so the caller needs a coroutine to obtain
     * the flow and must then also collect it. Defaulted parameters sit between required nullable
     * ones (symptoms, negativeMenuIds, foodIds). A call that leaves out level or geometries must
     * therefore pass the later arguments by name.
     */
    suspend fun getAiMenu(
        cuisineType: String?,
        mainIngredient: String?,
        temperature: String?,
        keyword: String?,
        level: String? = null,
        symptoms: List<String>?,
        negativeMenuIds: List<Int>?,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        foodIds: List<Int>?,
        recipeIds: List<Int>? = null,
        excludeRecentSuggestedRecipes: Boolean? = null
    ): Flow<Response<AiMenuResponse>>
    suspend fun getQueuedMenus(page: Int, perPage: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<QueuedMenusResponse>
    /**
     * maxItemSize defaults to null and comes before the required geometries, so omitting it forces
     * geometries to be passed by name.
     */
    fun getQueuedMenusPagingData(page: Int, perPage: Int, maxItemSize: Int? = null, geometries: List<KinuPhotoGeometryParameter>): Flow<PagingData<Menu>>
    /**
     * Suspending and then returning a Flow means the post result is only seen after the returned
     * flow is collected.
     */
    suspend fun postQueuedMenus(menuId: Int): Flow<Response<QueuedMenuResponse>>
    /**
     * This is the only fetch here with a nullable body return, so callers must handle null
     * themselves.
     */
    suspend fun getHeadThemeCategories(): HeadThemeCategoriesResponse?
    suspend fun getHeadThemes(limit: Int = 3): HeadThemesResponse
    /**
     * tagIds is a required Array<Int>, not a List, and follows the defaulted per and page. Using
     * those defaults (3 per page, page 1) means naming tagIds in the call.
     */
    suspend fun getArticles(per: Int = 3, page: Int = 1, tagIds: Array<Int>, geometries: List<KinuPhotoGeometryParameter> = emptyList()): ArticlesResponse
    fun getLastRecipeAccessTimes(geometries: List<KinuPhotoGeometryParameter> = emptyList(), page: Int = 1, perPage: Int = 10): Flow<Response<LastRecipeAccessTimesResponse>>
    /**
     * statisticsOnly defaults to false. Page and perPage here act as starting paging settings, not
     * a one-shot request.
     */
    fun getLastMenuAccessTimes(page: Int = 1, perPage: Int = 10, statisticsOnly: Boolean = false, geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<PagingData<LastMenuAccessTime>>
    fun getTodayDish(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<TodaysRecipeResponse>>
    fun getFeaturedArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<FeaturedArticlesResponse>>
    fun getHomeBasicRecipeIndices(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<BasicRecipeIndices>>
    fun getHomeEverydayRecipes(page: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<EveryDayRecipeResponse>
    fun getBanner(geometries: List<KinuPhotoGeometryParameter>): Flow<Response<BannerResponse>>
    fun getGreeting(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<GreetingResponse>>
    fun getFoodArticle(id: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<FoodArticleResponse>
    /**
     * The caller supplies start, error and completion callbacks alongside a Flow of plain String
     * chunks, rather than receiving a Response.
     */
    fun getAiRecommendedMenuBubbleMessage(prompt: String, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Flow<String>
    fun getAppAnnouncementsLatest(): Flow<Response<AppAnnouncementResponse>>
    /**
     * This returns the body directly from a suspend call, with no Flow or Response to inspect.
     */
    suspend fun getHomePrAds(geometries: List<KinuPhotoGeometryParameter> = emptyList()): PrAdsResponse
    /**
     * These three members take the caller's CoroutineScope and return SharedFlow instead of a Flow, so
     * the caller chooses which scope the work runs in.
     */
    fun getDietaryConcernThemes(scope: CoroutineScope, geometries: List<KinuPhotoGeometryParameter> = emptyList(), recipeCount: Int = 0): SharedFlow<Response<DietaryConcernThemes>>
    /**
     * The return type is the Room entity, imported under the alias DietaryConcernThemeEntity. The
     * network class DietaryConcernTheme shares the same simple name.
     */
    fun selectDietaryConcernTheme(themeId: Int): Flow<DietaryConcernThemeEntity>
    /**
     * This is scoped like getDietaryConcernThemes but for a single themeId, with a default page of
     * 1 and 10 items per page.
     */
    fun getDietaryConcernThemesId(scope: CoroutineScope, themeId: Int, geometries: List<KinuPhotoGeometryParameter> = emptyList(), perPage: Int = 10, page: Int = 1): SharedFlow<Response<DietaryConcernThemeResponse>>
    /**
     * It takes a scope like the SharedFlow members but returns a plain Flow whose value may be
     * null.
     */
    fun mockDietaryConcernThemes(scope: CoroutineScope): Flow<DietaryConcernThemes?>
    fun getHomeFoodstuffArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<ArticleResponse>>
    fun getHomeCookingArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<ArticleResponse>>
    /**
     * This call takes no geometries. The count is nullable, so callers may leave it unspecified.
     */
    fun getHomeKonafuunis(konafuuniCount: Int?): Flow<Response<HomeKonafuunisResponse>>
    fun getHomeTodaysRecipesList(geometries: List<KinuPhotoGeometryParameter> = emptyList(), perPage: Int = 10, page: Int = 1): Flow<Response<TodaysRecipesListResponse>>
    fun getArticleShokujinoKihon(): Flow<Response<SyokujinokihonArticlesResponse>>
    fun getMonthly(): Flow<Response<MonthlyResponse>>
    fun getKitchen(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<KitchenResponse>>

    fun getItoenYasaiJuces(
        kinuPhotoGeometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<CampaignJucesResponse>

    fun getSenseiArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<Response<SenseiArticlesResponse>>
    /**
     * The deletion returns the DAO itself, so a caller can go on issuing DAO calls on the result.
     */
    suspend fun deleteDietaryConcernThemes(): DietaryConcernThemeDao
    suspend fun insertDietaryConcernThemes(dietaryConcernTheme: List<DietaryConcernTheme>)
    suspend fun insertDietaryConcernThemeRecipes(recipes: List<DietaryConcernThemeRecipe>)
    suspend fun updateCookingTime(index: Int)

    /**
     * This returns the food groups under one dietary concern. Their ids can then be passed to
     * getDietaryConcernFoodGroupRecipes.
     */
    fun getDietaryConcernFoodGroups(dietaryConcernId: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<DietaryConcernFoodGroupsResponse>
    /**
     * Both the group id and the food id are nullable, so either can be omitted. Paging is explicit
     * through page and perPage.
     */
    fun getDietaryConcernFoodGroupRecipes(dietaryConcernFoodGroupId: Int?, dietaryConcernFoodId: Int?, page: Int, perPage: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<DietaryConcernFoodGroupRecipesResponse>
    /**
     * The emitted value is nullable, so collectors must handle null.
     */
    fun getDietaryConcernNutritionPoints(dietaryConcernId: Int): Flow<NutritionPointResponse?>
}
