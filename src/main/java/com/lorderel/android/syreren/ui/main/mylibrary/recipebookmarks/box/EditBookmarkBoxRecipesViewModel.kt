/*
 * Backs a screen that either adds recipe bookmarks to one bookmark box or removes them from it,
 * with the mode and box taken from navigation arguments. A search query and a sort order, both
 * held as state flows, feed a paged list from the box repository. The user toggles items into a
 * checked list. Submit sends the checked ids, refreshes the box data, clears the submitting flag
 * and reports the outcome through a callback.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.datetime.ResourceHelper
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeWithBookmarkId
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import res.DimenIds
import app.ui.bookmark.EditMode
import logging.Logger

class EditBookmarkBoxRecipesViewModel(savedStateHandle: SavedStateHandle,
                                      private val recipeBookmarksRepository: RecipeBookmarksRepository,
                                      private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
                                      private val analytics: FirebaseAnalyticsHelper,
                                      private val currentUserRepository: CurrentUserRepository,
                                      private val resourceUtil: ResourceHelper): ViewModel() {

    /**
     * Arguments are read once. valueOf throws IllegalArgumentException if editType is not an
     * EditMode name, so a bad argument fails construction.
     */
    private val args = EditBookmarkBoxRecipesFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val editType = EditMode.valueOf(args.editType)
    val boxId = args.boxId

    val sortOrderState = MutableStateFlow(SortOrderType.NEWEST)

    private val searchQueryState = MutableStateFlow("")
    val searchQueryFlow = searchQueryState.asStateFlow()

    /**
     * This is exposed to the UI. The geometryParameters below use the same square size for the
     * repository queries, so photos match the layout.
     */
    val recipeGeometry = KinuPhotoGeometry.Builder().square(resourceUtil.getDimension(DimenIds.recipePhotoSize)).build()

    private val geometryParameters = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.recipePhotoSize))
    }

    /**
     * A new query cancels the inner sort-order flow and builds a new one. A sort change restarts
     * only the repository call. cachedIn keeps loaded pages in viewModelScope, so a re-collecting
     * UI does not reload them.
     */
    private val addableRecipeBookmarks = searchQueryFlow.flatMapLatest { query ->
        sortOrderState.flatMapLatest { sortOrder ->
            recipeBookmarkBoxRepository.addableRecipeBookmarksPagingData(boxId, query, geometryParameters, sortOrder)
        }
    }.cachedIn(viewModelScope)

    /**
     * Same pipeline, but it lists bookmarks already inside the box rather than ones that can be
     * added.
     */
    private val removableRecipeBookmarks = searchQueryFlow.flatMapLatest { query ->
        sortOrderState.flatMapLatest { sortOrder ->
            recipeBookmarkBoxRepository.recipeBoxBookmarksPagingData(boxId, query, geometryParameters, sortOrder)
        }
    }.cachedIn(viewModelScope)

    /**
     * Chosen once, because editType never changes for this instance.
     */
    val pagingData = when (editType) {
        EditMode.ADD -> {
            addableRecipeBookmarks
        }
        EditMode.REMOVE -> {
            removableRecipeBookmarks
        }
    }

    /**
     * LiveData is turned into a StateFlow that shows Default until the repository emits. It stops
     * collecting when nobody observes it.
     */
    val nutrition = currentUserRepository.nutritionByDietaryConcern.asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = NutritionByDietaryConcern.Default()
        )

    /**
     * Holds the whole objects, which are needed when toggling, while the UI only sees the derived
     * ids. distinctUntilChanged suppresses emissions when the id list is unchanged.
     */
    private val checkedBookmarksState = MutableStateFlow(listOf<RecipeWithBookmarkId>())
    private val checkedBookmarks = checkedBookmarksState.asStateFlow()
    val checkedBookmarkIds = checkedBookmarks.map { bookmarks -> bookmarks.map { it.id } }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    private fun addCheckedBookmark(id: RecipeWithBookmarkId) {
        // The plus operator appends even if the item is already present. Only toggleRecipeBookmark
        // calls this, after checking membership.
        checkedBookmarksState.update { it + id }
    }

    private fun addCheckedRecipeBookmarkToRecipeBox(onComplete: (Boolean, Int) -> Unit) {
        viewModelScope.launch {
            try {
                // The repository is called first, then both caches are refreshed, so the box
                // contents and the box list reflect the change before onComplete runs. The true
                // argument marks an add.
                recipeBookmarkBoxRepository.addRecipeBookmarkToRecipeBox(boxId, checkedBookmarks.value.map { it.id })
                recipeBookmarkBoxRepository.refreshBookmarkBoxRecipes()
                recipeBookmarkBoxRepository.refreshRecipeBookmarkBoxes()
                onComplete(true, checkedBookmarks.value.size)
            } catch (ex: Exception) {
                // On failure onComplete is not called. The error is only logged and reported as
                // non-fatal.
                Logger.d(ex)
                analytics.sendExceptionNonFatal(ex)
            } finally {
                // Runs on success and failure alike, so submit can be used again.
                submittingState.update { false }
            }
        }
    }

    private fun removeCheckedBookmark(id: RecipeWithBookmarkId) {
        // The minus operator removes the first element equal to the argument.
        checkedBookmarksState.update { it - id }
    }

    private fun removeCheckedRecipeBookmarkFromRecipeBox(onComplete: (Boolean, Int) -> Unit) {
        viewModelScope.launch {
            try {
                recipeBookmarkBoxRepository.removeRecipeBookmarkFromRecipeBox(boxId, checkedBookmarks.value.map { it.id })
                recipeBookmarkBoxRepository.refreshBookmarkBoxRecipes()
                recipeBookmarkBoxRepository.refreshRecipeBookmarkBoxes()
                // The false argument tells the callback this was a removal. The count is the
                // number of checked bookmarks.
                onComplete(false, checkedBookmarks.value.size)
            } catch (ex: Exception) {
                Logger.d(ex)
                analytics.sendExceptionNonFatal(ex)
            } finally {
                submittingState.update { false }
            }
        }
    }

    private val submittingState = MutableStateFlow(false)
    val isSubmitting = submittingState.asStateFlow()

    fun setSortOrder(sortOrderType: SortOrderType) {
        sortOrderState.update { sortOrderType }
    }

    fun changeSearchQuery(q: String) {
        viewModelScope.launch {
            // A StateFlow drops a value equal to the current one, so re-entering the same query
            // does not restart paging.
            searchQueryState.emit(q)
        }
    }

    fun submit(onComplete: (Boolean, Int) -> Unit) {
        // Ignore repeated submits while a request is in flight
        if (isSubmitting.value) return
        // The flag is set before the coroutine launches, so a second tap sees true and returns.
        submittingState.update { true }

        when (editType) {
            EditMode.ADD -> addCheckedRecipeBookmarkToRecipeBox(onComplete)
            EditMode.REMOVE -> removeCheckedRecipeBookmarkFromRecipeBox(onComplete)
        }
    }

    fun toggleRecipeBookmark(recipeBookmark: RecipeWithBookmarkId) {
        // Membership is decided by id. Toggling an item whose id is in the list removes it, and a
        // second toggle adds it back.
        if (checkedBookmarkIds.value.contains(recipeBookmark.id)) {
            removeCheckedBookmark(recipeBookmark)
        } else {
            addCheckedBookmark(recipeBookmark)
        }
    }
}
