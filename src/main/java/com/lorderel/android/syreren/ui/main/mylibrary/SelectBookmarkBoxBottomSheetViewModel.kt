/*
 * Backs a bottom sheet for choosing a recipe bookmark box. It exposes a paged list of boxes cached
 * in the ViewModel's scope and a UI state that callers replace wholesale. Adding a bookmark to a
 * box and creating a box run as repository calls in viewModelScope and pass the resulting box to a
 * caller callback only on success. Failures are logged and sent to analytics as non-fatal.
 * Creating a box also asks the repository to refresh the box list.
 */
package com.lorderel.android.syreren.ui.main.mylibrary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import bookmark.SelectBookmarkBoxBottomSheetUiState
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

class SelectBookmarkBoxBottomSheetViewModel(
    private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * The starting state has a null first value and a no-op callback until updateUiState supplies
     * real ones.
     */
    private val mutableUiState = MutableStateFlow(
        SelectBookmarkBoxBottomSheetUiState(null, onRecipeAddedToBookmarkBox = {})
    )
    val uiState: StateFlow<SelectBookmarkBoxBottomSheetUiState> = mutableUiState.asStateFlow()

    /**
     * cachedIn keeps the loaded pages for as long as the ViewModel lives, so collectors that
     * collect again reuse them instead of restarting paging.
     */
    val pagingData: Flow<PagingData<BookmarkBox.RecipeBookmarkBox>> =
        recipeBookmarkBoxRepository.recipeBookmarkBoxPagingData().cachedIn(viewModelScope)

    /**
     * The lambda ignores the previous state, so this overwrites the whole state rather than
     * merging into it.
     */
    fun updateUiState(value: SelectBookmarkBoxBottomSheetUiState) = mutableUiState.update { value }

    fun onSelectBookmarkBox(
        targetBookmark: RecipeBookmark,
        box: BookmarkBox,
        onComplete: (newBox: BookmarkBox) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // The single bookmark id is wrapped in a list because the repository call takes a
                // list of ids; onComplete receives the box that call returns.
                onComplete(
                    recipeBookmarkBoxRepository.addRecipeBookmarkToRecipeBox(
                        box.id,
                        listOf(targetBookmark.id)
                    )
                )
            } catch (e: Exception) {
                // On failure onComplete is never called, so the caller gets no callback.
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    fun createRecipeBookmarkBox(
        name: String,
        color: BookmarkBoxColor,
        onComplete: (newBox: BookmarkBox) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val newBox = recipeBookmarkBoxRepository.createRecipeBookmarkBox(name, color)
                // The refresh runs in its own coroutine, so onComplete runs without waiting for
                // it, and this try block does not catch errors thrown by the refresh.
                refreshRecipeBookmarkBoxes()
                onComplete(newBox)
            } catch (e: Exception) {
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    private fun refreshRecipeBookmarkBoxes() {
        viewModelScope.launch {
            recipeBookmarkBoxRepository.refreshRecipeBookmarkBoxes()
        }
    }
}
