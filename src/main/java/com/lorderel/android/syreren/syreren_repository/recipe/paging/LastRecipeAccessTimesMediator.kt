/*
 * Loads a user's recipe access history from the recipe API into the Room history table, page by
 * page, as a Paging 3 remote mediator. The paging library first calls initialize, which looks at
 * the cached row count to choose the next page and whether to skip the first refresh. It then
 * calls load for each boundary. The mutable page counter, shared by both paths, holds the next
 * page an append will request.
 */
package com.lorderel.android.syreren.syreren_repository.recipe.paging

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeService
import com.lorderel.android.syreren.syreren_repository.util.toHistoryAcessRecipe

import kotlinx.coroutines.flow.first

import retrofit2.HttpException

import java.io.IOException

@OptIn(androidx.paging.ExperimentalPagingApi::class)
class LastRecipeAccessTimesMediator(
    val service: ApiRecipeService,
    private val memoryDatabase: MemorySyrerenDatabase,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int = 10
) : RemoteMediator<Int, HistoryAccessRecipe>() {

    val historyAccessRecipeDao = memoryDatabase.historyAccessRecipeDao()

    /**
     * Next page an append requests; the initial value 1 is replaced by initialize or by the first
     * refresh.
     */
    var page: Int = 1

    override suspend fun initialize(): InitializeAction {
        // Takes only the current count from the flow rather than observing it.
        val historyAccessRecipesCount = historyAccessRecipeDao.countHistoryAccessRecipes().first()
        return if (historyAccessRecipesCount > 0) {
            lastPage(historyAccessRecipesCount)
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    // Moves the page counter past the items already cached.
    private fun lastPage(totalItemCount: Int) {
        // For example, 20 cached rows with perPage 10 give 2 + 1 = 3, so the next append requests
        // page 3.
        page = (totalItemCount / perPage) + if (totalItemCount % perPage == 0) 1 else 2
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, HistoryAccessRecipe>): MediatorResult {
        try {
            val requestPage = when (loadType) {
                LoadType.REFRESH -> {
                    // A refresh always asks for page 1, so the next append asks for page 2.
                    page = 2
                    1
                }
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    if (state.isEmpty() || state.lastItemOrNull() != null) {
                        // Postfix increment, so this requests the current page and leaves the
                        // counter one higher.
                        page++
                    } else {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }

            // Results are filtered by the geometry parameters given to the constructor.
            val response = service.getLastRecipeAccessTimes(geometries.toQueryMap(), requestPage, perPage)
            if (!response.isSuccessful) {
                return MediatorResult.Error(HttpException(response))
            }

            // A missing body or list yields null, which, like an empty list, inserts nothing.
            val historyAccessRecipes = response.body()?.lastRecipeAccessTimes?.map {
                it.toHistoryAcessRecipe()
            }

            memoryDatabase.withTransaction {
                if (!historyAccessRecipes.isNullOrEmpty()) {
                    historyAccessRecipeDao.insertAllHistoryAccessRecipes(historyAccessRecipes)
                }
            }

            // An empty or absent page tells Paging there is nothing further to append.
            return MediatorResult.Success(endOfPaginationReached = historyAccessRecipes.isNullOrEmpty())
        } catch (exception: IOException) {
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            return MediatorResult.Error(exception)
        }
    }
}
