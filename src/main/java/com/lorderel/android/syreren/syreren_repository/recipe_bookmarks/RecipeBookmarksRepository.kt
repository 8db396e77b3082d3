/*
 * Defines the recipe bookmark data contract. It has two observable integer states: a total count
 * and a refresh signal. It has three one-shot actions (remark, trash, add) that report progress
 * through start, complete and error callbacks. It has two paged flows of bookmarks. Callers
 * collect the paged flows and watch the refresh signal to know when to reload them.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmarks

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeBookmarkResponse
import com.lorderel.android.data.model.RecipeBookmarkWithAiRecommendedExistence

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecipeBookmarksRepository {

    fun getRecipeBookmarksTotalCount(): StateFlow<Int>

    /**
     * An Int rather than a Boolean, so each refresh request can be a distinct new value.
     */
    fun getShouldRefreshRecipeBookmarks(): StateFlow<Int>

    /**
     * Geometries default to none, so a remark can be sent without geometry filters.
     */
    fun patchRemarkRecipeBookmark(
        recipeBookmarkId: Int,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    fun patchTrashRecipeBookmark(
        recipeBookmarkId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<RecipeBookmarkResponse>

    fun postRecipeBookmark(
        recipeId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    /**
     * Dish types default to an empty array.
     */
    fun recipeBookmarksPagingData(
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        dishTypes: Array<String> = emptyArray(),
    ): Flow<PagingData<RecipeBookmark>>

    fun recipeBookmarkWithAiRecommendedExistencePagingData(
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType,
    ): Flow<PagingData<RecipeBookmarkWithAiRecommendedExistence>>

    fun refreshRecipeBookmarks()
}
