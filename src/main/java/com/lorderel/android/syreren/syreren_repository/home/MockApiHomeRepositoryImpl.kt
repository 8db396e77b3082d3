/*
 * Serves the home screen's data by wrapping each ApiHomeService call in a cold flow that runs on
 * Dispatchers.IO, and most of these flows catch exceptions and pass the message to ErrorChannels,
 * so the collector just sees the flow end. The two dietary-concern theme queries and the mock
 * theme load are turned into SharedFlows that replay their last value, inside a scope the caller
 * supplies. Dietary-concern themes and their recipes are cached in MemorySyrerenDatabase through
 * separate delete and insert methods, and cooking-time selection is also kept there. A few
 * endpoints read a bundled JSON asset or a local MessageProvider instead of the network.
 */
package com.lorderel.android.syreren.syreren_repository.home

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.config2.ApplicationInfo
import app.datetime.ErrorChannels
import app.datetime.JsonAssetLoader
import app.datetime.collectWithCallbacks
import app.recipe.search.MessageProvider
import com.lorderel.android.data.model.ArticlesResponse
import com.lorderel.android.data.model.HeadThemeCategoriesResponse
import com.lorderel.android.data.model.HeadThemesResponse
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.PrAdsResponse
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupRecipesResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupsResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleResponse
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernThemes
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource
import com.lorderel.android.syreren.syreren_repository.util.toLocalEntityTable
import com.lorderel.android.syreren.syreren_repository.util.toRecipeLocalEntityTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

/**
 * Every dependency is injected. The database and the error channel are the only shared state this
 * class writes to.
 */
internal class MockApiHomeRepositoryImpl(
    private val memoryDatabase: MemorySyrerenDatabase,
    private val errorHandler: ErrorChannels,
    private val appInfo: ApplicationInfo,
    private val service: ApiHomeService,
    private val mock: JsonAssetLoader,
    private val queuedMenusPagingSource: QueuedMenusPagingSource.Factory,
    private val aiRecommendedMenuBubbleMessagesLocal: MessageProvider,
) : ApiHomeRepository {
    /**
     * Sent as the platform parameter by getHomePrAds, getSegment and getBanner.
     */
    private val platform = "android"
    /**
     * Keeps only the text before the first dash: "3.2.1-debug" becomes "3.2.1", and a name with no
     * dash is used whole. Only getSegment sends it.
     */
    private val version = appInfo.versionName.split('-')[0]

    /**
     * The request runs when the first subscriber arrives, because of SharingStarted.Lazily. The
     * one response is replayed to later collectors while the scope lives. Each call builds a new
     * SharedFlow, so callers should keep the returned instance rather than call again.
     */
    override fun getDietaryConcernThemes(
        scope: CoroutineScope,
        geometries: List<KinuPhotoGeometryParameter>,
        recipeCount: Int
    ) = flow {
        emit(
            service.getDietaryConcernThemes(
                geometries.toQueryMap(), recipeCount
            )
        )
    }.catch {
        // On failure only the message goes to the error channel, and it may be null. No value is
        // emitted, so the shared flow has nothing to replay.
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO).shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * Shared like getDietaryConcernThemes, but it fetches one theme's recipes by page. Here the
     * argument order is perPage, then page.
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
                id = themeId, geometries.toQueryMap(), perPage, page
            )
        )
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO).shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * Reads from the in-memory cache that insertDietaryConcernThemes fills, not from the network.
     */
    override fun selectDietaryConcernTheme(themeId: Int) =
        memoryDatabase.dietaryConcernThemeDao().selectTheme(themeId)

    /**
     * This flow has no catch, so a failed request throws in the collector. Note the page, perPage
     * order.
     */
    override fun getLastRecipeAccessTimes(
        geometries: List<KinuPhotoGeometryParameter>,
        page: Int,
        perPage: Int,
    ) = flow {
        emit(
            service.getLastRecipeAccessTimes(
                geometries.toQueryMap(), page, perPage
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Clears both the theme table and the theme-recipe table on the IO dispatcher, so the cache
     * can be refilled by insertDietaryConcernThemes.
     */
    override suspend fun deleteDietaryConcernThemes() = withContext(Dispatchers.IO) {
        memoryDatabase.dietaryConcernThemeDao().apply {
            deleteAllTheme()
            deleteAllThemeRecipe()
        }
    }

    /**
     * There is no withContext here, so the DAO inserts run on the caller's dispatcher, unlike
     * deleteDietaryConcernThemes.
     */
    override suspend fun insertDietaryConcernThemes(
        dietaryConcernTheme: List<DietaryConcernTheme>,
    ) {
        val theme = dietaryConcernTheme.map { it.toLocalEntityTable() }

        val recipe = mutableListOf<DietaryConcernThemeRecipe>()
        // The map calls are used only for their side effect of filling recipe. Each recipe is
        // tagged with its parent theme's id. For example, two themes with 3 and 2 recipes give 2
        // theme rows and 5 recipe rows.
        dietaryConcernTheme.map { themeData ->
            themeData.recipes.map {
                recipe.add(it.toRecipeLocalEntityTable(themeData.id))
            }
        }
        // Themes are inserted before their recipes. Recipes in an empty theme list add nothing.
        memoryDatabase.dietaryConcernThemeDao().apply {
            insertDietaryConcernThemeAll(theme)
            insertDietaryConcernThemeRecipeAll(recipe)
        }
    }

    /**
     * Adds recipes to themes already in the cache, such as pages loaded later through
     * getDietaryConcernThemesId.
     */
    override suspend fun insertDietaryConcernThemeRecipes(recipes: List<DietaryConcernThemeRecipe>) {
        memoryDatabase.dietaryConcernThemeDao().insertDietaryConcernThemeRecipeAll(recipes)
    }

    /**
     * Although it is suspend, it only builds the flow. The request runs when the flow is
     * collected, and errors reach the collector because there is no catch.
     */
    override suspend fun getQueuedMenus(
        page: Int,
        perPage: Int,
        geometries: List<KinuPhotoGeometryParameter>
    ) = flow {
        emit(service.getQueuedMenus(page, perPage, geometries.toQueryMap()))
    }.flowOn(Dispatchers.IO)

    override suspend fun postQueuedMenus(menuId: Int) = flow {
        emit(service.postQueuedMenus(menuId))
    }.flowOn(Dispatchers.IO)

    /**
     * First clears every selection flag, then sets the one at index. If the order were reversed,
     * the reset would undo the new selection.
     */
    override suspend fun updateCookingTime(index: Int) {
        memoryDatabase.cookingTimeDao().apply {
            resetIsSelected()
            updateIsSelected(index)
        }
    }

    override fun getLastMenuAccessTimes(
        page: Int,
        perPage: Int,
        statisticsOnly: Boolean,
        geometries: List<KinuPhotoGeometryParameter>,
    ): Flow<Nothing> {
        TODO("Not yet implemented")
    }

    /**
     * perPage and page are passed by name and the geometry map by position. Errors go to the error
     * channel.
     */
    override fun getHomeTodaysRecipesList(
        geometries: List<KinuPhotoGeometryParameter>,
        perPage: Int,
        page: Int,
    ) =
        flow {
            emit(
                service.getHomeTodaysRecipesList(
                    perPage = perPage,
                    page = page,
                    geometries.toQueryMap()
                )
            )
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    override fun getHomeFoodstuffArticles(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(
                service.getHomeFoodstuffArticles(
                    geometries.toQueryMap()
                )
            )
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    override fun getHomeCookingArticles(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(
                service.getHomeCookingArticles(
                    geometries.toQueryMap()
                )
            )
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    override fun getHomeBasicRecipeIndices(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(
                service.getHomeBasicRecipeIndices(
                    geometries.toQueryMap()
                )
            )
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    /**
     * The count is passed through as is, even when null, and no geometry parameters are sent.
     */
    override fun getHomeKonafuunis(konafuuniCount: Int?) =
        flow {
            emit(
                service.getHomeKonafuunis(
                    konafuuniCount
                )
            )
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    /**
     * There is no catch here, so request failures reach the collector.
     */
    override fun getHomeEverydayRecipes(
        page: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(
                service.getHomeEverydayRecipes(
                    page,
                    geometries.toQueryMap(),
                )
            )
        }.flowOn(Dispatchers.IO)

    override fun getAppAnnouncementsLatest() =
        flow {
            emit(service.getAppAnnouncementsLatest())
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    override fun getMonthly() =
        flow {
            emit(service.getMonthlyMagazines())
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    /**
     * A direct suspend call with no flow and no catch. The caller handles any exception.
     */
    override suspend fun getHomePrAds(geometries: List<KinuPhotoGeometryParameter>): PrAdsResponse =
        service.getHomePrAds(
            platform,
            geometries.toQueryMap()
        )

    /**
     * pageSize and initialLoadSize are both perPage, so the first load is the same size as later
     * pages. The factory lambda makes a new paging source each time the Pager asks for one, for
     * example after invalidation, and passes maxItemSize and the geometries on to it.
     */
    override fun getQueuedMenusPagingData(
        page: Int,
        perPage: Int,
        maxItemSize: Int?,
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        Pager(
            config = PagingConfig(
                pageSize = perPage,
                initialLoadSize = perPage
            ),
            pagingSourceFactory = { queuedMenusPagingSource.create(perPage, maxItemSize, geometries) }
        ).flow

    override fun getSenseiArticles(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(service.getSenseiArticles(geometries.toQueryMap()))
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    override fun getGreeting(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(service.getGreeting(geometries.toQueryMap()))
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    override fun getSegment(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            // The only request that sends both the platform and the trimmed version name.
            emit(service.getRecipeSegmentsWithoutRecipes(geometries.toQueryMap(), platform, version))
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)

    /**
     * SharingStarted.Eagerly starts reading the asset as soon as this is called, even with no
     * subscriber. The parsed result, possibly null, is replayed to everyone who collects.
     */
    override fun mockDietaryConcernThemes(
        scope: CoroutineScope,
    ): SharedFlow<DietaryConcernThemes?> = flow {
        val responseJsonAdapter =
            mock.getMoshi().adapter(DietaryConcernThemes::class.java)
        // A failed asset read is printed and leaves null for the adapter
        val json = runCatching { mock.readAsset("mock/dietary_concern_themes.json") }
            .onFailure { it.printStackTrace() }
            .getOrNull()
        // A parse failure is thrown out of the flow body and handled by the catch below.
        val response = responseJsonAdapter.fromJson(json)
        emit(response)
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO).shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * Unlike the other flows, this passes the exception itself to the error channel rather than
     * its message.
     */
    override fun getMenuSegments() = flow {
        emit(service.getHomeMenuSegments())
    }.catch {
        errorHandler.emitException(it as Exception)
    }.flowOn(Dispatchers.IO)

    /**
     * There is no flowOn here, so the request runs in the collector's context rather than on
     * Dispatchers.IO. Errors go to the error channel.
     */
    override fun getTodayDish(geometries: List<KinuPhotoGeometryParameter>) =
        flow {
            emit(service.getHomeTodaysRecipe(geometries.toQueryMap()))
        }.catch {
            errorHandler.emitMessage(it.message)
        }

    // The mock emits no data for food groups
    override fun getDietaryConcernFoodGroups(dietaryConcernId: Int, geometries: List<KinuPhotoGeometryParameter>) = flow<DietaryConcernFoodGroupsResponse> {
    }.flowOn(Dispatchers.IO)

    // The mock emits no data for food group recipes
    override fun getDietaryConcernFoodGroupRecipes(
        dietaryConcernFoodGroupId: Int?,
        dietaryConcernFoodId: Int?,
        page: Int,
        perPage: Int,
        geometries: List<KinuPhotoGeometryParameter>
    ) = flow<DietaryConcernFoodGroupRecipesResponse> {
    }.flowOn(Dispatchers.IO)

    override suspend fun getHeadThemeCategories(): HeadThemeCategoriesResponse {
        TODO("Not yet implemented")
    }

    override suspend fun getHeadThemes(limit: Int): HeadThemesResponse {
        TODO("Not yet implemented")
    }

    /**
     * Follows the same pattern as the other article fetches: one request, message-only error
     * reporting, and IO dispatch.
     */
    override fun getArticleShokujinoKihon() = flow { emit(service.getSyokujinokihonArticles()) }.catch { errorHandler.emitMessage(it.message) }.flowOn(Dispatchers.IO)

    override suspend fun getArticles(
        per: Int,
        page: Int,
        tagIds: Array<Int>,
        geometries: List<KinuPhotoGeometryParameter>
    ): ArticlesResponse = TODO("Not yet implemented")

    /**
     * Featured articles are fetched with the geometry query map, and failures go to the error
     * channel as messages.
     */
    override fun getFeaturedArticles(geometries: List<KinuPhotoGeometryParameter>) = flow {
        emit(service.getFeaturedArticles(geometries.toQueryMap()))
    }.catch { errorHandler.emitMessage(it.message) }.flowOn(Dispatchers.IO)

    override fun getDietaryConcernNutritionPoints(dietaryConcernId: Int): Flow<Nothing> {
        TODO("Not yet implemented")
    }

    // The mock emits no data for food articles
    override fun getFoodArticle(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter>
    ) = flow<FoodArticleResponse> {
    }.flowOn(Dispatchers.IO)

    /**
     * The bubble text comes from the local MessageProvider for the given state, not from the
     * service. The flow is then passed through collectWithCallbacks with the three callbacks, and
     * what that returns is the result.
     */
    override fun getAiRecommendedMenuBubbleMessage(
        state: String,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<String> = flow {
        emit(aiRecommendedMenuBubbleMessagesLocal.messageFor(state))
    }.flowOn(Dispatchers.IO)
        .collectWithCallbacks(onStart, onError, onComplete)

    /**
     * Null symptoms and negativeMenuIds become empty arrays. For example, symptoms = null sends
     * emptyArray(). recipeIds, foodIds and excludeRecentSuggestedRecipes are passed through even
     * when null. There is no catch, so failures reach the collector.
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
        emit(service.getAiRecommendedMenus(
            cuisineType,
            mainIngredient,
            temperature,
            keyword,
            level,
            symptoms?.toTypedArray() ?: emptyArray(),
            negativeMenuIds?.toTypedArray() ?: emptyArray(),
            recipeIds = recipeIds,
            excludeRecentSuggestedRecipes = excludeRecentSuggestedRecipes,
            foodIds = foodIds,
            geometries = geometries.toQueryMap(),
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the platform value along with the geometries, and reports failures to the error
     * channel.
     */
    override fun getBanner(geometries: List<KinuPhotoGeometryParameter>) = flow {
        emit(service.getBannerLinks(geometries.toQueryMap(), platform))
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO)

    /**
     * There is no catch here. Errors are left to the flow returned by collectWithCallbacks and the
     * onError callback passed to it.
     */
    override fun getItoenYasaiJuces(
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) =
        flow {
            emit(service.getItoenYasaiJuces(geometries.toQueryMap()))
        }.flowOn(Dispatchers.IO).collectWithCallbacks(onStart, onError, onComplete)

    /**
     * Calls the official-kitchen endpoint, and failures go to the error channel as messages.
     */
    override fun getKitchen(
        geometries: List<KinuPhotoGeometryParameter>,
    ) =
        flow {
            emit(service.getOfficialKitchen(geometries.toQueryMap()))
        }.catch {
            errorHandler.emitMessage(it.message)
        }.flowOn(Dispatchers.IO)
}
