/*
 * Loads menu search results for the paging library. Each requested page number and load size is
 * combined with the fixed search filters given at construction to make one network request. Paging
 * stops when a page comes back empty. Any thrown error becomes a LoadResult.Error instead of
 * propagating.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.lorderel.android.data.enums.TelletiaMenuType
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetTelletiaMenuRequest

class TelletiaMenuPagingSource(
    private val apiTelletiaDataSource: ApiTelletiaDataSource,
    private val keyword: String,
    private val mealType: TelletiaMenuType?,
    private val timing: EvveVanTiming,
    private val sort: String
) : PagingSource<Int, TelletiaMenu>() {

    /**
     * Reloads around the anchor by taking the page next to a neighbouring key. For example,
     * prevKey 2 gives 3, or with no prevKey, nextKey 4 gives 3. It returns null when nothing is
     * anchored yet.
     */
    override fun getRefreshKey(state: PagingState<Int, TelletiaMenu>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TelletiaMenu> {
        return try {
            val page = params.key ?: MIN_PAGE_NUMBER
            val pageSize = params.loadSize

            val request = GetTelletiaMenuRequest(
                keyword,
                mealType,
                timing,
                sort,
                page,
                pageSize
            )

            val response =
                apiTelletiaDataSource.getTelletiaMenu(request)

            val dataList = response
            val listSize = dataList.size
            // An empty list is the only end signal, so the last non-empty page always costs one
            // more request, and that request returns nothing.
            val nextKey =
                if (listSize == 0) null
                else page + 1
            val prevKey = if (page > 1) page - 1 else null

            LoadResult.Page(dataList, prevKey, nextKey)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
