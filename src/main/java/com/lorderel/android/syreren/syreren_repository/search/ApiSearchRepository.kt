/*
 * Keeps the search screen's state and backs it with a remote search service, local JSON loaders
 * and an in-memory database. The database holds the query texts, the selectable filter details,
 * the cooking-time choices, the check-menu-stage limit flag and the result count. Network reads
 * are wrapped in cold flows that run on the IO dispatcher and pass any error's message to the
 * error handler instead of throwing. createSearchDetail seeds the tables once, and later update
 * and reset calls edit those rows. getRecipesFlow turns a RecipesParams into one recipe search
 * request.
 */
package com.lorderel.android.syreren.syreren_repository.search

import app.datetime.ErrorChannels
import app.json.CookingDataLoader
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.CookingTime
import com.lorderel.android.syreren.database.entity.SearchCheckMenuStageLimit
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.database.entity.SearchQuery
import com.lorderel.android.syreren.database.entity.SearchResult
import com.lorderel.android.syreren.database.entity.TrendKeyword
import com.lorderel.android.syreren.syreren_network.search.ApiSearchService
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.data.enums.SearchQueryType
import cookingtime.cookingTimeRangeKeysFromList
import model.items.allergenKeysFromList
import model.items.cookingMethodKeysFromList
import model.items.symptomKeysFromList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds no cached data of its own, because every getter below reloads or rebuilds its value each
 * time it is read.
 */
class ApiSearchRepository(
    private val memoryDatabase: MemorySyrerenDatabase,
    private val jsonSyrerenService: CookingDataLoader,
    private val errorHandler: ErrorChannels,
    private val service: ApiSearchService
) {
    /**
     * Each read calls the loader again, so createSearchDetail copies these getters into locals to
     * load each source once per run.
     */
    private val physicalTags get() = jsonSyrerenService.loadPhysicalTags()
    private val nutritionTags get() = jsonSyrerenService.loadNutritionTags()
    /**
     * Each read builds a new cold flow that calls the service only when collected; on an exception
     * it emits nothing, so firstOrNull on it yields null.
     */
    val allergen
        get() = flow { emit(service.getAllergens()) }.catch { errorHandler.emitMessage(it.message) }.flowOn(Dispatchers.IO)
    private val mealTiming get() = jsonSyrerenService.loadMealTimings()
    private val foodCategory get() = jsonSyrerenService.loadFoodCategories()
    private val foodMood get() = jsonSyrerenService.loadFoodMoods()
    private val cookingMethodFromJson get() = jsonSyrerenService.loadCookingMethods()
    private val cookingTimeFromJson get() = jsonSyrerenService.loadCookingTimes()

    val result get() = memoryDatabase.searchResultDao().getResultCount()
    val searchDetailIsSelected get() = memoryDatabase.searchDetailDao().selectIsSelected()
    /**
     * For each selected index the DAO emits, it reads the whole table once and finds the row with
     * that index, giving null if none matches; with three cooking times loaded, index 2 maps to
     * the third.
     */
    val cookingTimeIsSelected get() = memoryDatabase.cookingTimeDao().selectIsSelected().map { index -> memoryDatabase.cookingTimeDao().selectAll().first().find { it.index == index } }
    /**
     * Same pattern as allergen: a failed call reports its message and the flow ends empty.
     */
    val trendKeywords
        get() = flow { emit(service.getTrendKeywords()) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)
    val frequentlyUsedKeywords
        get() = flow { emit(service.getFrequentlyUsedKeywords()) }
            .catch { errorHandler.emitMessage(it.message) }
            .flowOn(Dispatchers.IO)

    fun getQuery(type: SearchQueryType) = memoryDatabase.searchQueryDao().selectType(type = type.rawValue)

    /**
     * Nothing is sent until the flow is collected; page starts at 1 and geometries default to
     * empty, and a null theme or sort is passed on as null.
     */
    fun getRecipesFlow(
        recipesParams: RecipesParams,
        page: Int = 1,
        geometries: List<KinuPhotoGeometryParameter> = listOf(),
        statisticsOnly: Boolean = false
    ) = flow {
        // Inside with, members of recipesParams take precedence over this class's properties of
        // the same name, such as allergen.
        with(recipesParams) {
            emit(
                service.getRecipesCoroutine(
                    query = query,
                    negative_keywords = negativeKeywords,
                    dishTypes = dishTypes.toTypedArray(),
                    cookingMethodFeatures = cookingMethodFeatures.cookingMethodKeysFromList(),
                    symptoms = symptoms.symptomKeysFromList(),
                    checkMenuStageLimit = checkMenuStageLimit,
                    cookingTimes = cookingTimeRangeKeysFromList(cookingTimes),
                    nutritionSortName = nutritionSort.key,
                    nutritionSortOrder = nutritionSortOrder.rawValue,
                    perPage = perPage,
                    themeId = theme?.id,
                    page = page,
                    geometries = geometries.toQueryMap(),
                    sort = sort?.sortName,
                    allergen = allergen.allergenKeysFromList(),
                    statisticsOnly = statisticsOnly,
                    scenes = scenes.map { it.key }.toTypedArray(),
                    wideCategories = wideCategories.map { it.key }.toTypedArray(),
                    feelings = feelings.map { it.key }.toTypedArray()
                )
            )
        }
    }.catch { errorHandler.emitMessage(it.message) }.flowOn(Dispatchers.IO)

    suspend fun resetQuery() {
        withContext(Dispatchers.IO) {
            memoryDatabase.searchQueryDao().resetQuery()
        }
    }

    /**
     * Unlike resetQuery, this does not switch dispatcher, so it runs in the caller's context.
     */
    suspend fun updateQuery(keyWord: String, type: SearchQueryType) {
        memoryDatabase.searchQueryDao().updateQuery(keyWord, type.rawValue)
    }

    /**
     * The service is called directly without catch, so a thrown error reaches the caller and the
     * table is left untouched.
     */
    suspend fun fetchTrendKeywords() {
        val trendKeywords = service.getTrendKeywords()
        memoryDatabase.trendKeywordDao().apply {
            deleteAll()
            // The table is cleared before the response is checked, so an unsuccessful response
            // leaves it empty; a null body or list returns before insert, also leaving it empty.
            if (trendKeywords.isSuccessful) insert(trendKeywords.body()?.trend_keywords?.map { TrendKeyword(keyword = it) } ?: return)
        }
    }

    // Fills the in-memory search tables once; skipped when a query row already exists.
    suspend fun createSearchDetail() {
        // firstOrNull takes only the first emission; an existing QUERY row means seeding already
        // ran, so nothing is inserted twice.
        val query = getQuery(SearchQueryType.QUERY).firstOrNull()
        if (query != null) return
        val physicalTags = physicalTags
        val nutritionTags = nutritionTags
        // This is the only network read during seeding; on failure or an empty body it is null and
        // just the allergen details are skipped.
        val allergenResponse = allergen.firstOrNull()?.body()
        val mealTimings = mealTiming
        val foodCategories = foodCategory
        val foodMoods = foodMood
        val cookingMethods = cookingMethodFromJson
        val cookingTimes = cookingTimeFromJson
        // Once this QUERY row exists, the early return above makes every later call a no-op.
        insertQuery(SearchQuery(type = SearchQueryType.QUERY.rawValue))

        insertQuery(SearchQuery(type = SearchQueryType.NEGATIVE_KEYWORD.rawValue))

        // The limit flag starts as true.
        insertLimit(SearchCheckMenuStageLimit(checkMenuStageLimit = true))

        // Each source is checked for null on its own, so a missing source drops only its own
        // detail type.
        if (physicalTags != null) {
            physicalTags.map { SearchDetail.new(it.key, it.title, it.description, SearchDetailType.PHYSICAL) }
                .apply { insertSearchDetail(this) }
        }
        if (nutritionTags != null) {
            nutritionTags.map { SearchDetail.new(it.key, it.title, it.description, SearchDetailType.NUTRITION) }
                .apply { insertSearchDetail(this) }
        }
        if (allergenResponse != null) {
            val allergens = allergenResponse.allergens
            // Allergens carry no description, so an empty one is stored, with name as key and
            // displayName as title.
            allergens?.map { SearchDetail.new(it.name, it.displayName, "", SearchDetailType.ALLERGEN) }
                ?.apply { insertSearchDetail(this) }

        }
        if (mealTimings != null) {
            mealTimings.map { SearchDetail.new(it.key, it.name, "", SearchDetailType.MEALTIMING) }
                .apply { insertSearchDetail(this) }
        }
        if (foodCategories != null) {
            foodCategories.map { SearchDetail.new(it.key, it.name, "", SearchDetailType.MEALCATEGORY) }
                .apply { insertSearchDetail(this) }
        }
        if (foodMoods != null) {
            foodMoods.map { SearchDetail.new(it.key, it.name, "", SearchDetailType.MEALFEELING) }
                .apply { insertSearchDetail(this) }
        }
        if (cookingMethods != null) {
            cookingMethods.map { SearchDetail.new(it.key, it.name, "", SearchDetailType.COOKINGMETHOD, font = it.syrerenFont) }
                .apply { insertSearchDetail(this) }
        }
        if (cookingTimes != null) {
            // Each row starts unselected with index set to its list position, such as 0, 1 and 2
            // for three times, and updateCookingTime and cookingTimeIsSelected look rows up by
            // that index.
            cookingTimes.mapIndexed { index, model -> CookingTime(model.key, model.name, false, index) }
                .apply { insertCookingTime(this) }
        }
    }
    suspend fun insertCookingTime(items: List<CookingTime>) {
        memoryDatabase.cookingTimeDao().insert(items)
    }
    /**
     * Clears the selection before marking the row with the given index, both on IO.
     */
    suspend fun updateCookingTime(index: Int) {
        withContext(Dispatchers.IO) {
            memoryDatabase.cookingTimeDao().apply {
                resetIsSelected()
                updateIsSelected(index)
            }
        }
    }
    /**
     * The QUERY row is kept, so createSearchDetail still returns early and will not refill these
     * details.
     */
    suspend fun deleteAllSearchDetail() {
        memoryDatabase.searchDetailDao().deleteAll()
    }

    suspend fun deleteResult() {
        withContext(Dispatchers.IO) {
            memoryDatabase.searchResultDao().delete()
        }
    }

    /**
     * The selected details of the given types, counted by their type's raw name (the DAO's count query compares the
     * names with the key column, which never holds one). An empty vararg counts nothing.
     */
    fun countSelectedByTypes(vararg type: SearchDetailType) = memoryDatabase.searchDetailDao().selectIsSelected().map { selected -> selected.count { detail -> type.any { it.rawName == detail.type } } }

    /**
     * Unlike countSelectedByTypes, which counts in Kotlin, this passes the raw names to a DAO
     * query that does the counting.
     */
    fun countSelectedByTypesWithOutAll(vararg type: SearchDetailType) =
        memoryDatabase.searchDetailDao().countSelectedByTypesWithOutAll(type.map { it.rawName })

    suspend fun resetIsSelected() {
        withContext(Dispatchers.IO) {
            memoryDatabase.searchDetailDao().resetIsSelected()
        }
    }

    suspend fun insertSearchDetail(entity: List<SearchDetail>) {
        memoryDatabase.searchDetailDao().insert(entity)
    }

    suspend fun insertQuery(entity: SearchQuery) {
        memoryDatabase.searchQueryDao().insert(entity)
    }

    suspend fun insertResult(searchResult: SearchResult) {
        memoryDatabase.searchResultDao().insert(searchResult)
    }

    suspend fun insertLimit(searchCheckMenuStageLimit: SearchCheckMenuStageLimit) {
        memoryDatabase.searchCheckMenuStageLimitDao().insert(searchCheckMenuStageLimit)
    }
    suspend fun updateLimit(checkMenuStageLimit: Boolean) {
        memoryDatabase.searchCheckMenuStageLimitDao().updateLimit(checkMenuStageLimit)
    }

    /**
     * Gives the DAO's stored limit flag, which createSearchDetail sets to true and updateLimit
     * changes.
     */
    fun isCheckMenuStageLimit() = memoryDatabase.searchCheckMenuStageLimitDao().isLimit()
}
