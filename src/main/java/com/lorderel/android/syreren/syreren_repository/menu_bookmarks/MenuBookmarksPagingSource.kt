/*
 * Pages through the user's menus from the general service endpoint for Jetpack Paging. Each load
 * is filtered by search text, geometries and sort order. Each response's total count goes to
 * onTotalCountLoaded, and only menus marked as in the user's menu list are kept. The server's
 * pagination flags set the keys, and getRefreshKey resumes at the anchor's page.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmarks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService
import logging.Logger

class MenuBookmarksPagingSource(
    private val apiSyrerenService: ApiSyrerenService,
    private val q: String,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int,
    private val order: SortOrderType,
    private val onTotalCountLoaded: (Int) -> Unit
) : PagingSource<Int, Menu>() {
    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Menu> = try {
        val pageNumber = params.key ?: MIN_PAGE_NUMBER

        val sort = order.requestParamString

        val geometriesQueryMap = geometries.toQueryMap()

        val response =
            apiSyrerenService.getMyMenus(
                page = pageNumber,
                perPage = perPage,
                q = q,
                order = sort,
                geometries = geometriesQueryMap
            )

        // total_count is taken from the server before the filter below. It can therefore be larger
        // than the number of menus actually delivered.
        onTotalCountLoaded(response.pagination.total_count)

        // Keep only the menus that are in the user's own menu list
        val data = response.menus.filter { it.managed_as?.inMyMenu == true }

        // Keys follow the server's pages, not the filtered list. A page whose menus are all
        // dropped still becomes an empty Page, and paging goes on to the next one.
        val nextKey = if (response.pagination.is_last_page) null else pageNumber + 1
        val prevKey = if (response.pagination.is_first_page) null else pageNumber - 1
        LoadResult.Page(data, prevKey, nextKey)
    } catch (e: Throwable) {
        Logger.d(e)
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Menu>): Int? = state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
