/*
 * Loads pages of shopping-list history entries for Paging. load wraps getPageData, which asks the
 * service for the page in params.key (page 1 on the first load) with params.loadSize items. It
 * copies the body's entries into new ShoppingListHistory objects and takes the previous and next
 * keys straight from the response's pagination. A missing body or any thrown exception becomes
 * LoadResult.Error. getRefreshKey picks a page number near the anchor position so a refresh
 * reloads around where the list was.
 */
package com.lorderel.android.syreren.syreren_repository.menu.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService
import com.lorderel.android.syreren.syreren_network.menu.response.GetShoppingListHistoriesResponse
import app.datetime.JsonAssetLoader
import com.lorderel.android.syreren.syreren_network.menu.response.ShoppingListHistory

/**
 *「食材リスト」の履歴一覧取得APIの Paging Source
 */
class ShoppingListHistoriesPagingSource(
    private val service: ApiMenuService,
    private val mock: JsonAssetLoader,
) : PagingSource<Int, ShoppingListHistory>() {

    // 通信結果を返す APIResponse のレスポンスモデル => UI層で使うモデル(Domain Model) に変換する
    private fun convertModel(response: GetShoppingListHistoriesResponse): List<ShoppingListHistory> {
        // Each response entry is copied field by field, so an empty shopping_list_histories gives
        // an empty page.
        return response.shopping_list_histories.map {
            ShoppingListHistory(
                id = it.id,
                photo_urls = it.photo_urls,
                fixed_at = it.fixed_at,
                state = it.state,
                title = it.title
            )
        }
    }

    private suspend fun getPageData(params: LoadParams<Int>): LoadResult<Int, ShoppingListHistory> {
        //次にロードするページ番号は params.key に入っています
        val page = params.key ?: 1
        // perPage follows params.loadSize, the size Paging requests for this particular load.
        val apiResponse =
            service.getShoppingListHistories(
                page = page,
                perPage = params.loadSize
            )
        return apiResponse.body()?.let { response ->
            val menus = convertModel(response)
            // Both keys come from the server, so a null next_page or prev_page stops paging in
            // that direction.
            val nextKey = response.pagination.next_page // 次のページ番号
            val prevKey = response.pagination.prev_page // 前のページ番号
            LoadResult.Page(data = menus, prevKey = prevKey, nextKey = nextKey)
        } ?: run {
            // TODO でエラーが返って来てる場合はエラー画面出す
            // With no body, the load is reported to Paging as an error so it can be shown or retried.
            LoadResult.Error<Int, ShoppingListHistory>(
                IllegalStateException("HTTP ${apiResponse.code()}")
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShoppingListHistory> {
        // Failures such as network errors are returned as LoadResult.Error instead of being
        // thrown, which lets Paging show or retry them.
        return try {
            getPageData(params)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * If the closest page has prevKey 2, the refresh key is 3; if it is the first page with
     * prevKey null and nextKey 2, the key is 1. A null anchorPosition yields null, so the load
     * falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShoppingListHistory>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }
}
