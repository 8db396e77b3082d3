/*
 * Loads recipe bookmarks page by page from the bookmarks API for Android Paging, using 1-based
 * page numbers as keys. Each load requests one page with the fixed query, geometry filters, page
 * size and dish types, always sorted newest first. The server's first-page and last-page flags
 * become missing previous and next keys. Failures are logged and returned as an error result
 * rather than thrown. A refresh works from the page nearest the anchor so it restarts near where
 * the list was.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmarks

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService

import logging.Logger

class RecipeBookmarksPagingSource(
    private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
    private val q: String,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int,
    private val dishTypes: Array<String>,
) : PagingSource<Int, RecipeBookmark>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeBookmark> {
        try {
            // The first load arrives with a null key, so it starts at page 1.
            val pageNumber = params.key ?: MIN_PAGE_NUMBER

            return apiRecipeBookmarksService.getRecipeBookmarks(
                pageNo = pageNumber,
                perPage = perPage,
                q = q,
                order = SortOrderType.NEWEST.requestParamString,
                geometries = geometries.toQueryMap(),
                dishTypes = dishTypes
            ).run {
                // Example: page 3 that is neither first nor last gives prevKey 2 and nextKey 4,
                // and a null key stops paging in that direction.
                LoadResult.Page(
                    data = recipeBookmarks,
                    prevKey = if (pagination.is_first_page) null else pageNumber - 1,
                    nextKey = if (pagination.is_last_page) null else pageNumber + 1,
                )
            }
        } catch (e: Throwable) {
            Logger.e(e)
            // Returning an Error result hands the failure to the paging library instead of
            // throwing out of load.
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh restarts from the page nearest the anchor. The result is null when there is no
     * anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipeBookmark>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let {
                // This recovers the nearest page's own number. Example: prevKey 2 gives 3, and on
                // a first page with prevKey null and nextKey 2 it gives 1.
                it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
            }
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
