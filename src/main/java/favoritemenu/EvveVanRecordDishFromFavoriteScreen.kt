/*
 * Shows a two-tab screen for picking favorite recipes and menus, with a back action in the top bar
 * and a complete action in the bottom bar. The tab row and the horizontal pager share one pager
 * state, so both work from the same current page. A tap on a tab launches a coroutine that scrolls
 * the pager to that page. Each page draws content for the FavoriteTab entry at its index. Checked
 * items and search queries are held by the caller: this composable only passes lists down and
 * hands clicks and query changes back through the callbacks.
 */
package favoritemenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.recordtab.EvveVanRecordDishFromListTab
import app.recordtab.EvveVanRecordDishFromListTopBar
import app.ui.common2.BottomActionBarRes
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.enums.tabering.evvevan.FavoriteTab
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.launch
import res.AppStrings

/**
 * Each pair of recipe and menu parameters goes to one page only: the recipe set feeds the RECIPE
 * page and the menu set feeds the MENU page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun EvveVanRecordDishFromFavoriteScreen(
    recipes: LazyPagingItems<RecipeBookmark>,
    checkedRecipe: List<Recipe>,
    recipeGeometry: KinuPhotoGeometry,
    onClickRecipe: (RecipeSimple, Boolean) -> Unit,
    onRecipeQueryChanged: (String) -> Unit,
    menus: LazyPagingItems<Menu>,
    checkedMenu: List<Menu>,
    menuGeometry: KinuPhotoGeometry,
    onClickMenu: (Menu, Boolean) -> Unit,
    onMenuQueryChanged: (String) -> Unit,
    onClickBackIcon: () -> Unit,
    onClickComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions so the current page survives redraws.
    val pagerState = rememberPagerState()
    // Needed because scrollToPage is a suspend function and cannot run directly inside a click
    // handler; the scope is cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The enum's declaration order sets both the tab order and the page order.
    val tabItems = FavoriteTab.values()
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            EvveVanRecordDishFromListTopBar(
                stringResource(AppStrings.favorite_screen_title),
                onClickBackIcon =  onClickBackIcon
            )
        },
        bottomBar = {
            BottomActionBarRes(
                onClick = onClickComplete
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement =  Arrangement.Top,
                horizontalAlignment =  Alignment.Start
            ) {
                // The click handler uses only the page index and ignores the tab value it
                // receives.
                EvveVanRecordDishFromListTab(
                    pagerState = pagerState,
                    tabs = tabItems,
                    onClick = { pageIndex, historyTab ->
                        coroutineScope.launch{
                            // Jumps straight to the page without an animated scroll.
                            pagerState.scrollToPage(pageIndex)
                        }
                    }
                )
                // The page count comes from the tab array, so page i always shows the content for
                // tabItems[i].
                HorizontalPager(
                    count = tabItems.size,
                    state = pagerState
                ) { page ->
                    when(tabItems[page]){
                        FavoriteTab.RECIPE -> EvveVanRecordDishFromFavoriteRecipes(
                            geometry = recipeGeometry,
                            recipes = recipes,
                            checkedRecipe = checkedRecipe,
                            onClickRecipe = onClickRecipe,
                            onQueryChanged = onRecipeQueryChanged
                        )
                        FavoriteTab.MENU -> FavoriteMenuContent(
                            geometry = menuGeometry,
                            menus = menus,
                            checkedMenu = checkedMenu,
                            onClickMenu = onClickMenu,
                            onQueryChanged = onMenuQueryChanged
                        )
                    }
                }
            }
        }
    )

}
