/*
 * Renders one menu recipe as a scrolling page above a bottom bar with a bookmark control.
 * MenuRecipeScreen passes the recipe, geometry, user, MenuState and click callbacks straight to
 * MenuRecipeContents, then looks up the recipe's bookmark in the same state to drive the bar.
 * MenuRecipeContents builds a single LazyColumn whose sections follow a fixed order: overview,
 * nutrition, ingredient controls and items, shopping and safety buttons, preparation steps, steps,
 * RecipeDekiagari, and author. No state is held here, and every user action is forwarded to the
 * caller's lambdas.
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.menu.ui.MenuRecipeBottomBar
import app.menu.ui.FoodItem
import com.lorderel.android.data.enums.NutrientType as RecipeFeeCalFatProNut
import app.menu2.MenuState
import app.menu2.NutritionGraphData
import app.recipe.ui.ingredientsHeader
import app.recipe.ui.recipeOverview
import app.ui.recipe.RecipeDekiagari
import app.ui.recipe.RecipeDivider
import app.ui.recipe.addIngredientItems
import app.ui.recipe.RecipeNutritions
import app.ui.recipe.addPreSteps
import app.ui.recipe.addSteps
import app.menu.composables2.PlusShoppingListButton
import app.menu.composables2.SafetyCookingLinkButton
import recipe.ui.RecipeAuthor
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/**
 * Each item block becomes one lazily composed list entry, so the spacers and dividers grouped with
 * a component scroll together with it, and the order of blocks is the on-screen order.
 */
@Composable
private fun MenuRecipeContents(
    modifier: Modifier,
    menuRecipe: MenuRecipe,
    geometry: KinuPhotoGeometry,
    me: Me,
    recipeCoverNutritions: List<RecipeFeeCalFatProNut>,
    state: MenuState,
    horizontalPadding: Dp = 0.dp,
    onClickShare: (Recipe) -> Unit,
    onClickShowAllNutrition: (Recipe) -> Unit,
    onClickServingDec: (Recipe) -> Unit,
    onClickServingInc: (Recipe) -> Unit,
    onClickUnit: () -> Unit,
    onClickGram: () -> Unit,
    onClickPlusShoppingListButton: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit
) {
    val recipe = menuRecipe.recipe
    // The graph data depends on both the recipe and the user. It is not remembered, so it is
    // derived again on every recomposition of this function.
    val nutritionGraphs = NutritionGraphData.fromRecipe(recipe, me)

    // The caller's modifier carries the Column weight, so the list fills whatever height the
    // bottom bar leaves.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
    ) {
        item {
            recipeOverview(
                recipe = recipe,
                geometry = geometry,
                recipeCoverNutritions = recipeCoverNutritions,
                onClickShare = onClickShare
            )
            RecipeDivider()
        }
        item {
            RecipeNutritions(
                recipe = recipe,
                nutritionGraphData = nutritionGraphs,
                onClickShowAllNutrition = onClickShowAllNutrition
            )
        }

        // 食材の分量調整UI
        item {
            Spacer(modifier = Modifier.height(24.dp))
            // The serving and unit controls read the same MenuState that the ingredient entries
            // below receive, so when the caller updates that state after these callbacks, both
            // sections reflect the change.
            ingredientsHeader(
                recipe = recipe,
                state = state,
                onClickServingDec = onClickServingDec,
                onClickServingInc = onClickServingInc,
                onClickUnit = onClickUnit,
                onClickGram = onClickGram
            )
            // This spacer closes the entry. The ingredient rows come from addIngredientItems,
            // which is called outside any item block and therefore adds its own entries to the
            // list.
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Ingredients
        addIngredientItems(
            state = state,
            recipe = recipe
        )

        item {
            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons only report the click, and the caller decides what each one does.
            PlusShoppingListButton(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                onClick = onClickPlusShoppingListButton
            )
            Spacer(modifier = Modifier.height(16.dp))
            SafetyCookingLinkButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                onClick = onClickSafetyCookingLinkButton
            )
            Spacer(modifier = Modifier.height(34.dp))
            RecipeDivider()
        }

        // 準備工程
        if (!recipe.pre_steps.isNullOrEmpty()) {
            // This section is emitted only when pre_steps is non-null and non-empty; both a null
            // and an empty list skip it entirely.
            addPreSteps(
                preSteps = recipe.pre_steps ?: emptyList()
            )
        }

        // 作り方
        if (!recipe.steps.isNullOrEmpty()) {
            // Steps follow the same rule: a null or empty list adds no entries.
            addSteps(
                steps = recipe.steps ?: emptyList()
            )
        }

        item {
            // This uses the same geometry passed to the overview, so both photo areas share one
            // layout.
            RecipeDekiagari(
                title = recipe.title,
                photoUrls = recipe.photo_urls,
                menuRecipeGeometry = geometry
            )
        }

        item {
            Spacer(modifier = Modifier.height(40.dp))
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The author entry exists only when recipe_author is non-null, and the trailing spacer
        // entry is added in either case.
        if (recipe.recipe_author != null) {
            item {
                RecipeAuthor(
                    recipe = recipe
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Lays out the contents and the bottom bar in one Column, and adds the bookmark lookup and the
 * bottom-bar callbacks on top of what the contents take.
 */
@Composable
fun MenuRecipeScreen(
    modifier: Modifier,
    menuRecipe: MenuRecipe,
    menuRecipeGeometry: KinuPhotoGeometry,
    me: Me,
    recipeCoverNutritions: List<RecipeFeeCalFatProNut>,
    state: MenuState,
    onClickShare: (Recipe) -> Unit,
    onClickShowAllNutrition: (Recipe) -> Unit,
    onClickServingDec: (Recipe) -> Unit,
    onClickServingInc: (Recipe) -> Unit,
    onClickUnit: () -> Unit,
    onClickGram: () -> Unit,
    onClickPlusShoppingListButton: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
    onSelectBottomBarItem: (position: Int, bottomAppBarItemType: FoodItem) -> Unit,
    onClickRecipeBookmark: (MenuRecipe) -> Unit
) {
    val recipe = menuRecipe.recipe

    Column {
        MenuRecipeContents(
            modifier = modifier.weight(1f),
            menuRecipe = menuRecipe,
            geometry = menuRecipeGeometry,
            me = me,
            recipeCoverNutritions = recipeCoverNutritions,
            state = state,
            onClickShare = onClickShare,
            onClickShowAllNutrition = onClickShowAllNutrition,
            onClickServingDec = onClickServingDec,
            onClickServingInc = onClickServingInc,
            onClickUnit = onClickUnit,
            onClickGram = onClickGram,
            onClickPlusShoppingListButton = onClickPlusShoppingListButton,
            onClickSafetyCookingLinkButton = onClickSafetyCookingLinkButton
        )

        // The bookmark is the first entry whose recipeId matches the recipe's id. With no match,
        // for example an empty recipeBookmarks list, the bar shows isFavorite false and
        // favoriteCount 0.
        val recipeBookmark = state.recipeBookmarks.firstOrNull {
            it.recipeId == recipe.id
        }

        // The bookmark lambda hands the whole MenuRecipe to the caller, not only its Recipe.
        MenuRecipeBottomBar(
            isFavorite = recipeBookmark?.isMarked ?: false,
            favoriteCount = recipeBookmark?.bookmarkCount ?: 0,
            onSelectItem = onSelectBottomBarItem,
            onClickRecipeBookmark = {
                onClickRecipeBookmark(menuRecipe)
            }
        )
    }
}
