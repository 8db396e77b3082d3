/*
 * Wraps the calls of ApiHomeService in single-value flows for the home screen, and keeps dietary
 * concern themes and their recipes in an in-memory database. Most flow methods convert the
 * geometries to a query map, emit one response and move that work to Dispatchers.IO; many also
 * catch failures and pass the message to ErrorChannels, so the flow ends without a value. The
 * suspend getters call the service directly on the caller's dispatcher. Two methods build Paging 3
 * Pagers from injected paging-source factories. Writes to the database go through the DAO taken
 * from memoryDatabase at each call.
 */
package com.lorderel.android.syreren.syreren_repository.home

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.HeadThemeCategoriesResponse
import com.lorderel.android.data.model.HeadThemesResponse
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.PrAdsResponse
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.dao.DietaryConcernThemeDao
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernThemes
import com.lorderel.android.syreren.syreren_repository.home.paging.LastMenuAccessTimePagingSource
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource
import com.lorderel.android.syreren.syreren_repository.util.toLocalEntityTable
import com.lorderel.android.syreren.syreren_repository.util.toRecipeLocalEntityTable
import app.datetime.JsonAssetLoader
import app.config2.ApplicationInfo
import app.datetime.ErrorChannels
import app.datetime.collectWithCallbacks
import app.recipe.search.MessageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

/**
 * Implements ApiHomeRepository. It holds no mutable state of its own: each method builds a new
 * flow, pager or DAO call from the injected collaborators.
 */
class ApiHomeRepositoryImpl(
    private val memoryDatabase: MemorySyrerenDatabase,
    private val errorHandler: ErrorChannels,
    private val appInfo: ApplicationInfo,
    private val service: ApiHomeService,
    private val mock: JsonAssetLoader,
    private val queuedMenusPagingSource: QueuedMenusPagingSource.Factory,
    private val aiRecommendedMenuBubbleMessagesLocal: MessageProvider,
    private val dietaryConcernDataSource: DietaryConcernDataSource,
    private val lastMenuAccessTimePagingSource: LastMenuAccessTimePagingSource.Factory,
) : ApiHomeRepository {
    /**
     * Sent as the platform argument by getBanner, getHomePrAds and getSegment.
     */
    private val platform = "android"
    /**
     * Keeps only the text before the first dash of the version name, so "5.2.0-debug" becomes
     * "5.2.0" and "5.2.0" stays unchanged. It is computed once per instance and used only by
     * getSegment.
     */
    private val version = appInfo.versionName.split("-")[0]

    /**
     * Clears both dietary concern tables on IO, theme rows first and then theme-recipe rows, and
     * returns the DAO so the caller can go on using it.
     */
    override suspend fun deleteDietaryConcernThemes(): DietaryConcernThemeDao =
        withContext(Dispatchers.IO) {
            memoryDatabase.dietaryConcernThemeDao().also { data ->
                data.deleteAllTheme()
                data.deleteAllThemeRecipe()
            }
        }

    /**
     * Null symptoms or negativeMenuIds become empty arrays before the call, while the other
     * nullable arguments pass through as given. There is no catch, so a failed request reaches the
     * collector as an exception.
     */
    override suspend fun getAiMenu(
        cuisineType: String?,
        mainIngredient: String?,
        temperature: String?,
        keyword: String?,
        level: String?,
        symptoms: List<String>?,
        negativeMenuIds: List<Int>?,
        geometries: List<KinuPhotoGeometryParameter>,
        foodIds: List<Int>?,
        recipeIds: List<Int>?,
        excludeRecentSuggestedRecipes: Boolean?,
    ) = flow {
        emit(
            service.getAiRecommendedMenus(
                cuisineType,
                mainIngredient,
                temperature,
                keyword,
                level,
                symptoms?.toTypedArray() ?: emptyArray(),
                negativeMenuIds?.toTypedArray() ?: emptyArray(),
                // the parameter after negativeMenuIds keeps its default value
                recipeIds = recipeIds,
                excludeRecentSuggestedRecipes = excludeRecentSuggestedRecipes,
                foodIds = foodIds,
                geometries = geometries.toQueryMap()
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The one-message flow is handed to collectWithCallbacks together with the three callbacks,
     * and whatever that returns is this method's result.
     */
    override fun getAiRecommendedMenuBubbleMessage(
        state: String,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) =
        flow { emit(aiRecommendedMenuBubbleMessagesLocal.messageFor(state)) }
            .flowOn(Dispatchers.IO)
            .collectWithCallbacks(onStart, onError, onComplete)

    /**
     * The catch sits before flowOn, so it handles failures from the service call. A failure sends
     * only the exception message to errorHandler and completes the flow with no value.
     */
    override fun getAppAnnouncementsLatest() =
        flow { emit(service.getAppAnnouncementsLatest()) }
            .catch { exception -> errorHandler.emitMessage(exception.message) }
            .flowOn(Dispatchers.IO)

    override fun getArticleShokujinoKihon() =
        flow { emit(service.getSyokujinokihonArticles()) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * The service receives page before per, the reverse of this method's parameter order. With no
     * withContext, the call runs on the caller's dispatcher.
     */
    override suspend fun getArticles(
        per: Int,
        page: Int,
        tagIds: Array<Int>,
        geometries: List<KinuPhotoGeometryParameter>,
    ): ArticlesResponse =
        service.getArticles(page, per, tagIds, geometries.toQueryMap())

    /**
     * Unlike most geometry-only calls, this one also sends the platform string.
     */
    override fun getBanner(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getBannerLinks(geometries.toQueryMap(), platform)) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * Has no catch, so errors propagate to the collector. A null group id or food id is passed to
     * the service as null.
     */
    override fun getDietaryConcernFoodGroupRecipes(
        dietaryConcernFoodGroupId: Int?,
        dietaryConcernFoodId: Int?,
        page: Int,
        perPage: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = flow {
        emit(
            service.getDietaryConcernFoodGroupRecipes(
                dietaryConcernFoodGroupId,
                dietaryConcernFoodId,
                page,
                perPage,
                geometries.toQueryMap()
            )
        )
    }.flowOn(Dispatchers.IO)

    override fun getDietaryConcernFoodGroups(
        dietaryConcernId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = flow {
        emit(service.getDietaryConcernFoodGroups(dietaryConcernId, geometries.toQueryMap()))
    }.flowOn(Dispatchers.IO)

    /**
     * Reads through dietaryConcernDataSource rather than the home service, and has no catch.
     */
    override fun getDietaryConcernNutritionPoints(dietaryConcernId: Int) =
        flow { emit(dietaryConcernDataSource.getNutritionPoints(dietaryConcernId)) }
            .flowOn(Dispatchers.IO)

    /**
     * shareIn with SharingStarted.Lazily starts the request when the first subscriber arrives, and
     * replay 1 lets later subscribers receive the same response. Each call makes a new shared flow
     * that lives in scope. Because the catch comes before sharing, a failure leaves the shared
     * flow with no value instead of ending it with an error.
     */
    override fun getDietaryConcernThemes(
        scope: CoroutineScope,
        geometries: List<KinuPhotoGeometryParameter>,
        recipeCount: Int,
    ) = flow {
        emit(service.getDietaryConcernThemes(geometries.toQueryMap(), recipeCount))
    }.catch { errorHandler.emitMessage(it.message) }
        .flowOn(Dispatchers.IO)
        .shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * Shared in the same way as getDietaryConcernThemes: one request per call, started by the
     * first subscriber and replayed to later ones.
     */
    override fun getDietaryConcernThemesId(
        scope: CoroutineScope,
        themeId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        perPage: Int,
        page: Int,
    ) = flow {
        emit(
            service.getDietaryConcernThemesId(
                themeId,
                geometries.toQueryMap(),
                perPage,
                page
            )
        )
    }.catch { errorHandler.emitMessage(it.message) }
        .flowOn(Dispatchers.IO)
        .shareIn(scope, SharingStarted.Lazily, 1)

    override fun getFeaturedArticles(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getFeaturedArticles(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * No catch, so a failed article request reaches the collector.
     */
    override fun getFoodArticle(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = flow {
        emit(service.getFoodArticle(id, geometries.toQueryMap()))
    }.flowOn(Dispatchers.IO)

    override fun getGreeting(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getGreeting(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * Returns the service result directly, which may be null, on the caller's dispatcher.
     */
    override suspend fun getHeadThemeCategories(): HeadThemeCategoriesResponse? =
        service.getHeadThemeCategories()

    override suspend fun getHeadThemes(limit: Int): HeadThemesResponse =
        service.getHeadThemes(limit)

    override fun getHomeBasicRecipeIndices(
        geometries: List<KinuPhotoGeometryParameter>,
    ) = flow {
        emit(service.getHomeBasicRecipeIndices(geometries.toQueryMap()))
    }.catch { errorHandler.emitMessage(it.message) }
        .flowOn(Dispatchers.IO)

    override fun getHomeCookingArticles(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getHomeCookingArticles(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * No catch, so the collector must handle errors. page goes straight to the service.
     */
    override fun getHomeEverydayRecipes(
        page: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = flow {
        emit(service.getHomeEverydayRecipes(page, geometries.toQueryMap()))
    }.flowOn(Dispatchers.IO)

    override fun getHomeFoodstuffArticles(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getHomeFoodstuffArticles(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * A null konafuuniCount is passed on unchanged to the service.
     */
    override fun getHomeKonafuunis(konafuuniCount: Int?) =
        flow { emit(service.getHomeKonafuunis(konafuuniCount)) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * Sends platform first and then the geometry map, and runs on the caller's dispatcher.
     */
    override suspend fun getHomePrAds(geometries: List<KinuPhotoGeometryParameter>): PrAdsResponse =
        service.getHomePrAds(platform, geometries.toQueryMap())

    override fun getHomeTodaysRecipesList(
        geometries: List<KinuPhotoGeometryParameter>,
        perPage: Int,
        page: Int,
    ) = flow {
        emit(service.getHomeTodaysRecipesList(perPage, page, geometries.toQueryMap()))
    }.catch { errorHandler.emitMessage(it.message) }
        .flowOn(Dispatchers.IO)

    /**
     * Like getAiRecommendedMenuBubbleMessage, the result is whatever collectWithCallbacks returns.
     */
    override fun getItoenYasaiJuces(
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = flow { emit(service.getItoenYasaiJuces(geometries.toQueryMap())) }
        .flowOn(Dispatchers.IO)
        .collectWithCallbacks(onStart, onError, onComplete)

    override fun getKitchen(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getOfficialKitchen(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * Sets both the page size and the initial load to perPage, where Paging's default initial load
     * would be three pages. Paging calls the factory lambda whenever it needs a new PagingSource,
     * for example after invalidation, and each source gets the captured perPage, geometries and
     * statisticsOnly.
     */
    override fun getLastMenuAccessTimes(
        page: Int,
        perPage: Int,
        statisticsOnly: Boolean,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = Pager(
        PagingConfig(perPage, initialLoadSize = perPage),
        pagingSourceFactory = {
            lastMenuAccessTimePagingSource.create(
                perPage,
                geometries,
                statisticsOnly,
            )
        }
    ).flow

    /**
     * Sends geometries first, then page and perPage. There is no catch.
     */
    override fun getLastRecipeAccessTimes(
        geometries: List<KinuPhotoGeometryParameter>,
        page: Int,
        perPage: Int,
    ) = flow {
        emit(
            service.getLastRecipeAccessTimes(
                geometries.toQueryMap(),
                page,
                perPage,
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike its neighbours, this sends the caught throwable itself, cast to Exception, through
     * emitException instead of only its message.
     */
    override fun getMenuSegments() =
        flow { emit(service.getHomeMenuSegments()) }
            .catch { errorHandler.emitException(it as Exception) }
            .flowOn(Dispatchers.IO)

    override fun getMonthly() =
        flow { emit(service.getMonthlyMagazines()) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * Declared suspend although it only builds a cold flow. The request runs on IO when the flow
     * is collected.
     */
    override suspend fun getQueuedMenus(
        page: Int,
        perPage: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = flow {
        emit(
            service.getQueuedMenus(
                page,
                perPage,
                geometries.toQueryMap(),
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same paging setup as getLastMenuAccessTimes, but each new source gets perPage,
     * maxItemSize and geometries. maxItemSize may be null.
     */
    override fun getQueuedMenusPagingData(
        page: Int,
        perPage: Int,
        maxItemSize: Int?,
        geometries: List<KinuPhotoGeometryParameter>,
    ) = Pager(
        PagingConfig(perPage, initialLoadSize = perPage),
        pagingSourceFactory = {
            queuedMenusPagingSource.create(
                perPage,
                maxItemSize,
                geometries,
            )
        }
    ).flow

    /**
     * The only call that sends both platform and the trimmed version.
     */
    override fun getSegment(geometries: List<KinuPhotoGeometryParameter>) =
        flow {
            emit(
                service.getRecipeSegmentsWithoutRecipes(
                    geometries.toQueryMap(),
                    platform,
                    version,
                )
            )
        }.catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    override fun getSenseiArticles(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getSenseiArticles(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    /**
     * Has no flowOn, so the service call runs in the collector's context.
     */
    override fun getTodayDish(geometries: List<KinuPhotoGeometryParameter>) =
        flow { emit(service.getHomeTodaysRecipe(geometries.toQueryMap())) }
            .catch { errorHandler.emitMessage(it.message) }

    /**
     * Inserts the rows as given, on the caller's dispatcher.
     */
    override suspend fun insertDietaryConcernThemeRecipes(recipes: List<DietaryConcernThemeRecipe>) {
        memoryDatabase.dietaryConcernThemeDao()
            .insertDietaryConcernThemeRecipeAll(recipes)
    }

    /**
     * Flattens each theme's recipes and tags each one with its theme id. Two themes with 3 and 2
     * recipes give 2 theme rows and 5 recipe rows. Themes are inserted before recipes.
     */
    override suspend fun insertDietaryConcernThemes(dietaryConcernTheme: List<DietaryConcernTheme>) {
        val themeTable = dietaryConcernTheme.map { it.toLocalEntityTable() }
        val recipeTable = dietaryConcernTheme.map { theme ->
            theme.recipes.map { recipe ->
                recipe.toRecipeLocalEntityTable(theme.id)
            }
        }.flatten()
        memoryDatabase.dietaryConcernThemeDao().also {
            it.insertDietaryConcernThemeAll(themeTable)
            it.insertDietaryConcernThemeRecipeAll(recipeTable)
        }
    }

    /**
     * Parses a bundled JSON asset with the Moshi adapter from JsonAssetLoader, instead of calling
     * the network.
     */
    override fun mockDietaryConcernThemes(
        scope: CoroutineScope,
    ): Flow<DietaryConcernThemes?> = flow {
        val adapter = mock.getMoshi().adapter(DietaryConcernThemes::class.java)
        // A failure to read the asset prints its stack trace, and json becomes null instead of the
        // error being thrown here.
        val json = mock.runCatching {
            readAsset("mock/dietary_concern_themes.json")
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        // An exception thrown while parsing is caught below and passed to errorHandler as a
        // message.
        emit(adapter.fromJson(json))
    }.catch { errorHandler.emitMessage(it.message) }
        .flowOn(Dispatchers.IO)
        .shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * A cold flow: the POST is sent only when the flow is collected, and again on every new
     * collection.
     */
    override suspend fun postQueuedMenus(menuId: Int) =
        flow { emit(service.postQueuedMenus(menuId)) }
            .flowOn(Dispatchers.IO)

    /**
     * Returns the DAO's selectTheme result directly, with no change of dispatcher.
     */
    override fun selectDietaryConcernTheme(themeId: Int) = memoryDatabase.dietaryConcernThemeDao()
        .selectTheme(themeId)

    /**
     * Calls resetIsSelected and then updateIsSelected(index) on the cooking time DAO, one after
     * the other and in that order, on the caller's dispatcher.
     */
    override suspend fun updateCookingTime(index: Int) {
        memoryDatabase.cookingTimeDao().also {
            it.resetIsSelected()
            it.updateIsSelected(index)
        }
    }
}
