/*
 * Pages the recipes of one named home segment. Each request goes to a URL built from the segment
 * name and carries the geometry filters as query parameters. load wraps getPageData so that thrown
 * exceptions become error results. getPageData itself reports unsuccessful HTTP statuses as
 * errors, and otherwise maps the body's pagination keys onto the page. getRefreshKey picks a page
 * number next to the anchor, the same way as the everyday recipe source.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

class HomeSegmentPagingSource constructor(
    private val api: ApiHomeService,
    private val geometries: List<KinuPhotoGeometryParameter> = emptyList(),
    private val segmentName: String
) : PagingSource<Int, Recipe>() {

    /**
     * The URL is fixed when the object is built, so one source only ever serves the segment it was
     * created for.
     */
    private val url = "v1/home/recipe_segments/$segmentName"


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Recipe> {
        return try {
            getPageData(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Recipe>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    private suspend fun getPageData(params: LoadParams<Int>): LoadResult<Int, Recipe> {
        val pageIndex = params.key ?: 1
        val geometriesInUrl = geometries.toQueryMap()
        val httpResponse = api.getSegmentRecipesBySegmentName(url, pageIndex, geometriesInUrl)
        // A status outside 200–299, such as 404, becomes an error result whose message holds the
        // code. It does not become an empty page.
        if (!httpResponse.isSuccessful) {
            return LoadResult.Error(IllegalStateException("HTTP ${httpResponse.code()}"))
        }
        val response = httpResponse.body()

        // A successful response with no body returns an empty page with null keys, which ends
        // paging.
        return if (response != null) {
            LoadResult.Page(
                data = response.recipes,
                prevKey = response.pagination.prev_page,
                nextKey = response.pagination.next_page
            )
        } else {
            LoadResult.Page(
                data = emptyList(),
                nextKey = null,
                prevKey = null
            )
        }
    }

    interface Factory {
        fun create(
            geometries: List<KinuPhotoGeometryParameter>,
            segmentName: String
        ): HomeSegmentPagingSource
    }
}
