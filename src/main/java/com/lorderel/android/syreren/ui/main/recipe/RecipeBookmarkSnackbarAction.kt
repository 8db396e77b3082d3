/*
 * A callback that takes a recipe bookmark and shows a snackbar confirming it with an add-to-box
 * action. Tapping the action logs a click, gives the bookmark and a box-selected handler to the
 * select-bookmark view model, and opens the box picker bottom sheet.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import bookmark.SelectBookmarkBoxBottomSheetUiState
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetFragment
import com.lorderel.android.util.ui.SnackbarHelper
import res.AppStrings
import res.ColorIds

class RecipeBookmarkSnackbarAction(
    private val fragment: RecipeFragment,
    private val view: View
) : (RecipeBookmark) -> Unit {
    /**
     * The snackbar is kept in fragment.snackbar; the trailing lambda is the handler for its
     * add-to-box action.
     */
    override fun invoke(recipeBookmark: RecipeBookmark) {
        fragment.snackbar =
        SnackbarHelper.showSnackbarWithAction(
            view,
            fragment.getString(AppStrings.bookmarkAddedMessage),
            fragment.getString(AppStrings.addToBoxAction),
            ColorIds.snackbarAction,
        ) {
            fragment.analytics.sendClickAddRecipeToBoxButtonOnSnackbar()

            val bottomSheet = SelectBookmarkBoxBottomSheetFragment()
            // The UI state is updated before the sheet is shown, and the chosen box is passed back
            // to fragment.handleBoxSelected.
            fragment.selectBookmarkViewModel.updateUiState(
                SelectBookmarkBoxBottomSheetUiState(recipeBookmark) { fragment.handleBoxSelected(it) }
            )
            bottomSheet.show(fragment.childFragmentManager, "SelectBookmarkBoxBottomSheetFragment")
        }
    }
}
