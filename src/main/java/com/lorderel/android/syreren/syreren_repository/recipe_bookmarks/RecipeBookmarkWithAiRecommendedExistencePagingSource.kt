/*
 * Loads the user's recipe bookmarks page by page and marks each one with whether AI-recommended
 * menus exist for its recipe. Each load fetches a page of bookmarks filtered by q and geometries
 * and sorted by order, and reports the total count through onTotalCountLoaded. It then asks the
 * menu data source about all recipe ids of that page in a single call and pairs each bookmark with
 * its answer. Keys are page numbers from 1, set from the server's first-page and last-page flags.
 * A failure in either call becomes an error result, without logging.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmarks

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeBookmarkWithAiRecommendedExistence
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecipeBookmarkWithAiRecommendedExistencePagingSource(
    private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
    val menuDataSource: ApiMenuDataSource,
    private val q: String,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val perPage: Int,
    private val order: SortOrderType,
    private val onTotalCountLoaded: (Int) -> Unit,
) : PagingSource<Int, RecipeBookmarkWithAiRecommendedExistence>() {
    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, RecipeBookmarkWithAiRecommendedExistence> {
        return try {
            val pageNo = params.key ?: MIN_PAGE_NUMBER

            val bookmark = apiRecipeBookmarksService.getRecipeBookmarks(
                pageNo = pageNo,
                perPage = perPage,
                q = q,
                order = order.requestParamString,
                geometries = geometries.toQueryMap(),
            )
            // The count is reported before the existence lookup, so the receiver still gets it if
            // that lookup later fails and the page turns into an error.
            onTotalCountLoaded(bookmark.pagination.total_count)


            // load suspends until the lookup and mapping finish; this return exits load
            // directly with the built page.
            return withContext(Dispatchers.Default) {
                // ai おすすめ献立の存在判定
                val recipeIds = bookmark.recipeBookmarks.map { it.recipe_id }
                // One call covers the whole page instead of one per bookmark. It runs, along with
                // the mapping below, on the Default dispatcher.
                val existencePerRecipes =
                    menuDataSource.getAiRecommendedMenusExistence(recipeIds, emptyList(), false)

                val bookmarksWithAiRecommendedExistence =
                    bookmark.recipeBookmarks.map {
                        // A null lookup result, or no answer for this recipe id, counts as no
                        // AI-recommended menus.
                        RecipeBookmarkWithAiRecommendedExistence(
                            recipeBookmark = it,
                            aiRecommendedMenusExistence = existencePerRecipes?.findExistByRecipeId(it.recipe_id)
                                ?: false
                        )
                    }


                // bookmark一覧の hasNext の判定
                val nextKey =
                    if (bookmark.pagination.is_last_page) {
                        null
                    } else {
                        // page を重ねていく場合はここで key をインクリメントする.
                        pageNo + 1
                    }
                val prevKey =
                    if (bookmark.pagination.is_first_page) {
                        null
                    } else {
                        // page を重ねていく場合はここで key をデクリメントする.
                        pageNo - 1
                    }
                LoadResult.Page(
                    data = bookmarksWithAiRecommendedExistence,
                    prevKey = prevKey,
                    nextKey = nextKey,
                )
            }
        } catch (tr: Throwable) {
            LoadResult.Error(tr)
        }
    }

    /**
     * Reloads the anchor's page as the page before it plus one, or else the page after it minus
     * one. For example, an anchor on a page with prevKey 2 reloads page 3. With no anchor the key
     * is null and loading starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipeBookmarkWithAiRecommendedExistence>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val MIN_PAGE_NUMBER = 1
    }
}
