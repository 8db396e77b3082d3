/*
 * Serves recipe data by combining a remote API data source and service with a local database.
 * Network reads and the count post are built as cold flows and passed through collectWithCallbacks
 * with the caller's start, error and complete callbacks. Database writes run on the IO dispatcher
 * inside try/catch/finally. Access history is paged from the database while a remote mediator
 * fetches pages from the service and stores them there. Search tags come straight from the tag
 * catalog.
 */
package com.lorderel.android.syreren.syreren_repository.recipe

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.datetime.collectWithCallbacks
import app.recipe.search.RecipeTagCatalog
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.syreren.database.entity.RecipeNutrition
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeDataSource
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeService
import com.lorderel.android.syreren.syreren_repository.recipe.paging.LastRecipeAccessTimesMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecipeRepositoryImpl(
    private val apiRecipeDataSource: ApiRecipeDataSource,
    private val service: ApiRecipeService,
    val memoryDatabase: MemorySyrerenDatabase,
    private val recipeSearchTagKeys: RecipeTagCatalog,
) : RecipeRepository {

    /**
     * Shared by the three suspend database writes so that they leave the caller's dispatcher.
     */
    private val dispatcher = Dispatchers.IO

    /**
     * The mediator writes fetched pages into memoryDatabase, and the Pager reads only from the
     * DAO's paging source. The factory lambda calls the DAO on every invocation, so each new
     * paging source comes fresh from the DAO. Setting initialLoadSize to perPage stops the first
     * load from using the Paging default of three pages, so a perPage of 20 loads 20 items rather
     * than 60.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getLastRecipeAccessTimes(
        perPage: Int,
        geometries: List<KinuPhotoGeometryParameter>
    ): Flow<PagingData<HistoryAccessRecipe>> =
        Pager(
            config = PagingConfig(
                pageSize = perPage,
                initialLoadSize = perPage
            ),
            remoteMediator = LastRecipeAccessTimesMediator(
                service = service,
                memoryDatabase = memoryDatabase,
                geometries = geometries,
                perPage = perPage
            ),
            pagingSourceFactory = { memoryDatabase.historyAccessRecipeDao().getHistoryAccessRecipes() }
        ).flow

    /**
     * The flow is cold, so nothing is requested until the returned flow is collected. The geometry
     * list is turned into query parameters through toQueryMap.
     */
    override fun getRecipe(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<RecipeDetailResponse?> = flow {
        emit(apiRecipeDataSource.getRecipe(id, geometries.toQueryMap()))
    }.collectWithCallbacks(onStart, onError, onComplete)

    /**
     * The return type is inferred from what apiRecipeDataSource.getRecipeIngredients returns.
     */
    override fun getRecipeIngredients(
        recipeId: Int,
        servings: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = flow {
        emit(apiRecipeDataSource.getRecipeIngredients(recipeId,servings))
    }.collectWithCallbacks(onStart, onError, onComplete)

    /**
     * onStart runs inside the try block, so an exception thrown by onStart also goes to onError.
     * onComplete runs after both success and failure. A failure is not rethrown unless onError
     * itself throws, so callers learn of it only through onError.
     */
    override suspend fun insertRecipe(recipes: List<Recipe>, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Unit =
        withContext(dispatcher) {
            try {
                onStart()
                memoryDatabase.recipeDao().insertRecipes(recipes)
            } catch (e: Throwable) {
                onError(e)
            } finally {
                onComplete()
            }
        }

    /**
     * Uses the same callback contract as insertRecipe.
     */
    override suspend fun insertRecipeNutritions(
        recipeNutritions: List<RecipeNutrition>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.recipeNutritionDao().insertAll(recipeNutritions)
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Unlike the write methods, this switches no dispatcher here. It returns the DAO's flow for
     * the given recipe id, wrapped by collectWithCallbacks.
     */
    override fun selectRecipeNutritions(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<List<RecipeNutrition>> {
        return memoryDatabase.recipeNutritionDao().selectAll(recipeId)
            .collectWithCallbacks(onStart, onError, onComplete)
    }

    /**
     * Removes the nutrition rows for one recipe id. It uses the same try/catch/finally callback
     * order as the inserts.
     */
    override suspend fun deleteRecipeNutritions(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.recipeNutritionDao().deleteByRecipeId(recipeId)
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * A plain synchronous read from the catalog, with no callbacks and no dispatcher switch.
     */
    override fun getSearchTags(): List<String> =
        recipeSearchTagKeys.getAllTags()

    /**
     * Although declared suspend, it only builds and returns a cold flow. The post is sent only
     * when the result is collected.
     */
    override suspend fun postRecipeIncrementRecipeCount(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = flow {
        emit(apiRecipeDataSource.postRecipeIncrementRecipeCount(recipeId))
    }.collectWithCallbacks(onStart, onError, onComplete)
}
