/*
 * Pages through a user's saved-menu history, asking for each page number with the load size the
 * paging library requests. Unlike the menu search source, it takes the page bounds from the
 * server's pagination flags instead of judging them from the list, and it turns any thrown error
 * into LoadResult.Error.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetUserTelletiaMenusHistoryRequest

class UserTelletiaMenusHistoryPagingSource(
    private val apiTelletiaDataSource: ApiTelletiaDataSource
) : PagingSource<Int, UserTelletiaMenu>() {


    override fun getRefreshKey(state: PagingState<Int, UserTelletiaMenu>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserTelletiaMenu> {
        return try {
            // A null key means a load with no known position, which starts at page 1.
            val page = params.key ?: MIN_PAGE_NUMBER
            val pageSize = params.loadSize

            val request = GetUserTelletiaMenusHistoryRequest(
                page,
                pageSize
            )

            val response =
                apiTelletiaDataSource.getUserTelletiaMenuHistory(request)

            val dataList = response.userTelletiaMenus
            // Trusting is_last_page avoids an extra empty request at the end. With is_first_page
            // false on page 3, prevKey becomes 2.
            val nextKey =
                if (response.pagination.is_last_page) null
                else page + 1
            val prevKey = if (response.pagination.is_first_page) null else page - 1

            LoadResult.Page(dataList, prevKey, nextKey)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
