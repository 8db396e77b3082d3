/*
 * Loads recipe bookmark boxes one page at a time for the Paging library, with page numbers
 * starting at 1 as keys. Each load requests perPage boxes from the bookmarks service. It then
 * turns the server's first-page and last-page flags into null or neighbouring keys, so paging
 * stops at either end. Any failure is logged and returned as an error result rather than thrown.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.lorderel.android.data.model.BookmarkBox.RecipeBookmarkBox
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService
import logging.Logger

class RecipeBookmarkBoxesPagingSource(
    private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
    private val perPage: Int,
) : PagingSource<Int, RecipeBookmarkBox>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeBookmarkBox> {
        return try {
            // A null key means the first load, or a refresh with no anchor, so loading starts at
            // page 1.
            val pageNo = params.key ?: MIN_PAGE_NUMBER

            val response =
                apiRecipeBookmarksService.getRecipeBookmarkBoxes(
                    pageNo = pageNo,
                    perPage = perPage,
                )
            val recipeBookmarkBoxes = response.recipeBookmarkBoxes
            // The keys come from the server's flags, not from counting items. For example, page 3
            // that is neither first nor last gives prevKey 2 and nextKey 4.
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
                data = recipeBookmarkBoxes,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (tr: Throwable) {
            Logger.d(tr)
            LoadResult.Error(tr)
        }
    }

    /**
     * Refresh reloads the anchor's page, e.g. anchor on page 4 loads page 4; null means page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipeBookmarkBox>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
