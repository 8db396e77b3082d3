/*
 * Holds a paged, search-filtered list of bookmarked recipes alongside a selection of recipes the
 * user ticks, and saves that selection as drafts. Queries pass through searchQuery into a new
 * repository paging stream. onClickRecipe edits recipesFlow, which insertRecipeDraftEvveVan later
 * reads, so the selection must be built before insertion.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.database.entity.Recipe as RecipeEntity
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import res.DimenIds
import app.evvevan.DraftRecipeInserter
import app.datetime.ResourceHelper

class EvveVanRecordDishFromFavoriteRecipeViewModel(
    private val recipeBookmarksRepository: RecipeBookmarksRepository,
    private val insertDraftEvveVanRecipes: DraftRecipeInserter,
    private val resourceUtil: ResourceHelper,
    private val appIOScope: CoroutineScope,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Passed to the repository so each paged recipe's image is requested as a square of the recipe
     * image dimension, the same size photoGeometry exposes to the UI.
     */
    private val recipeGeometries = Recipe::class.geometryParameters {
        square(resourceUtil.getDimensionPixelSize(DimenIds.recipeImageSize))
    }

    val photoGeometry: KinuPhotoGeometry =
        KinuPhotoGeometry.Builder().square(resourceUtil.getDimensionPixelSize(DimenIds.recipeImageSize)).build()

    private val searchQuery = MutableStateFlow("")
    /**
     * Because this is a StateFlow, emitting a query equal to the current one does not restart
     * paging.
     */
    private val currentQuery = searchQuery.asStateFlow()

    // Reloads the bookmarked recipes whenever the search query changes
    var pagingRecipes = currentQuery.flatMapLatest {
        // flatMapLatest cancels the previous query's paging stream, and cachedIn keeps loaded
        // pages in viewModelScope so collectors share them.
        recipeBookmarksRepository.recipeBookmarksPagingData(it, recipeGeometries)
    }.cachedIn(viewModelScope)
        private set

    private val recipesFlow = MutableStateFlow(emptyList<RecipeEntity>())
    var recipes: StateFlow<List<RecipeEntity>> = recipesFlow
        private set

    fun changeSearchQuery(q: String) {
        viewModelScope.launch {
            searchQuery.emit(q)
        }
    }

    fun insertRecipeDraftEvveVan() {
        // With nothing selected there is nothing to save, so no coroutine is started.
        if (recipes.value.isEmpty()) return

        // Runs on appIOScope rather than viewModelScope, so the save is not tied to this
        // ViewModel's lifetime.
        appIOScope.launch {
            try {
                insertDraftEvveVanRecipes.saveRecipes(recipes.value, {}, {},
                    { result -> Logger.d(result) }, {})
            } catch (e: Exception) {
                // Failures are logged and reported as non-fatal, so they never reach the caller.
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    /**
     * The selection is a list, so adding the same recipe twice keeps two entries, and removal
     * drops only the first equal entry.
     */
    fun onClickRecipe(recipeSimple: RecipeSimple, isAdded: Boolean) {
        val recipeEntity = recipeSimple.toRecipe
        viewModelScope.launch {
            if (isAdded) {
                recipesFlow.update { current ->
                    val items = recipes.value
                    items + recipeEntity
                }
            } else {
                recipesFlow.update { current ->
                    val items = recipes.value
                    items - recipeEntity
                }
            }
        }
    }
}
