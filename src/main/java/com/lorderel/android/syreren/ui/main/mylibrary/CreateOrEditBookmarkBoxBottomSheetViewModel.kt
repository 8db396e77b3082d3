/*
 * Holds the UI state for a bottom sheet that creates or edits a bookmark box, and checks whether a
 * box name is already taken. The check goes to the recipe or the menu repository, depending on the
 * target type. If the name is taken, the check only sets a flag in the state. Otherwise it runs
 * the caller's callback. updateUiState swaps in a whole new state, and clearDuplicateError resets
 * the flag.
 */
package com.lorderel.android.syreren.ui.main.mylibrary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookmark.CreateOrEditBookmarkBoxUiState
import com.lorderel.android.data.enums.BookmarkBoxTargetType
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateOrEditBookmarkBoxBottomSheetViewModel(
    private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
    private val menuBookmarkBoxRepository: MenuBookmarkBoxRepository
) : ViewModel() {

    /**
     * The completion callback starts as a no-op and the target starts as RECIPE; both stay that
     * way until a caller passes a full state to updateUiState.
     */
    private val mutableUiState = MutableStateFlow(
        CreateOrEditBookmarkBoxUiState(
            onCompleteInputNameAndSelectColor = { _, _ -> },
            boxTargetType = BookmarkBoxTargetType.RECIPE
        )
    )

    val uiState = mutableUiState.asStateFlow()

    fun updateUiState(newState: CreateOrEditBookmarkBoxUiState) {
        // Replaces every field, including isBoxNameDuplicated, so a pending duplicate flag is lost
        // unless newState carries it.
        mutableUiState.update { newState }
    }

    fun checkDuplicateName(
        needsCheck: Boolean, boxName: String, boxTargetType: BookmarkBoxTargetType, onDuplicateCheckOk: () -> Unit
    ) {
        // When no check is needed, the callback runs at once on the caller's thread and neither
        // repository is queried.
        if (!needsCheck) { onDuplicateCheckOk(); return }
        viewModelScope.launch {
            val hasDuplicate = when(boxTargetType) {
                BookmarkBoxTargetType.RECIPE ->  recipeBookmarkBoxRepository.checkDuplicateRecipeBookmarkBoxName(boxName)
                BookmarkBoxTargetType.MENU -> menuBookmarkBoxRepository.checkDuplicateMenuBookmarkBoxName(boxName)
            }
            // On a duplicate the callback is never invoked, and the flag stays true until
            // clearDuplicateError or a replacement state.
            if (hasDuplicate) {
                mutableUiState.update { it.copy(isBoxNameDuplicated = true) }
            } else onDuplicateCheckOk()
        }
    }

    fun clearDuplicateError() {
        mutableUiState.update { it.copy(isBoxNameDuplicated = false) }
    }
}
