/*
 * Pages through the menus stored in one bookmark box for Jetpack Paging. Every load sends the box
 * id, search text, geometry filter and sort order along with the page number. Each successful
 * response also reports the server's total count through onTotalCountLoaded, so a caller can show
 * it beside the list. Keys come from the server's first-page and last-page flags, and
 * getRefreshKey resumes at the anchor's page.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmark_box

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import com.lorderel.android.syreren.syreren_network.menu_bookmarks.ApiMenuBookmarksService
import logging.Logger

class MenuBoxBookmarksPagingSource(
    private val apiMenuBookmarksService: ApiMenuBookmarksService,
    private val boxId: Int,
    private val q: String,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int,
    private val order: SortOrderType,
    private val onTotalCountLoaded: (Int) -> Unit
) : PagingSource<Int, MenuWithBookmarkId>() {
    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MenuWithBookmarkId> = try {
        // The initial load has no key, so it requests page 1. Later loads use the prevKey or
        // nextKey that an earlier Page returned.
        val pageNumber = params.key ?: MIN_PAGE_NUMBER

        val sort = order.requestParamString

        val geometriesQueryMap = geometries.toQueryMap()

        val response =
            apiMenuBookmarksService.getMenuBoxBookmarks(
                bookmarkBoxId = boxId,
                page = pageNumber,
                perPage = perPage,
                q = q,
                order = sort,
                geometries = geometriesQueryMap
            )

        // Runs before the page is returned, on every successful load. The callback therefore
        // always holds the total from the most recent response.
        onTotalCountLoaded(response.pagination.total_count)

        val data = response.bookmarkMenus
        val nextKey = if (response.pagination.is_last_page) null else pageNumber + 1
        val prevKey = if (response.pagination.is_first_page) null else pageNumber - 1
        LoadResult.Page(data, prevKey, nextKey)
    } catch (e: Throwable) {
        Logger.d(e)
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, MenuWithBookmarkId>): Int? = state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
