/*
 * Loads queued menus page by page from the home API for Paging 3, optionally stopping once a total
 * item cap is reached. load asks perPageToMaxSize how many items the current page may hold.
 * nextKey turns a size below one past the cap into an empty final page; otherwise the server's
 * pagination fields supply the neighbouring keys.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class QueuedMenusPagingSource @AssistedInject constructor(
    private val api: ApiHomeService,
    @Assisted private val perPage: Int,
    @Assisted private val maxItemSize: Int?,
    @Assisted private val geometries: List<KinuPhotoGeometryParameter>
) : PagingSource<Int, Menu>() {

    /**
     *         _ current page disabled on edge maxItemSize
     *        |
     *     3  |   6  |  9
     * ------------------------------------> maxItemSize 10
     *     3  |   6  |  9 |  10
     *
     */

    /**
     * Returns null if maxItemSize is not null, per_page < 1 and maxItemSize
     * is crossed with `perPage` considered, otherwise [page].
     */
    private fun nextKey(page: Int, per_page: Int): Int? {
        return if (maxItemSize != null && per_page < 1 && perPage * page > maxItemSize) null else page
    }

    /**
     * Shrinks the last page to fit the cap: with perPage 3 and maxItemSize 10, page 4 gets 10 - 9
     * = 1 item and page 5 gets -2.
     */
    private fun perPageToMaxSize(page: Int) =
        maxItemSize?.let { if (perPage * page > it) it - (page - 1) * perPage else perPage }
            ?: perPage

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Menu> {
        return try {
            val page = params.key ?: 1

            val pageSizePlacement =
                perPageToMaxSize(page)

            // A null key means the cap is already used up, so an empty page with no neighbours
            // ends paging without any request.
            nextKey(page, pageSizePlacement) ?: return LoadResult.Page(emptyList(), null, null)

            val result =
                api.getQueuedMenus(
                    page,
                    pageSizePlacement,
                    geometries.toQueryMap()
                )

            LoadResult.Page(
                data = result.menus,
                prevKey = result.pagination.prev_page,
                nextKey = result.pagination.next_page
            )
        } catch (e: Exception) {
            // Any exception thrown by the request becomes an error result instead of propagating.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Menu>): Int? {
        // Derives the page at the anchor from its neighbours' keys, so prevKey 2 gives 3 and,
        // without one, nextKey 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.run { this.prevKey?.plus(1) ?: this.nextKey?.minus(1) }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Defaults give one item per page, no cap and no geometries.
         */
        fun create(
            perPage: Int = 1,
            maxItemSize: Int? = null,
            geometries: List<KinuPhotoGeometryParameter> = emptyList()
        ): QueuedMenusPagingSource
    }
}
