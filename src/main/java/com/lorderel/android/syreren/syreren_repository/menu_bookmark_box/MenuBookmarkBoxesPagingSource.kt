/*
 * Loads the server's menu bookmark boxes page by page for Jetpack Paging. load asks the bookmarks
 * API for one page by number, and getRefreshKey picks the page to resume from after the data is
 * invalidated. Page numbers start at 1, and the server's first-page and last-page flags decide
 * whether a previous or next key exists.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmark_box

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.syreren.syreren_network.menu_bookmarks.ApiMenuBookmarksService
import logging.Logger

class MenuBookmarkBoxesPagingSource(
    private val apiMenuBookmarksService: ApiMenuBookmarksService,
    private val perPage: Int
) : PagingSource<Int, BookmarkBox.MenuBookmarkBox>() {
    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookmarkBox.MenuBookmarkBox> = try {
        val pageNumber = params.key ?: MIN_PAGE_NUMBER
        val response = apiMenuBookmarksService.getMenuBookmarkBoxes(
            page = pageNumber,
            perPage = perPage
        )
        val data = response.menuBookmarkBoxes
        val nextKey = if (response.pagination.is_last_page) null else pageNumber + 1
        val prevKey = if (response.pagination.is_first_page) null else pageNumber - 1
        LoadResult.Page(data, prevKey, nextKey)
    } catch (e: Throwable) {
        Logger.d(e)
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, BookmarkBox.MenuBookmarkBox>): Int? = state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Recovers the anchor's own page number from its neighbours: a prevKey of 2 gives 3, or
        // with no prevKey a nextKey of 4 gives 3. If neither key exists, the result is null.
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
