/*
 * Exposes the paged list of recipe bookmark boxes and lets the UI delete or edit a box through the
 * repository. Each change runs in viewModelScope, logs and reports any exception as non-fatal,
 * then asks the repository to refresh. That refresh signal makes pagingFlow swap to a new paging
 * stream.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import logging.Logger

@OptIn(ExperimentalCoroutinesApi::class)
class EditRecipeBookmarkBoxViewModel(
    private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    // Reloads the paging data each time a refresh of the boxes is requested
    val pagingFlow = recipeBookmarkBoxRepository.shouldRefreshRecipeBookmarkBoxes.flatMapLatest {
        // flatMapLatest cancels the previous paging stream when a new refresh signal arrives.
        recipeBookmarkBoxRepository.recipeBookmarkBoxPagingData()
    }.cachedIn(viewModelScope)

    private fun refreshRecipeBookmarkBoxes() {
        recipeBookmarkBoxRepository.refreshRecipeBookmarkBoxes()
    }

    fun deleteRecipeBookmarkBox(deleteTargetBox: BookmarkBox) {
        viewModelScope.launch {
            try {
                recipeBookmarkBoxRepository.deleteRecipeBookmarkBox(deleteTargetBox.id)
            } catch (exception: Exception) {
                // Failures are only logged and reported, and the caller gets no error back.
                Logger.d(exception)
                analytics.sendExceptionNonFatal(exception)
            }
            // Runs even when deletion threw, so the list reloads either way.
            refreshRecipeBookmarkBoxes()
        }
    }

    fun editRecipeBookmarkBox(
        originalBookmarkBox: BookmarkBox,
        name: String,
        color: BookmarkBoxColor
    ) {
        viewModelScope.launch {
            try {
                recipeBookmarkBoxRepository.editRecipeBookmarkBox(originalBookmarkBox.id, name, color)
            } catch (exception: Exception) {
                Logger.d(exception)
                analytics.sendExceptionNonFatal(exception)
            }
            // Same as after delete: the list reloads whether or not the edit succeeded.
            refreshRecipeBookmarkBoxes()
        }
    }
}
