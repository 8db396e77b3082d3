/*
 * Builds the shopping-list bottom sheet content from the menu state and the pager's current page,
 * where page 0 stands for the whole menu and pages 1 through the recipe count stand for single
 * recipes. When invoked in a column scope, it works out a count, an already-added flag and a
 * singular flag, then hands them with the click callbacks to PlusShoppingListBottomSheet.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import app.menu2.MenuState
import com.google.accompanist.pager.PagerState

/** Provides composable content for shopping list bottom sheet. */
class BottomSheetContentLambda(
    private val menuState: MenuState,
    private val pagerState: PagerState,
    private val menu: Menu,
    private val onAdd: () -> Unit,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val onRecipeSelected: (Recipe) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // Uses the serving count when no shopping count is set; if both are null, the count
            // passed below becomes 1.
            val shoppingNum = menuState.shoppingNum ?: menuState.servings
            // Page 0 asks whether a draft list exists; page n checks recipe n-1, e.g. page 2 looks
            // for the second recipe's id; pages beyond the list give false.
            val isAdded = when (pagerState.currentPage) {
                0 -> menuState.isExistDraftShoppingList
                in 1..menu.orderMenuRecipes.size -> {
                    // The trailing == true turns a missing draft map, a missing "recipe" key or an
                    // absent id into false.
                    menuState.draftShoppingListRecipes?.let {
                        it["recipe"]?.contains(
                            menu.orderMenuRecipes[pagerState.currentPage - 1].recipe.id,
                        )
                    } == true
                }
                else -> false
            }
            val isAllIngredient = pagerState.currentPage == 0
            PlusShoppingListBottomSheet(
                count = shoppingNum ?: 1,
                showMessage = isAdded,
                singular = isAllIngredient,
                counts = menuState.draftShoppingListRecipes,
                onClickPostShoppingList = {
                    when (pagerState.currentPage) {
                        // Uses the same page-to-recipe mapping: a recipe page passes that recipe
                        // to onRecipeSelected, and any other page does nothing.
                        0 -> onBack()
                        in 1..menu.orderMenuRecipes.size -> {
                            onRecipeSelected(menu.orderMenuRecipes[pagerState.currentPage - 1].recipe)
                        }
                    }
                },
                onClickMinus = onAdd,
                onClickPlus = onClose,
            )
        }
    }
}
