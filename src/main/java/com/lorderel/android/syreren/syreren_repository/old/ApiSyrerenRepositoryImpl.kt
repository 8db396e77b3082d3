/*
 * Backs the repository interface with two sources: ApiSyrerenService for remote calls and
 * MemorySyrerenDatabase DAOs for cached lookup data. Remote methods first reshape their arguments:
 * enum and model lists become key arrays, geometry lists become query maps, and client credentials
 * or platform and version, read once from ApplicationInfo, are added. Results come back in three
 * styles. RxJava Single or Completable values are returned straight from the service. Cold Flows
 * run the call on Dispatchers.IO and in some cases report failures to ErrorChannels. Suspend
 * functions either return null on any thrown error or let it propagate, and two fetch methods
 * clear a table before refilling it from the server.
 */
package com.lorderel.android.syreren.syreren_repository.old

import app.config2.ApplicationInfo
import app.datetime.ErrorChannels
import app.datetime.formatDate
import app.datetime.StringToDate
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.BasicRecipeIndexResponse
import com.lorderel.android.data.model.BodyRecordsPagination
import com.lorderel.android.data.model.CandidateResponse
import com.lorderel.android.data.model.CardResponse
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.HomeKonafuunisResponse
import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Konafuunis
import com.lorderel.android.data.model.LoginTokenResponse
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.data.model.ShoppingItemResponse
import com.lorderel.android.data.model.SignupResponse
import com.lorderel.android.data.model.UpdateMessageResponse
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.data.model.WeightedFoods
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.BloodPressure
import com.lorderel.android.syreren.database.entity.ConfigTiming
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.device.model.CookingMethod
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuSuggestions
import com.lorderel.android.syreren.syreren_network.menu.response.Menus
import com.lorderel.android.syreren.syreren_network.recipe.response.BasicRecipes
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_repository.old.body.RequestManualNutritionStandards
import com.lorderel.android.syreren.syreren_repository.old.params.RecipeFacetParams
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.WeightedFoodParams
import com.lorderel.android.data.enums.CookingTimeRange
import cookingtime.cookingTimeRangeKeysFromArray
import cookingtime.cookingTimeRangeKeysFromList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import model.items.Allergen
import model.items.Symptom
import model.items.allergenKeysFromArray
import model.items.allergenKeysFromList
import model.items.cookingMethodKeysFromArray
import model.items.cookingMethodKeysFromList
import model.items.symptomKeysFromArray
import model.items.symptomKeysFromList
import com.lorderel.android.data.model.ArticlesResponse
import retrofit2.Response
import timber.log.Timber

/**
 * Holds no mutable fields of its own. The only state it touches lives in memoryDatabase, which the
 * two fetch methods rewrite and the DAO getters read, and appInfo is used only to set the four
 * fields below.
 */
class ApiSyrerenRepositoryImpl(
  private val memoryDatabase: MemorySyrerenDatabase,
  private val appInfo: ApplicationInfo,
  private val errorHandler: ErrorChannels,
  private val apiSyrerenService: ApiSyrerenService
) : ApiSyrerenRepository {
  /**
   * These are read once when the instance is built, so later calls use what appInfo returned at
   * that moment. clientId and clientSecret are sent by the three postOauthToken variants and by
   * getToken, while platform and version go with the dietary-concern and update-message queries.
   */
  private val clientId = appInfo.clientId
  private val clientSecret = appInfo.clientSecret
  private val platform = appInfo.platform
  private val version = appInfo.versionBase

  /**
   * Sends the provider name as both username and provider, and the token as both password and
   * token, alongside the client credentials. code and authenticatedBy may be null and are passed
   * through unchanged.
   */
  override fun postOauthToken(
    provider: String,
    token: String,
    code: String?,
    authenticatedBy: String?
  ): Single<OAuthToken> =
    apiSyrerenService.postOauthToken(
      clientId = clientId,
      clientSecret = clientSecret,
      username = provider,
      password = token,
      provider = provider,
      token = token,
      code = code,
      authenticatedBy = authenticatedBy
    )

  /**
   * Makes the same request as postOauthToken through the suspend service call. The flow emits the
   * raw Response once, so an HTTP error status arrives as a non-successful Response. There is no
   * catch operator, so a thrown exception reaches the collector.
   */
  override fun postOauthTokenCoroutine(
    provider: String,
    token: String,
    code: String?,
    authenticatedBy: String?
  ): Flow<Response<OAuthToken>> =
    flow {
      val result = apiSyrerenService.postOauthTokenCoroutine(
        clientId = clientId,
        clientSecret = clientSecret,
        username = provider,
        password = token,
        provider = provider,
        token = token,
        code = code,
        authenticatedBy = authenticatedBy
      )
      emit(result)
    }.flowOn(Dispatchers.IO)

  /**
   * The arguments are positional, so their order must match the service method: client id, client
   * secret, email, password.
   */
  override fun getToken(
    email: String,
    password: String
  ): Single<OAuthToken> = apiSyrerenService.getToken(
    clientId,
    clientSecret,
    email,
    password
  )

  override fun postRegistrationsSignUp(
    uuid: String
  ): Single<SignupResponse> = apiSyrerenService.postRegistrationsSignUp(uuid = uuid)

  /**
   * The same uuid fills username, password and uuid, so the caller supplies no separate secret for
   * this token request.
   */
  override fun postOauthTokenWithUUID(
    uuid: String
  ): Single<OAuthToken> = apiSyrerenService.postOauthTokenWithUUID(
    clientId = clientId,
    clientSecret = clientSecret,
    username = uuid,
    password = uuid,
    uuid = uuid
  )


  /**
   * Flattens RecipesParams into query values. Cooking methods, symptoms, cooking times and
   * allergens go through their key-conversion helpers, while scenes, wide categories and feelings
   * are mapped to their key fields. A theme or sort that is not set sends null. The five unnamed
   * arguments after nutritionSortOrder are matched by position, and perPage and page are both Int,
   * so reordering the service signature could swap them without a compile error.
   */
  override fun getRecipes(
    recipesParams: RecipesParams,
    page: Int,
    geometries: List<KinuPhotoGeometryParameter>
  ): Single<Recipes> =
    apiSyrerenService.getRecipes(
      query = recipesParams.query,
      negative_keywords = recipesParams.negativeKeywords,
      dishTypes = recipesParams.dishTypes.toTypedArray(),
      cookingMethodFeatures = recipesParams.cookingMethodFeatures.cookingMethodKeysFromList(),
      symptoms = recipesParams.symptoms.symptomKeysFromList(),
      checkMenuStageLimit = recipesParams.checkMenuStageLimit,
      cookingTimes = cookingTimeRangeKeysFromList(recipesParams.cookingTimes),
      nutritionSortName = recipesParams.nutritionSort.key,
      nutritionSortOrder = recipesParams.nutritionSortOrder.rawValue,
      recipesParams.perPage,
      recipesParams.theme?.id,
      page,
      geometries.toQueryMap(),
      recipesParams.sort?.sortName,
      allergen = recipesParams.allergen.allergenKeysFromList(),
      scenes = recipesParams.scenes.map { it.key }.toTypedArray(),
      wideCategories = recipesParams.wideCategories.map { it.key }.toTypedArray(),
      feelings = recipesParams.feelings.map { it.key }.toTypedArray()
    )

  /**
   * Takes arrays rather than a params object and converts the enum arrays with the array variants
   * of the key helpers. Dish types, scenes, wide categories and feelings are sent as given, and
   * unlike getRecipes there is no page, sort or geometry argument.
   */
  override fun getRecipesStatistics(
    query: String,
    negativeKeyword: String,
    dishTypes: Array<String>,
    cookingMethods: Array<CookingMethod>,
    symptoms: Array<Symptom>,
    checkMenuStageLimit: Boolean,
    cookingTimes: Array<CookingTimeRange>,
    allergen: Array<Allergen>,
    scenes: Array<String>,
    wideCategories: Array<String>,
    feelings: Array<String>
  ): Single<Recipes> =
    apiSyrerenService.getRecipesStatistics(
      query = query,
      negative_keywords = negativeKeyword,
      dishTypes = dishTypes,
      cookingMethodFeatures = cookingMethods.cookingMethodKeysFromArray(),
      symptoms = symptoms.symptomKeysFromArray(),
      checkMenuStageLimit = checkMenuStageLimit,
      cookingTimes = cookingTimeRangeKeysFromArray(cookingTimes),
      allergen = allergen.allergenKeysFromArray(),
      scenes = scenes,
      wideCategories = wideCategories,
      feelings = feelings
    )

  /**
   * Only query, facetId and checkMenuStageLimit are taken from RecipeFacetParams and sent by
   * position, followed by page and the geometry map.
   */
  override fun getRecipeFacets(
    recipeFacetParams: RecipeFacetParams,
    page: Int,
    geometries: List<KinuPhotoGeometryParameter>
  ): Single<Recipes> =
    apiSyrerenService.getRecipeFacets(
      recipeFacetParams.query,
      recipeFacetParams.facetId,
      recipeFacetParams.checkMenuStageLimit,
      page,
      geometries = geometries.toQueryMap()
    )

  override fun getRecipe(
    id: Int,
    geometries: List<KinuPhotoGeometryParameter>
  ): Single<RecipeDetailResponse> =
    apiSyrerenService.getRecipe(
      id,
      geometries = geometries.toQueryMap()
    )

  /**
   * konafuuni_count is nullable and forwarded as is.
   */
  override fun getHomeKonafuunis(konafuuni_count: Int?): Single<HomeKonafuunisResponse> =
    apiSyrerenService.getHomeKonafuunis(konafuuni_count)

  /**
   * Runs getArticles on Dispatchers.IO and emits its Response once. A thrown error is caught and
   * its message, which may be null, goes to errorHandler. The flow then completes without
   * emitting, so a collector can see an empty flow.
   */
  override fun getArticlesAsFlow(
    per: Int,
    page: Int,
    tagIds: Array<Int>,
    geometries: List<KinuPhotoGeometryParameter>
  ): Flow<Response<ArticlesResponse>> =
    flow {
      val result = apiSyrerenService.getArticles(
        page,
        per,
        tagIds,
        geometries.toQueryMap()
      )
      emit(result)
    }.catch { error ->
      errorHandler.emitMessage(error.message)
    }.flowOn(Dispatchers.IO)

  override fun getKonafuuni(konafuuniCategoryId: Int, page: Int, perPage: Int): Single<Konafuunis> =
    apiSyrerenService.getKonafuuni(
      konafuuniCategoryId = konafuuniCategoryId,
      page = page,
      perPage = perPage
    )

  override fun getRecipeIngredients(
    id: Int,
    servings: Int
  ): Single<Ingredients> = apiSyrerenService.getRecipeIngredients(id, servings)

  /**
   * kinds and q are passed by position ahead of page and perPage, so all four rely on the
   * service's parameter order.
   */
  override fun getWeightedFoods(
    weightedFoodParams: WeightedFoodParams,
    page: Int,
    perPage: Int,
    geometries: List<KinuPhotoGeometryParameter>
    ): Single<WeightedFoods> {
    return apiSyrerenService.getWeightedFoods(
      weightedFoodParams.kinds,
      weightedFoodParams.q,
      page,
      perPage,
      geometries = geometries.toQueryMap()
    )
  }

  /**
   * Emits whatever getAutoComplete returns, typed as Any?, so callers have to cast it. Failures
   * take the same catch-and-report path as getArticlesAsFlow.
   */
  override fun getAutoComplete(
    q: String,
    limit: Int
  ): Flow<Any?> =
    flow {
      val result = apiSyrerenService.getAutoComplete(
        q,
        limit
      )
      emit(result)
    }.catch { error ->
      errorHandler.emitMessage(error.message)
    }.flowOn(Dispatchers.IO)

  override fun postSupportRequests(from: String, body: String, name: String): Completable {
    return apiSyrerenService.postSupportRequests(
      from,
      body,
      name
    )
  }

  override fun postGoikens(message: String, feature: String): Completable {
    return apiSyrerenService.postGoikens(
      message,
      feature
    )
  }

  override fun getBasicRecipeIndices(
    id: Int,
    geometries: List<KinuPhotoGeometryParameter>
  ): Single<BasicRecipeIndexResponse> {
    return apiSyrerenService.getBasicRecipeIndices(
      id,
      geometries = geometries.toQueryMap()
    )
  }

  /**
   * Takes no arguments. Like getAutoComplete, the result is typed Any? and errors are reported
   * through errorHandler instead of being emitted.
   */
  override fun getFrequentlyUsedKeywordsFlow(): Flow<Any?> =
    flow {
      val result = apiSyrerenService.getFrequentlyUsedKeywordsCoroutine()
      emit(result)
    }.catch { error ->
      errorHandler.emitMessage(error.message)
    }.flowOn(Dispatchers.IO)

  override fun getHomeBasicRecipes(geometries: List<KinuPhotoGeometryParameter>): Single<BasicRecipes> {
    return apiSyrerenService.getHomeBasicRecipes(
      geometries = geometries.toQueryMap()
    )
  }

  /**
   * Sends the same display mode and geometry map as getMeFlow, but returns the service Single and
   * leaves error handling to the subscriber.
   */
  override fun getMe(
    manualNutritionStandardsDisplayMode: String,
    geometries: List<KinuPhotoGeometryParameter>
  ): Single<Me> {
    return apiSyrerenService.getMe(
      manualNutritionStandardsDisplayMode,
      geometries.toQueryMap()
    )
  }

  /**
   * Errors are caught and sent to errorHandler as in the other reporting flows, so a thrown
   * failure gives no emission. A non-successful HTTP status still emits its Response.
   */
  override fun getMeFlow(
    manualNutritionStandardsDisplayMode: String,
    geometries: List<KinuPhotoGeometryParameter>
  ): Flow<Response<Me>> {
    return flow {
      val result = apiSyrerenService.getMeCoroutine(
        manualNutritionStandardsDisplayMode,
        geometries.toQueryMap()
      )
      emit(result)
    }.catch { error ->
      errorHandler.emitMessage(error.message)
    }.flowOn(Dispatchers.IO)
  }

  override fun getBrateRenCandidate(recipeId: Int): Single<CandidateResponse> {
    return apiSyrerenService.getBrateRenCandidate(recipeId)
  }

  override fun getBrateRen(): Single<BrateRenResponse> {
    return apiSyrerenService.getBrateRen()
  }

  /**
   * Converts Order to its rawValue for the query. Any Throwable from the call becomes null, while
   * a server error status comes back as a Response. Callers can therefore tell a request that
   * failed (null) from one the server rejected (isSuccessful false).
   */
  override suspend fun getBodyRecordsBodyWeightsPagination(
    page: Int,
    perPage: Int,
    order: Order,
    ignoreNoRecord: Boolean
  ): Response<BodyRecordsPagination>? {
    return try {
      apiSyrerenService.getBodyRecordsBodyWeightsPagination(
        page = page,
        perPage = perPage,
        order = order.rawValue,
        ignoreNoRecord = ignoreNoRecord
      )
    } catch (t: Throwable) {
      null
    }
  }

  /**
   * Follows the same null-on-throw contract as the body-weight pagination above.
   */
  override suspend fun getBodyRecordsBloodPressuresPagination(
    page: Int,
    perPage: Int,
    order: Order,
    ignoreNoRecord: Boolean
  ): Response<BodyRecordsPagination>? {
    return try {
      apiSyrerenService.getBodyRecordsBloodPressuresPagination(
        page = page,
        perPage = perPage,
        order = order.rawValue,
        ignoreNoRecord = ignoreNoRecord
      )
    } catch (t: Throwable) {
      null
    }
  }

  /**
   * Like every Completable method in this class, this returns the service Completable unchanged,
   * so any failure reaches the subscriber with no retry or mapping.
   */
  override fun deleteBrateRenFoods(foodId: Int): Completable {
    return apiSyrerenService.deleteBrateRenFoods(foodId)
  }

  override fun deleteBrateRenRecipes(recipeId: Int): Completable {
    return apiSyrerenService.deleteBrateRenRecipes(recipeId)
  }

  override fun deleteMenu(menuId: Int): Completable {
    return apiSyrerenService.deleteMenu(menuId)
  }

  override fun getMenu(menuId: Int): Single<MenuResponse> {
    return apiSyrerenService.getMenu(menuId)
  }

  /**
   * Called getMyMenus here but calls getMyCollectedMenus on the service. q is required and passed
   * as given.
   */
  override fun getMyMenus(
    page: Int,
    perPage: Int,
    q: String,
    geometries: List<KinuPhotoGeometryParameter>
  ): Single<Menus> {
    return apiSyrerenService.getMyCollectedMenus(
      page = page,
      perPage = perPage,
      q = q,
      geometries = geometries.toQueryMap()
    )
  }

  /**
   * gram may be null and is forwarded unchanged.
   */
  override fun postBrateRenFoods(foodId: Int, gram: Int?): Completable {
    return apiSyrerenService.postBrateRenFoods(foodId, gram)
  }

  override fun postBrateRenRecipes(recipeId: Int): Completable {
    return apiSyrerenService.postBrateRenRecipes(recipeId)
  }

  override fun putBrateRen(menuId: Int): Completable {
    return apiSyrerenService.putBrateRen(menuId)
  }

  override fun putBrateRenFinish(): Completable {
    return apiSyrerenService.putBrateRenFinish()
  }

  /**
   * One of two overloads. This one deletes a single nutrition name and passes the display mode,
   * while the array overload further down sends several names and no display mode.
   */
  override fun deleteManualNutritionStandards(
    nutritionName: String,
    manualNutritionStandardsDisplayMode: String
  ): Single<Me> {
    return apiSyrerenService.deleteManualNutritionStandards(
      nutritionName,
      manualNutritionStandardsDisplayMode
    )
  }

  /**
   * Posts one standard with maxIntake as a Float. The RequestManualNutritionStandards overload
   * further down sends a prepared body instead.
   */
  override fun postManualNutritionStandards(
    nutritionName: String,
    maxIntake: Float,
    manualNutritionStandardsDisplayMode: String
  ): Single<Me> {
    return apiSyrerenService.postManualNutritionStandards(
      nutritionName = nutritionName,
      maxIntake = maxIntake,
      manualNutritionStandardsDisplayMode = manualNutritionStandardsDisplayMode
    )
  }

  override fun postMeManualRiceGram(riceGram: Int): Single<Me> {
    return apiSyrerenService.postMeManualRiceGram(riceGram)
  }

  /**
   * Like postMeManualRiceGram, this parses the response as Me, so the caller gets the updated user
   * record from the same request.
   */
  override fun postCalorificRatioOfOneMeal(calorificRatioOfOneMeal: Float): Single<Me> {
    return apiSyrerenService.postCalorificRatioOfOneMeal(
      calorificRatioOfOneMeal = calorificRatioOfOneMeal
    )
  }

  /**
   * The three card writes share one contract: the service Response is returned as is, and any
   * Throwable, such as a network failure, becomes null.
   */
  override suspend fun postBodyRecordsCards(body: CardRequest): Response<Void?>? {
    return try {
      apiSyrerenService.postBodyRecordsCards(
        cardRequest = body
      )
    } catch (t: Throwable) {
      null
    }
  }

  override suspend fun patchBodyRecordsCards(id: Int, body: CardRequest): Response<Void?>? {
    return try {
      apiSyrerenService.patchBodyRecordsCards(
        id = id,
        cardRequest = body
      )
    } catch (t: Throwable) {
      null
    }
  }

  override suspend fun deleteBodyRecordsCards(id: Int): Response<Void?>? {
    return try {
      apiSyrerenService.deleteBodyRecordsCards(
        id = id
      )
    } catch (t: Throwable) {
      null
    }
  }

  /**
   * There is no catch operator here, unlike getMeFlow, so an exception from getBodyRecordsCards
   * reaches the collector. recordedOn and timing are forwarded as strings without parsing.
   */
  override fun getBodyRecordsCards(recordedOn: String, timing: String): Flow<Response<CardResponse>> {
    return flow {
      val result = apiSyrerenService.getBodyRecordsCards(recordedOn, timing)
      emit(result)
    }.flowOn(Dispatchers.IO)
  }

  /**
   * Returns the parsed body directly, so a thrown error propagates to the suspend caller.
   * getBrateRenSuggestionsOld below sends the same geometry map but wraps the result in a Single.
   */
  override suspend fun getBrateRenSuggestions(geometries: List<KinuPhotoGeometryParameter>): MenuSuggestions {
    return apiSyrerenService.getBrateRenSuggestions(
      geometries = geometries.toQueryMap()
    )
  }

  override fun getBrateRenSuggestionsOld(geometries: List<KinuPhotoGeometryParameter>): Single<MenuSuggestions> {
    return apiSyrerenService.getBrateRenSuggestionsOld(
      geometries = geometries.toQueryMap()
    )
  }

  override fun postLoginToken(destination: String): Single<LoginTokenResponse> {
    return apiSyrerenService.postLoginToken(destination)
  }

  /**
   * Like getUpdateMessage, this sends the platform and version captured at construction.
   */
  override fun getDietaryConcernGroups(): Single<DietaryConcernGroups> {
    return apiSyrerenService.getDietaryConcernGroups(
      platform = platform,
      version = version
    )
  }

  override fun getUpdateMessage(): Single<UpdateMessageResponse> {
    return apiSyrerenService.getUpdateMessage(
      platform = platform,
      version = version
    )
  }

  /**
   * servings is nullable and forwarded unchanged.
   */
  override fun getUserShoppingLists(menuId: Int, servings: Int?): Single<UserShoppingListResponse> {
    return apiSyrerenService.getUserShoppingLists(menuId, servings)
  }

  override fun putShoppingListItem(id: Int, checked: Boolean): Single<ShoppingItemResponse> {
    return apiSyrerenService.putShoppingListItem(id, checked)
  }

  /**
   * Reads the table that fetchAndSaveReliefDiaryConfig fills and makes no network call.
   */
  override fun getReliefDiaryConfig(): Flow<List<ConfigTiming>> {
    return memoryDatabase.configTimingDao().selectAll()
  }

  /**
   * Replaces the cached config timings with the server's list. Any exception is caught and passed
   * to Timber.d, so callers never see a failure.
   */
  override suspend fun fetchAndSaveReliefDiaryConfig() {
    try {
      val response = apiSyrerenService.getReliefDiaryConfig()
      val configTimingDao = memoryDatabase.configTimingDao()
      // The table is cleared before the response is checked, so when isSuccessful() is false the method
      // returns with no timings stored rather than keeping the earlier ones.
      configTimingDao.deleteAll()
      if (!response.isSuccessful()) return
      // A null body or a null configs list stops here with the table still empty. Each config adds
      // one row per entry in its timing list, and a missing position is stored as 1. For example,
      // a config with timing positions 2 and null inserts two rows under its name, with timing 2
      // and timing 1.
      response.body()?.configs?.let {
        it.forEach { config ->
          config.timing?.forEach { timing ->
            val entity = ConfigTiming(
              name = config.name,
              timing = timing.getPosition() ?: 1
            )
            // Rows are inserted one at a time, so an exception partway through keeps the rows
            // already inserted, and the catch below logs it.
            configTimingDao.insert(entity)
          }
        }
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * Like getReliefDiaryConfigTiming below, this only queries the local config table, so it
   * reflects whatever the last fetch left there.
   */
  override fun getReliefDiaryConfigName(name: String): Flow<Int> {
    return memoryDatabase.configTimingDao().selectName(name)
  }

  override fun getReliefDiaryConfigTiming(
    timing: Int,
    name: String
  ): Flow<Int> {
    return memoryDatabase.configTimingDao().selectTiming(timing, name)
  }

  /**
   * Sends every name in nutritionNames in one request and, unlike the single-name overload, passes
   * no display mode.
   */
  override fun deleteManualNutritionStandards(nutritionNames: Array<String>): Single<Me> {
    return apiSyrerenService.deleteManualNutritionStandards(
      nutritionNames = nutritionNames
    )
  }

  override fun postManualNutritionStandards(manualNutritionStandards: RequestManualNutritionStandards): Single<Me> {
    return apiSyrerenService.postManualNutritionStandards(
      manualNutritionStandards
    )
  }

  /**
   * The cooking-time and search-detail methods below touch only local DAOs. The search-detail ones
   * pass type.rawName to the DAO, not the enum itself.
   */
  override fun getCookingTime() = memoryDatabase.cookingTimeDao().selectAll()

  override fun getSearchDetailFromType(type: SearchDetailType) =
    memoryDatabase.searchDetailDao().selectType(type.rawName)

  override fun getSearchDetailIsSelected(type: SearchDetailType) =
    memoryDatabase.searchDetailDao().selectIsSelected(type.rawName)

  override suspend fun resetSelectedByType(type: SearchDetailType) {
    memoryDatabase.searchDetailDao().resetSelectedByType(type.rawName)
  }

  override fun selectIsSelectedFromKey(
    key: String,
    type: SearchDetailType
  ) = memoryDatabase.searchDetailDao().selectIsSelectedFromKey(key, type.rawName)

  /**
   * The map treats anything other than true, such as null, as false, so an unknown key reads as
   * unchecked.
   */
  override fun isChecked(key: String): Flow<Boolean> {
    return memoryDatabase.searchDetailDao().isSelected(key).map { it == true }
  }

  override suspend fun updateIsSelectedFromKey(
    isSelected: Boolean,
    key: String,
    type: SearchDetailType
  ) {
    memoryDatabase.searchDetailDao().updateIsSelectedFromKey(isSelected, key, type.rawName)
  }

  /**
   * Rebuilds the blood-pressure table for targetDate in two independent steps: first today's
   * morning and night readings, then the readings before that date. Each step is wrapped in
   * runCatching and its result is discarded, so a failure in the first step still lets the second
   * run, and neither failure reaches the caller.
   */
  override suspend fun fetchBloodPressure(targetDate: String) {

    // The table is cleared before either request, so if both fail it ends up empty rather than
    // keeping older readings.
    memoryDatabase.bloodPressureDao().deleteAll()

    // 本日測定した血圧を取得
    runCatching {
      // targetDate is sent as both ends of the range, which limits the query to that one day. The
      // third argument is null.
      val bodyRecordsTodayResponse = apiSyrerenService.getBodyRecordsBloodPressures(
        targetDate,
        targetDate,
        null
      )

      val bodyRecordsToday = bodyRecordsTodayResponse.body()
      // Only the first element of each filtered list is kept, so several morning readings on one
      // day store just one row. An empty list or a null body stores nothing.
      val morningTodayBloodPressure = bodyRecordsToday?.filterMorning()?.getOrNull(0)?.bloodPressure
      val nightTodayBloodPressure = bodyRecordsToday?.filterNight()?.getOrNull(0)?.bloodPressure

      // Rows from today's records pass true as the fifth argument and no date. Morning rows pass
      // true as the fourth argument and night rows pass false.
      morningTodayBloodPressure?.let { morning ->
        memoryDatabase.bloodPressureDao().insert(
          BloodPressure(null, morning.low, morning.high, true, true, null)
        )
      }

      nightTodayBloodPressure?.let { night ->
        memoryDatabase.bloodPressureDao().insert(
          BloodPressure(null, night.low, night.high, false, true, null)
        )
      }
    }

    // ひとつ前に測定した血圧を取得
    runCatching {
      val bodyRecordsPrevious = apiSyrerenService.getBloodPressurePrevious(
        targetDate
      )

      val bodyRecordsPreviousBodyRecords = bodyRecordsPrevious.body()
      val morningPreviousBloodPressure =
        bodyRecordsPreviousBodyRecords?.filterMorning()?.getOrNull(0)?.bloodPressure
      val nightPreviousBloodPressure =
        bodyRecordsPreviousBodyRecords?.filterNight()?.getOrNull(0)?.bloodPressure

      // The date comes from the first record of the unfiltered list, so the morning and night rows
      // below both get that one date.
      val latestRecordedAt =
        bodyRecordsPreviousBodyRecords?.bodyRecords?.getOrNull(0)?.recordedAt

      // If recordedAt is missing or StringToDate returns null, the date falls back to an empty
      // string.
      val date = latestRecordedAt?.StringToDate()?.formatDate() ?: ""

      // Rows for the previous readings pass false as the fifth argument and carry the date
      // computed above.
      morningPreviousBloodPressure?.let { morning ->
        memoryDatabase.bloodPressureDao().insert(
          BloodPressure(null, morning.low, morning.high, true, false, date)
        )
      }

      nightPreviousBloodPressure?.let { night ->
        memoryDatabase.bloodPressureDao().insert(
          BloodPressure(null, night.low, night.high, false, false, date)
        )
      }
    }
  }
}
