/*
 * Loads pages of everyday recipes from the home API for the Paging library, filtered by the
 * geometry parameters given at construction. load hands off to getPageData and turns any thrown
 * exception into an error result. getPageData starts at page 1 when no key is given and copies the
 * previous and next keys from the server's pagination. getRefreshKey works out a page number near
 * the scroll position when the list is refreshed.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe.EverydayRecipe

class EveryDayRecipePagingSource constructor(
    private val api: ApiHomeService,
    private val geometries: List<KinuPhotoGeometryParameter>
) : PagingSource<Int, EverydayRecipe>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EverydayRecipe> {
        return try {
            getPageData(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Finds the page holding the anchor. A page with prevKey 3 gives 4. The first page has a null
     * prevKey, so it falls back to nextKey minus one, and a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, EverydayRecipe>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    private suspend fun getPageData(params: LoadParams<Int>): LoadResult<Int, EverydayRecipe> {
        val pageIndex = params.key ?: 1
        val geometriesInUrl = geometries.toQueryMap()
        // api call
        val response = api.getHomeEverydayRecipes(
            page = pageIndex,
            geometries = geometriesInUrl
        )

        // A null recipe list returns an empty page with both keys null, which stops paging in both
        // directions.
        return if (response.everyday_recipes != null) {
            LoadResult.Page(
                data = response.everyday_recipes,
                prevKey = response.pagination.prev_page,
                nextKey = response.pagination.next_page
            )
        } else {
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }
    }

    interface Factory {
        fun create(
            geometries: List<KinuPhotoGeometryParameter> = emptyList()
        ): EveryDayRecipePagingSource
    }

}
