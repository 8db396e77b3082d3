/*
 * Backs the recipe bookmark contract with the bookmarks API and a menu data source. Each one-shot
 * action wraps a single API call in a cold flow and passes it through collectWithCallbacks with
 * the caller's start, complete and error callbacks. The paged methods build a Pager whose factory
 * makes a fresh paging source, with the query lowercased and 10 items per page. The two
 * MutableStateFlows are the shared state. The total count is written only by the AI-recommended
 * paging source's callback. The refresh counter is written only by refreshRecipeBookmarks, and
 * callers see read-only views.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmarks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeBookmarkResponse
import com.lorderel.android.data.model.RecipeBookmarkWithAiRecommendedExistence
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService

import app.datetime.collectWithCallbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class RecipeBookmarksRepositoryImpl(
    private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
    private val menuDataSource: ApiMenuDataSource,
) : RecipeBookmarksRepository {

    /**
     * Starts at 0 and changes only through the callback in the AI-recommended paging data. Paging
     * through recipeBookmarksPagingData never updates it.
     */
    private val _recipeBookmarksPagingSourceTotalCount = MutableStateFlow(0)
    private val recipeBookmarksTotalCount = _recipeBookmarksPagingSourceTotalCount.asStateFlow()

    /**
     * Setting a StateFlow to the value it already holds does not notify collectors. A counter that
     * always grows gives every refresh request a new value.
     */
    private val _shouldRefreshRecipeBookmarks = MutableStateFlow(0)
    private val shouldRefreshRecipeBookmarks = _shouldRefreshRecipeBookmarks.asStateFlow()

    override fun getRecipeBookmarksTotalCount(): StateFlow<Int> {
        return recipeBookmarksTotalCount
    }

    override fun getShouldRefreshRecipeBookmarks(): StateFlow<Int> {
        return shouldRefreshRecipeBookmarks
    }

    override fun patchRemarkRecipeBookmark(
        recipeBookmarkId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<Unit> {
        // The flow is cold: the API call runs only when collected, and runs again on each
        // collection.
        return flow {
            emit(apiRecipeBookmarksService.patchRemarkRecipeBookmark(
                recipeBookmarkId,
                geometries.toQueryMap()
            ))
        }.collectWithCallbacks(
                onStart = onStart,
                onComplete = onComplete,
                onError = onError
            )
    }

    override fun patchTrashRecipeBookmark(
        recipeBookmarkId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<RecipeBookmarkResponse> {
        // The server response is emitted, so callers receive the resulting RecipeBookmarkResponse.
        return flow {
            emit(apiRecipeBookmarksService.patchTrashRecipeBookmark(recipeBookmarkId))
        }.collectWithCallbacks(
                onStart = onStart,
                onComplete = onComplete,
                onError = onError
            )
    }

    override fun postRecipeBookmark(
        recipeId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<Unit> {
        return flow {
            emit(apiRecipeBookmarksService.postRecipeBookmarks(recipeId))
        }.collectWithCallbacks(
                onStart = onStart,
                onComplete = onComplete,
                onError = onError
            )
    }

    override fun recipeBookmarkWithAiRecommendedExistencePagingData(
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType,
    ): Flow<PagingData<RecipeBookmarkWithAiRecommendedExistence>> {
        // The page size of 10 matches the perPage of 10 given to the source. A null initialKey
        // lets the source choose its own first page.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            initialKey = null,
            pagingSourceFactory = {
                RecipeBookmarkWithAiRecommendedExistencePagingSource(
                    apiRecipeBookmarksService = apiRecipeBookmarksService,
                    menuDataSource = menuDataSource,
                    q = q.lowercase(),
                    geometries = geometries,
                    perPage = 10,
                    order = order,
                ) {
                    // Each source the factory creates gets this callback. The last value reported
                    // overwrites the shared total count, including after a refresh replaces the
                    // source.
                    _recipeBookmarksPagingSourceTotalCount.value = it
                }
            }
        ).flow
    }

    override fun recipeBookmarksPagingData(
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        dishTypes: Array<String>,
    ): Flow<PagingData<RecipeBookmark>> {
        // The factory builds a new source every time paging is invalidated. A PagingSource cannot
        // be reused after it is invalidated. The query is lowercased first, so "Pasta" and "pasta"
        // send the same request.
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            initialKey = null,
            pagingSourceFactory = {
                RecipeBookmarksPagingSource(
                    apiRecipeBookmarksService = apiRecipeBookmarksService,
                    q = q.lowercase(),
                    geometries = geometries,
                    perPage = 10,
                    dishTypes = dishTypes
                )
            },
        ).flow
    }

    override fun refreshRecipeBookmarks() {
        // Example: successive calls move the value 0 → 1 → 2, and each step notifies the
        // collectors of the refresh signal.
        _shouldRefreshRecipeBookmarks.value += 1
    }
}
