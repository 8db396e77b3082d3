/*
 * Builds a menu detail screen in Jetpack Compose. MenuScreen stacks a scrolling list above a
 * bottom bar built from state.menuOptions. MenuContents fills that list, in a fixed order, with
 * cover images, the title, nutrition graphs, an optional note, recipes, foods, servings,
 * ingredients and two action buttons. Rows are chosen by reading Menu, Me and MenuState, and taps
 * are handed back to the caller through the callback parameters. The nutrition data is computed
 * once per composition and shared by the graph header and the graph row.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.enums.MenuType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

import app.menu.ui.renderItems
import app.menu.ui.FoodItem
import app.menu.ui.RecipeCircleGraphs
import app.menu2.MenuState
import app.menu2.NutritionGraphData
import app.menu.composables2.AiRecommendedComment
import app.menu.composables2.PlusShoppingListButton
import app.menu.composables2.SafetyCookingLinkButton
import menu.composables.MenuChangeOkazuOrSpace
import menu.composables.MenuChangeServings
import menu.composables.MenuFoodItems
import menu.composables.MenuImagesCover
import menu.composables.MenuNote
import menu.composables.MenuNutritionCircleGraphHeader
import menu.composables.ingredientItems
import menu.composables.menuRecipeItems
import menu.composables.menuTitle
import menu.composables.postMenuButtonOrSpace
import menu.composables.regularStockItems

@Composable
fun MenuScreen(
    modifier: Modifier,
    menu: Menu,
    menuRecipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,
    me: Me,
    state: MenuState,
    onClickQuestion: () -> Unit,
    onClickShowAllNutrition: () -> Unit,
    onClickRecipeInMenu: (Int) -> Unit,
    onClickFoodInMenu: (Int) -> Unit,
    onClickChangeOkazu: () -> Unit,
    onClickServingDec: () -> Unit,
    onClickServingInc: () -> Unit,
    onClickPlusShoppingListButton: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
    onClickMenuAddBookmark: () -> Unit,
    onSelectBottomBarItem: (Int, FoodItem) -> Unit,
) {
    Column {
        // weight(1f) is applied inside the Column, so the list takes only the height left over and
        // the bottom bar rendered after it keeps its space.
        MenuContents(
            modifier.weight(1f),
            menu,
            menuRecipeGeometry,
            foodGeometry,
            me,
            state,
            onClickQuestion,
            onClickShowAllNutrition,
            onClickRecipeInMenu,
            onClickFoodInMenu,
            onClickChangeOkazu,
            onClickServingDec,
            onClickServingInc,
            onClickPlusShoppingListButton,
            onClickSafetyCookingLinkButton,
            onClickMenuAddBookmark,
        )
        // Bottom bar entries come from state.menuOptions, and a selection is passed straight to
        // onSelectBottomBarItem with its Int and FoodItem arguments.
        renderItems(items = state.menuOptions, onSelectItem = onSelectBottomBarItem)
    }
}

@Composable
private fun MenuContents(
    modifier: Modifier,
    menu: Menu,
    menuRecipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,
    me: Me,
    state: MenuState,
    onClickQuestion: () -> Unit,
    onClickShowAllNutrition: () -> Unit,
    onClickRecipeInMenu: (Int) -> Unit,
    onClickFoodInMenu: (Int) -> Unit,
    onClickChangeOkazu: () -> Unit,
    onClickServingDec: () -> Unit,
    onClickServingInc: () -> Unit,
    onClickPlusShoppingListButton: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
    onClickMenuAddBookmark: () -> Unit,
) {
    // This is not wrapped in remember, so it is recomputed on every recomposition of MenuContents;
    // both the header and RecipeCircleGraphs read this same value.
    val nutritionGraphs = NutritionGraphData.fromMenu(menu, me)
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        item {
            MenuImagesCover(
                Modifier,
                menu,
                state,
                menuRecipeGeometry,
                foodGeometry,
            )
        }
        item {
            menuTitle(title = menu.titleAndCount())
        }
        // The recommendation row exists only for MenuType.AI menus; a null comment is shown as an
        // empty string rather than dropping the row.
        if (state.menuType == MenuType.AI) {
            item {
                AiRecommendedComment(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                    comment = state.aiRecommendedComment ?: ""
                )
            }
        }
        item {
            MenuNutritionCircleGraphHeader(nutritionGraphData = nutritionGraphs, onClickQuestion = onClickQuestion)
        }
        item {
            RecipeCircleGraphs(
                data = nutritionGraphs,
                onAddClick = onClickShowAllNutrition
            )
        }
        // The note row is added only when the note is non-null and not blank, so a whitespace-only
        // note produces no row.
        menu.note?.let { note ->
            if (note.isNotBlank()) {
                item {
                    MenuNote(note = note)
                }
            }
        }
        item {
            postMenuButtonOrSpace(menuType = state.menuType, onClick = onClickMenuAddBookmark)
        }
        // These section rows take prebuilt lambdas from MenuScreenComposables as their item
        // content instead of an inline block.
        item(
            content = MenuScreenComposables.loadingSectionComposable
        )
        item(
            content = MenuScreenComposables.secondSectionComposable
        )
        // These calls sit directly in the list scope, outside item { }, so each one adds its own
        // rows for the recipes and foods.
        menuRecipeItems(menu.orderMenuRecipes, menuRecipeGeometry, onClickRecipeInMenu)
        MenuFoodItems(menu.menuFoods, foodGeometry, onClickFoodInMenu = onClickFoodInMenu)
        item {
            MenuChangeOkazuOrSpace(menuType = state.menuType, onClickChangeOkazu = onClickChangeOkazu)
        }
        item(
            content = MenuScreenComposables.thirdSectionComposable
        )
        item {
            // A null servings count is shown as 1. servingSize counts the distinct items lists
            // across ingredients; for example, lists [a], [a] and [b] give 2.
            MenuChangeServings(
                servings = state.servings ?: 1,
                servingSize = state.ingredients.map { it.items }.distinct().size,
                onClickServingDec = onClickServingDec,
                onClickServingInc = onClickServingInc,
            )
        }
        // This also adds rows directly in the list scope, one set for the ingredients in state.
        ingredientItems(ingredients = state.ingredients)
        // Regular stock rows are added only when the list is non-null and non-empty.
        state.regularStocks.let { regularStocks ->
            if (!regularStocks.isNullOrEmpty()) {
                regularStockItems(regularStocks)
            }
        }
        // ボタン 2つ
        item {
            // Both buttons and their 24, 16 and 34 dp spacers share one item, so they scroll as a
            // single block at the end of the list.
            Spacer(modifier = Modifier.height(24.dp))
            PlusShoppingListButton(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                onClick = onClickPlusShoppingListButton,
            )
            Spacer(modifier = Modifier.height(16.dp))
            SafetyCookingLinkButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp), onClick = onClickSafetyCookingLinkButton)
            Spacer(modifier = Modifier.height(34.dp))
        }
    }
}
