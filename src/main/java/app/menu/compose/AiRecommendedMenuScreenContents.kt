/*
 * Builds the menu detail screen as one scrolling LazyColumn whose rows appear in the order they
 * are declared: cover images, title, an optional AI comment, nutrition graphs, an optional note,
 * the recipes and foods, a servings control, ingredients, optional regular stocks and a closing
 * link button. The caller owns all data and state and passes them in; every user action is sent
 * back through a callback, and recipe and food clicks also pass an Int. Nutrition graph data is
 * derived once per composition and shared by two rows.
 */
package app.menu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.compose.MenuScreenComposables.menuFirstLambda
import app.menu.compose.MenuScreenComposables.menuSecondLambda
import app.menu.compose.MenuScreenComposables.menuThirdLambda
import app.menu.compose.MenuScreenComposables.menuSpacer250Lambda
import app.menu.composables2.AiRecommendedComment
import app.menu.composables2.SafetyCookingLinkButton
import app.menu.ui.RecipeCircleGraphs
import app.menu2.MenuState
import app.menu2.NutritionGraphData
import com.lorderel.android.data.enums.MenuType
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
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
fun AiRecommendedMenuScreenContents(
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
    onClickSafetyCookingLinkButton: () -> Unit,
    onClickPostMenu: () -> Unit,
) {
    // This is not wrapped in remember, so it is recomputed on each recomposition; the header row
    // and the graph row below both read this same value.
    val nutritionGraphs = NutritionGraphData.fromMenu(menu, me)
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        item {
            MenuImagesCover(
                menu = menu,
                state = state,
                menuRecipeGeometry = menuRecipeGeometry,
                foodGeometry = foodGeometry,
            )
        }
        item {
            menuTitle(title = menu.displayTitle)
        }

        // The row exists only for MenuType.AI. When aiRecommendedComment is null, the row is still
        // added and shows an empty string.
        if (state.menuType == MenuType.AI) {
            item {
                AiRecommendedComment(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                    comment = state.aiRecommendedComment ?: "",
                )
            }
        }
        item {
            MenuNutritionCircleGraphHeader(
                nutritionGraphData = nutritionGraphs,
                onClickQuestion = onClickQuestion,
            )
        }
        item {
            RecipeCircleGraphs(nutritionGraphs, onClickShowAllNutrition)
        }
        // The note is copied to a local so the null check can smart-cast it. A null, empty or
        // whitespace-only note adds no row.
        val note = menu.note
        if (note != null && note.isNotBlank()) {
            item {
                MenuNote(note = note)
            }
        }

        // The row is always added, whatever the menu type, and the menu type and post callback are
        // passed through to it.
        item {
            postMenuButtonOrSpace(state.menuType, onClickPostMenu)
        }

        // These shared content lambdas come from MenuScreenComposables and are passed as item
        // content as they stand.
        item(
            content = menuFirstLambda
        )

        item(
            content = menuSecondLambda
        )

        // This call and the next run directly on the list scope rather than inside item, so each
        // may add any number of rows.
        menuRecipeItems(
            menuRecipes = menu.orderMenuRecipes,
            menuRecipeGeometry = menuRecipeGeometry,
            onClickRecipeInMenu = onClickRecipeInMenu,
        )

        MenuFoodItems(
            menuFoods = menu.menuFoods,
            foodGeometry = foodGeometry,
            onClickFoodInMenu = onClickFoodInMenu,
        )

        item {
            MenuChangeOkazuOrSpace(
                menuType = state.menuType,
                onClickChangeOkazu = onClickChangeOkazu,
            )
        }

        item(
            content = menuThirdLambda
        )

        item {
            MenuChangeServings(
                servings = state.servings ?: 1,
                servingSize = state.ingredients.map { it.items }.flatten().size,
                onClickServingDec = onClickServingDec,
                onClickServingInc = onClickServingInc,
            )
        }

        ingredientItems(ingredients = state.ingredients)

        val regularStocks = state.regularStocks
        // Stocks that are null or empty add no rows.
        if (regularStocks != null && regularStocks.isNotEmpty()) {
            regularStockItems(regularStocks = regularStocks)
        }

        // The gap and the button share one item, so they enter and leave the viewport together.
        item {
            Spacer(Modifier.height(24.dp))
            SafetyCookingLinkButton(
                onClick = onClickSafetyCookingLinkButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 0.dp),
            )
        }
        // This is the final item, so any row added after it would appear below it.
        item(
            content = menuSpacer250Lambda
        )
    }
}
