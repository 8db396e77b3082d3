/*
 * Declares the data operations for recipe bookmark boxes. These are paged flows of boxes, of the
 * recipes in a box and of the recipes that can be added to one, plus box create, edit and delete,
 * adding and removing bookmarks, and name and membership checks. Each refresh function has a
 * StateFlow<Int> of matching name that observers can collect.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeWithBookmarkId
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecipeBookmarkBoxRepository {

    val shouldRefreshRecipeBookmarkBoxes: StateFlow<Int>

    fun refreshRecipeBookmarkBoxes()

    fun recipeBookmarkBoxPagingData(): Flow<PagingData<BookmarkBox.RecipeBookmarkBox>>

    val shouldRefreshBookmarkBoxRecipes: StateFlow<Int>

    val recipeBoxBookmarksTotalCount: StateFlow<Int>

    fun refreshBookmarkBoxRecipes()

    /**
     * This is suspend while the addable variant below is not, so callers need a coroutine before
     * they get this flow.
     */
    suspend fun recipeBoxBookmarksPagingData(bookmarkBoxId: Int, q: String, recipeGeometries: List<KinuPhotoGeometryParameter>, order: SortOrderType): Flow<PagingData<RecipeWithBookmarkId>>

    suspend fun checkDuplicateRecipeBookmarkBoxName(name: String): Boolean

    suspend fun createRecipeBookmarkBox(name: String, color: BookmarkBoxColor): BookmarkBox

    suspend fun editRecipeBookmarkBox(originalBookmarkBoxId: Int, name: String, color: BookmarkBoxColor): BookmarkBox

    suspend fun deleteRecipeBookmarkBox(id: Int): BookmarkBox

    /**
     * Takes a list of bookmark ids in one call and returns a BookmarkBox for the result.
     */
    suspend fun addRecipeBookmarkToRecipeBox(bookmarkBoxId: Int, recipeBookmarkIds: List<Int>): BookmarkBox

    suspend fun removeRecipeBookmarkFromRecipeBox(bookmarkBoxId: Int, recipeBookmarkIds: List<Int>): BookmarkBox

    suspend fun checkRecipeAddedToBox(recipeId: Int): Boolean

    /**
     * Takes the same filters as recipeBoxBookmarksPagingData but is not suspend, so the flow can
     * be obtained outside a coroutine.
     */
    fun addableRecipeBookmarksPagingData(bookmarkBoxId: Int, q: String, geometries: List<KinuPhotoGeometryParameter>, order: SortOrderType): Flow<PagingData<RecipeWithBookmarkId>>

}
