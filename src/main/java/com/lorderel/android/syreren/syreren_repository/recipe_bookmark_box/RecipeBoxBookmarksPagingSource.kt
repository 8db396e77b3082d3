/*
 * Loads the bookmarked recipes inside the box boxId one page at a time, filtered by q and
 * geometries and sorted by order, with page numbers from 1 as keys. Each load fetches one page and
 * passes the server's total count to onTotalCountLoaded. It then maps the first-page and last-page
 * flags to null or neighbouring keys. Failures are logged and returned as an error result, and a
 * refresh restarts at the page nearest the anchor.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeWithBookmarkId
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService
import logging.Logger

class RecipeBoxBookmarksPagingSource(
    private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
    private val boxId: Int,
    private val q: String,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int,
    private val order: SortOrderType,
    private val onTotalCountLoaded: (Int) -> Unit,
) : PagingSource<Int, RecipeWithBookmarkId>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeWithBookmarkId> {
        return try {
            // With no key, as on the first load or an anchorless refresh, the request goes for
            // page 1.
            val pageNo = params.key ?: MIN_PAGE_NUMBER

            val response =
                apiRecipeBookmarksService.getRecipeBoxBookmarks(
                    boxId = boxId,
                    pageNo = pageNo,
                    perPage = perPage,
                    q = q,
                    order = order.requestParamString,
                    geometries = geometries.toQueryMap(),
                )
            // This runs on every successful page load, not only the first, so the receiver gets
            // the total again with each page. It runs before the keys are built, but never when
            // the request itself throws.
            onTotalCountLoaded(response.pagination.total_count)
            val bookmarkWithRecipe = response.bookmarkRecipes
            // For example, page 1 of a multi-page result has is_first_page set, so prevKey is null
            // and nextKey is 2.
            val nextKey =
                if (response.pagination.is_last_page) {
                    null
                } else {
                    // page を重ねていく場合はここで key をインクリメントする.
                    pageNo + 1
                }
            val prevKey =
                if (response.pagination.is_first_page) {
                    null
                } else {
                    // page を重ねていく場合はここで key をデクリメントする.
                    pageNo - 1
                }
            LoadResult.Page(
                data = bookmarkWithRecipe,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (tr: Throwable) {
            Logger.d(tr)
            LoadResult.Error(tr)
        }
    }

    /**
     * Restarts from the page nearest the anchor; with no anchor this is null and loading begins
     * at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipeWithBookmarkId>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
