/*
 * Pages through bookmarked recipes that can be added to one box, using page numbers as keys. Each
 * load asks the bookmarks service for a single page, always with the same search text, photo
 * geometry filters, page size and sort order. The server's first-page and last-page flags become
 * the previous and next keys. getRefreshKey rebuilds a page number from those keys around the
 * current scroll anchor.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeWithBookmarkId
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService
import logging.Logger

class BoxAddableBookmarkRecipesPagingSource(
        private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
        private val boxId: Int,
        private val q: String,
        private val geometries: List<KinuPhotoGeometryParameter>,
        private val perPage: Int,
        private val order: SortOrderType,
) : PagingSource<Int, RecipeWithBookmarkId>() {

    /**
     * Refresh restarts from the page nearest the anchor. A null key (no anchor yet) makes load
     * fall back to MIN_PAGE_NUMBER.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipeWithBookmarkId>): Int? {
        // A page loaded as page 3 has prevKey 2 and nextKey 4, so either branch gives 3. The
        // nextKey branch covers page 1, whose prevKey is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeWithBookmarkId> {
        return try {
            // The key is null on the first load, so paging starts at page 1.
            val page = params.key ?: MIN_PAGE_NUMBER
            val sortedBy = order.requestParamString
            // The geometry list is turned into a query map again on every load, since the service
            // takes them as a map rather than a list.
            val kinuPhotoGeometries = geometries.toQueryMap()

            val response = apiRecipeBookmarksService.getBoxAddableRecipeBookmarks(
                    boxId = boxId,
                    page = page,
                    perPage = perPage,
                    q = q,
                    order = sortedBy,
                    recipeGeometryQueryMap = kinuPhotoGeometries
            )

            val bookmarkRecipes = response.bookmarkRecipes
            // Page 1 that is not the last page gives nextKey 2. A null nextKey stops further
            // appends.
            val nextKey = if (response.pagination.is_last_page) null else page + 1
            // A null prevKey stops prepending, so paging never goes below the server's first page.
            val prevKey = if (response.pagination.is_first_page) null else page - 1

            LoadResult.Page(bookmarkRecipes, prevKey, nextKey)
        } catch (e: Throwable) {
            // Any failure is logged and returned as LoadResult.Error, so Paging shows an error
            // state instead of throwing to the caller.
            Logger.d(e)
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
