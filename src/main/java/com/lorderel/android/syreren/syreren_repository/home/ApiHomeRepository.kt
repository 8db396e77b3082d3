package com.lorderel.android.syreren.syreren_repository.home

import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.HeadThemeCategoriesResponse
import com.lorderel.android.data.model.HeadThemesResponse
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.PrAdsResponse
import com.lorderel.android.syreren.database.dao.DietaryConcernThemeDao
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Defaults declared here apply to every call made through this interface, and implementations may
 * not redeclare them, so changing a default here changes behaviour for every caller that omits
 * that argument.
 */
interface ApiHomeRepository {
    fun getSegment(geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    fun getMenuSegments(): Flow<*>
    /**
     * The nullable parameters default to null rather than an empty value, so callers that omit
     * them pass null, not an empty list or false. Only geometries falls back to an empty list.
     */
    suspend fun getAiMenu(
        cuisineType: String,
        mainIngredient: String,
        temperature: String,
        keyword: String,
        level: String? = null,
        symptoms: List<String>,
        negativeMenuIds: List<Int>,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        foodIds: List<Int>,
        recipeIds: List<Int>? = null,
        excludeRecentSuggestedRecipes: Boolean? = null
    ): Flow<*>
    suspend fun getQueuedMenus(page: Int, perPage: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    fun getQueuedMenusPagingData(page: Int, perPage: Int, maxItemSize: Int? = null, geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    suspend fun postQueuedMenus(menuId: Int): Flow<*>
    suspend fun getHeadThemeCategories(): HeadThemeCategoriesResponse
    suspend fun getHeadThemes(limit: Int = 3): HeadThemesResponse
    suspend fun getArticles(per: Int = 3, page: Int = 1, tagIds: Array<Int>, geometries: List<KinuPhotoGeometryParameter> = emptyList()): ArticlesResponse
    fun getLastRecipeAccessTimes(geometries: List<KinuPhotoGeometryParameter> = emptyList(), page: Int = 1, perPage: Int = 10): Flow<*>
    fun getLastMenuAccessTimes(page: Int = 1, perPage: Int = 10, statisticsOnly: Boolean = false, geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    fun getTodayDish(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    fun getFeaturedArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    fun getHomeBasicRecipeIndices(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    fun getHomeEverydayRecipes(page: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    fun getBanner(geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    fun getGreeting(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    fun getFoodArticle(id: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    /**
     * Besides the returned Flow, the result is also reported through the three callbacks.
     */
    fun getAiRecommendedMenuBubbleMessage(prompt: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit, onCanceled: () -> Unit): Flow<*>
    fun getAppAnnouncementsLatest(): Flow<*>
    suspend fun getHomePrAds(geometries: List<KinuPhotoGeometryParameter> = emptyList()): PrAdsResponse
    /**
     * These three members take the caller's CoroutineScope and return SharedFlow instead of a Flow, so
     * the caller chooses which scope the work runs in.
     */
    fun getDietaryConcernThemes(scope: CoroutineScope, geometries: List<KinuPhotoGeometryParameter> = emptyList(), recipeCount: Int = 0): SharedFlow<*>
    fun selectDietaryConcernTheme(themeId: Int): Flow<*>
    fun getDietaryConcernThemesId(scope: CoroutineScope, themeId: Int, geometries: List<KinuPhotoGeometryParameter> = emptyList(), perPage: Int = 10, page: Int = 1): SharedFlow<*>
    fun mockDietaryConcernThemes(scope: CoroutineScope): SharedFlow<*>
    fun getHomeFoodstuffArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    fun getHomeCookingArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    /**
     * The count is nullable but has no default, so every caller must pass it, even if only as
     * null.
     */
    fun getHomeKonafuunis(konafuuniCount: Int?): Flow<*>
    fun getHomeTodaysRecipesList(geometries: List<KinuPhotoGeometryParameter> = emptyList(), perPage: Int = 10, page: Int = 1): Flow<*>
    fun getArticleShokujinoKihon(): Flow<*>
    fun getMonthly(): Flow<*>
    fun getKitchen(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>

    /**
     * Like getAiRecommendedMenuBubbleMessage, this also reports its result through the three
     * callbacks.
     */
    fun getItoenYasaiJuces(
        kinuPhotoGeometries: List<KinuPhotoGeometryParameter>,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onCanceled: () -> Unit
    ): Flow<*>

    fun getSenseiArticles(geometries: List<KinuPhotoGeometryParameter> = emptyList()): Flow<*>
    suspend fun deleteDietaryConcernThemes(): DietaryConcernThemeDao
    suspend fun insertDietaryConcernThemes(dietaryConcernTheme: List<DietaryConcernTheme>)
    suspend fun insertDietaryConcernThemeRecipes(recipes: List<DietaryConcernThemeRecipe>)
    suspend fun updateCookingTime(index: Int)

    fun getDietaryConcernFoodGroups(dietaryConcernId: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    /**
     * Both ids are nullable with no defaults, so each caller passes them explicitly, null
     * included.
     */
    fun getDietaryConcernFoodGroupRecipes(dietaryConcernFoodGroupId: Int?, dietaryConcernFoodId: Int?, page: Int, perPage: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<*>
    fun getDietaryConcernNutritionPoints(dietaryConcernId: Int): Flow<*>
}
