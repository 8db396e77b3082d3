/*
 * Fetches, page by page, the menu bookmarks that can still be added to the box boxId, filtered by
 * q and geometries and sorted by order. These filters are fixed at construction, so changing them
 * needs a new source. load requests the page in params.key, or 1 on the first load, with a fixed
 * perPage. It derives the neighbouring keys by adding or subtracting one, based on the server's
 * first-page and last-page flags. Failures are logged and handed to Paging as LoadResult.Error.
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

/**
 * 「指定したメニューブックマークボックス」に「追加できるメニューブックマーク一覧取得API」の Paging Source
 */
class BoxAddableBookmarkMenusPagingSource(
    private val apiMenuBookmarksService: ApiMenuBookmarksService,
    private val boxId: Int,
    private val q: String,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int,
    private val order: SortOrderType
) : PagingSource<Int, MenuWithBookmarkId>() {


    /**
     * Service から API にアクセスして Paging に沿ったデータを取得する
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MenuWithBookmarkId> {
        try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: MIN_PAGE_NUMBER

            // The constructor's perPage is sent, not params.loadSize, and the geometry list is
            // turned into a query map for the request.
            val response = apiMenuBookmarksService.getBoxAddableMenuBookmarks(
                bookmarkBoxId = boxId,
                page = nextPageNumber,
                perPage = perPage,
                q = q,
                order = order.requestParamString,
                geometries = geometries.toQueryMap()
            )
            val responseData = response.bookmarkMenus


            /**
             * 次ページキー
             */
            val nextKey = if (response.pagination.is_last_page) {
                // これ以上ページがない場合は null を指定
                null
            } else {
                nextPageNumber + 1
            }

            /**
             * 前ページキー
             */
            val prevKey = if (response.pagination.is_first_page) {
                null
            } else {
                nextPageNumber - 1
            }

            return LoadResult.Page(
                data = responseData,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: Throwable) {
            // Every throwable from the request is logged before being returned as an error result.
            Logger.e(exception)
            return LoadResult.Error(exception)
        }
    }

    /**
     * If the closest page has prevKey 4, the refresh key is 5; with only nextKey 2, the key is 1.
     * Without an anchor, the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, MenuWithBookmarkId>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }


    companion object {
        /**
         * Page numbering starts at 1, and this is the key used when params.key is null.
         */
        private const val MIN_PAGE_NUMBER = 1
    }

}
