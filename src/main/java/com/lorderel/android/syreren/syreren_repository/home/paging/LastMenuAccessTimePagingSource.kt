/*
 * Pages last menu access times from the home API. Each request sends the page size, the
 * statistics-only flag and the geometry filters fixed at construction. load makes the request and
 * builds the page inside one try block, so any exception becomes an error result. When no key is
 * given it starts at page 1.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.home.response.LastMenuAccessTime

class LastMenuAccessTimePagingSource constructor(
    private val api: ApiHomeService,
    private val perPage: Int,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val statisticsOnly: Boolean
) : PagingSource<Int, LastMenuAccessTime>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LastMenuAccessTime> {
        return try {
            // api call
            val pageIndex = params.key ?: 1
            val geometriesInUrl = geometries.toQueryMap()
            val response = api.getLastMenuAccessTimes(
                page = pageIndex,
                perPage = perPage,
                statisticsOnly = statisticsOnly,
                geometries = geometriesInUrl
            )

            LoadResult.Page(
                data = response.lastMenuAccessTimes,
                prevKey = response.pagination.prev_page,
                nextKey = response.pagination.next_page
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * This method tries nextKey first, unlike the other home sources. An anchor page with nextKey
     * 5 gives 4. The last page has a null nextKey, so it gives prevKey plus one instead.
     */
    override fun getRefreshKey(state: PagingState<Int, LastMenuAccessTime>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.nextKey?.minus(1)
                ?: anchorPage?.prevKey?.plus(1)
        }
    }

    /**
     * By default the source requests one item per page, sends no geometry filter and leaves
     * statisticsOnly false.
     */
    interface Factory {
        fun create(
            perPage: Int = 1,
            geometries: List<KinuPhotoGeometryParameter> = emptyList(),
            statisticsOnly: Boolean = false
        ): LastMenuAccessTimePagingSource
    }
}
