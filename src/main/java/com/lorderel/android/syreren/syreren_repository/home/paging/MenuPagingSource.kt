/*
 * Pages search menus for a home segment. The segment name holds a search type and a key as
 * slash-separated parts. getPageData splits the name and requests a page of the size the loader
 * asks for. When the total count is zero or missing, it sends the segment name on a state channel.
 * load turns any exception, including one from a malformed name, into an error result.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import app.flow2.StateChannel

class MenuPagingSource constructor(
    private val api: ApiHomeService,
    private val searchShareItem: StateChannel,
    private val segmentName: String
) : PagingSource<Int, Menu>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Menu> {
        return try {
            getPageData(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Menu>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    interface Factory {
        fun create(segmentName: String): MenuPagingSource
    }

    private suspend fun getPageData(params: LoadParams<Int>): LoadResult<Int, Menu> {
        val pageIndex = params.key ?: 1
        // The name needs at least three parts, and the second and third are used. For example,
        // "search/tag/soup" gives type "tag" and key "soup". Fewer parts throw
        // IndexOutOfBoundsException, which load catches.
        val listFromUrl = segmentName.split("/")
        val name = listFromUrl[1]
        val value = listFromUrl[2]
        val response = api.getHomeSearchMenus(
            type = name,
            key = value,
            page = pageIndex,
            perPage = params.loadSize
        ).body()
        // A missing body or missing pagination counts as zero, so an empty or failed response also
        // sends the segment name.
        val totalCount = response?.pagination?.total_count ?: 0
        if (totalCount == 0) {
            searchShareItem.send(segmentName)
        }

        // When the menus are missing, the method returns an empty page with null keys, which ends
        // paging.
        return if (response?.menus != null) {
            LoadResult.Page(
                data = response?.menus!!,
                prevKey = response?.pagination?.prev_page,
                nextKey = response?.pagination?.next_page
            )
        } else {
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }
    }
}
