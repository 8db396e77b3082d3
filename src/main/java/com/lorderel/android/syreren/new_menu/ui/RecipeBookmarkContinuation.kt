/*
 * Applies a bookmark response to the menu state: the entry for the response's recipe gets its
 * bookmark id, is marked, and its count rises by one.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.RecipeBookmarkResponse

internal suspend fun applyBookmarkResponse(
    bookmarkResponse: RecipeBookmarkResponse,
    list: List<MenuViewModel.MenuRecipeBookmarks>?,
    model: MenuViewModel,
): Boolean =
    bookmarkResponse.run {
        recipeBookmark.run {
            val newList = list?.map {
                // For example, with recipe_id 12 and id 90, only entry 12 gets recipeBookmarkId
                // 90.
                if (it.recipeId == recipe_id) {
                    it.copy(
                        recipeBookmarkId = id,
                        isMarked = true,
                        bookmarkCount = it.bookmarkCount + 1
                    )
                } else {
                    it
                }
            }
            // A null list keeps the current menuUiState.
            newList?.let {
                model.menuUiState.value = model.menuUiState.value?.copy(
                    recipeBookmarks = it
                )
            }
            // The result is always true, whether or not the list was null.
            true
        }
    }
