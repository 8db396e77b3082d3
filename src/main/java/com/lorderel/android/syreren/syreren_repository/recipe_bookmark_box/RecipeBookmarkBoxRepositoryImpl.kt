/*
 * Serves recipe bookmark boxes by building Paging 3 flows over paging sources backed by
 * ApiRecipeBookmarksService, and by forwarding single box operations to that service, returning
 * one field of each response. Two counter StateFlows act as refresh signals: the refresh methods
 * increment them and collectors react to the change. A third StateFlow holds the total count that
 * the box-contents paging source reports through a callback. Each pager's factory lambda builds a
 * new paging source whenever paging needs one.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecipeBookmarkBoxRepositoryImpl(
    private val apiRecipeBookmarksService: ApiRecipeBookmarksService,
) : RecipeBookmarkBoxRepository {
    /**
     * Only changes to this counter matter, not its value. StateFlow skips equal values, so
     * incrementing (0 to 1, then 1 to 2) makes every refresh emit.
     */
    private val _shouldRefreshRecipeBookmarkBoxes = MutableStateFlow(0)
    override val shouldRefreshRecipeBookmarkBoxes = _shouldRefreshRecipeBookmarkBoxes.asStateFlow()

    override fun refreshRecipeBookmarkBoxes() {
        _shouldRefreshRecipeBookmarkBoxes.value += 1
    }

    private val _shouldRefreshBookmarkBoxRecipes = MutableStateFlow(0)
    override val shouldRefreshBookmarkBoxRecipes = _shouldRefreshBookmarkBoxRecipes.asStateFlow()

    override fun refreshBookmarkBoxRecipes() {
        _shouldRefreshBookmarkBoxRecipes.value += 1
    }

    /**
     * The same page size of 10 goes to PagingConfig and to the paging source, so both use the same
     * request size. Paging calls the factory again after each invalidation, because a PagingSource
     * instance is not reused.
     */
    override fun recipeBookmarkBoxPagingData() = run {
        val perPage = 10
        Pager(
            config = PagingConfig(pageSize = perPage),
            pagingSourceFactory = {
                RecipeBookmarkBoxesPagingSource(
                    apiRecipeBookmarksService,
                    perPage,
                )
            },
        ).flow
    }

    /**
     * The query is lowercased before it reaches the source, so "Soup" and "soup" give the same
     * request. The callback writes each reported total into the shared count flow, so that flow
     * holds the value reported last.
     */
    override suspend fun recipeBoxBookmarksPagingData(
        bookmarkBoxId: Int,
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType,
    ) = run {
        val perPage = 10
        Pager(
            config = PagingConfig(pageSize = perPage),
            pagingSourceFactory = {
                RecipeBoxBookmarksPagingSource(
                    apiRecipeBookmarksService,
                    bookmarkBoxId,
                    q.lowercase(),
                    geometries,
                    perPage,
                    order,
                    { totalCount: Int ->
                        _recipeBoxBookmarksPagingSourceTotalCount.value = totalCount
                    },
                )
            },
        ).flow
    }

    /**
     * This property is declared below the lambda that uses it. This works because the lambda runs
     * only when paging builds a source, which happens after construction.
     */
    private val _recipeBoxBookmarksPagingSourceTotalCount = MutableStateFlow(0)
    override val recipeBoxBookmarksTotalCount = _recipeBoxBookmarksPagingSourceTotalCount.asStateFlow()

    /**
     * Works like the box-contents pager, but it reports no total count.
     */
    override fun addableRecipeBookmarksPagingData(
        bookmarkBoxId: Int,
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType,
    ) = run {
        val perPage = 10
        Pager(
            config = PagingConfig(pageSize = perPage),
            pagingSourceFactory = {
                BoxAddableBookmarkRecipesPagingSource(
                    apiRecipeBookmarksService,
                    bookmarkBoxId,
                    q.lowercase(),
                    geometries,
                    perPage,
                    order,
                )
            },
        ).flow
    }

    override suspend fun addRecipeBookmarkToRecipeBox(
        bookmarkBoxId: Int,
        recipeBookmarkIds: List<Int>,
    ): BookmarkBox {
        // Returns the updated box from the response's recipeBookmarkFolder.
        return apiRecipeBookmarksService.addRecipeBookmarkToRecipeBox(
            bookmarkBoxId,
            recipeBookmarkIds,
        ).recipeBookmarkFolder
    }

    override suspend fun removeRecipeBookmarkFromRecipeBox(
        bookmarkBoxId: Int,
        recipeBookmarkIds: List<Int>,
    ): BookmarkBox {
        return apiRecipeBookmarksService.removeRecipeBookmarkFromRecipeBox(
            bookmarkBoxId,
            recipeBookmarkIds,
        ).recipeBookmarkFolder
    }

    override suspend fun createRecipeBookmarkBox(
        name: String,
        color: BookmarkBoxColor,
    ): BookmarkBox.RecipeBookmarkBox {
        // The colour is sent as its nameString, not as the enum itself.
        return apiRecipeBookmarksService.createRecipeBookmarkBox(
            name,
            color.nameString,
        ).recipeBookmarkFolder
    }

    override suspend fun checkRecipeAddedToBox(recipeId: Int): Boolean {
        // Returns true when the response's isSavedToFolder says the recipe is already in a box.
        return apiRecipeBookmarksService.checkRecipeAddedToBox(
            recipeId,
        ).isSavedToFolder
    }

    override suspend fun deleteRecipeBookmarkBox(id: Int): BookmarkBox {
        return apiRecipeBookmarksService.deleteRecipeBookmarkBox(id).recipeBookmarkFolder
    }

    override suspend fun checkDuplicateRecipeBookmarkBoxName(name: String): Boolean {
        // Returns the server's isTitleExisting flag.
        return apiRecipeBookmarksService.checkDuplicateRecipeBookmarkBoxName(
            name,
        ).isTitleExisting
    }

    override suspend fun editRecipeBookmarkBox(
        originalBookmarkBoxId: Int,
        name: String,
        color: BookmarkBoxColor,
    ): BookmarkBox.RecipeBookmarkBox {
        // The original id selects the box; the new name and colour replace its values.
        return apiRecipeBookmarksService.editRecipeBookmarkBox(
            originalBookmarkBoxId,
            name,
            color.nameString,
        ).recipeBookmarkFolder
    }
}
