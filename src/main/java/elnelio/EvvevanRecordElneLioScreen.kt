/*
 * Builds a screen for picking dishes from history: a scaffold whose top bar carries the title and
 * back action, and whose bottom bar fires the completion callback. Between them, a tab row and a
 * horizontal pager share one pager state, so tapping a tab moves the pager and swiping moves the
 * tab highlight. Each page shows the content for the HistoryTab constant at its index. Selection
 * is not stored here: clicks go out through the callbacks, and the caller passes the checked
 * recipes and menu state back in.
 */
package elnelio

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
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.enums.tabering.evvevan.HistoryTab
import com.lorderel.android.data.model.KinuPhotoGeometry
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import elnelio.EvveVanRecordElneLioRecipes as RecordElneLioRecipes
import androidx.paging.compose.LazyPagingItems
import res.AppStrings
import evvevan.ui.EvveVanRecordElneLioMenusUiState

@ExperimentalPagerApi
@Composable
fun EvvevanRecordElneLioScreen(
    modifier: Modifier = Modifier,
    recipes: LazyPagingItems<HistoryAccessRecipe>,
    checkedRecipe: List<Recipe>,
    recipeGeometry: KinuPhotoGeometry,
    onClickRecipe: (Recipe, Boolean) -> Unit,
    onClickBackIcon: () -> Unit,
    onClickComplete: () -> Unit,
    evveVanRecordElneLioMenusUiState: EvveVanRecordElneLioMenusUiState,
    onClickMenu: (Menu, Boolean) -> Unit
) {



    // Remembered across recompositions and handed to both the tab row and the pager, which keeps
    // them in sync.
    val pagerState = rememberPagerState()
    // Needed because animateScrollToPage is a suspend function and cannot be called from a click
    // lambda directly.
    val coroutineScope = rememberCoroutineScope()
    // Enum declaration order sets both the tab order and the page order, so page index i always
    // matches tabNames[i].
    val tabNames = HistoryTab.values()

    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            EvveVanRecordDishFromListTopBar(
                title = stringResource(
                    AppStrings.record_dish_from_history_title
                ), onClickBackIcon
            )
        },
        bottomBar = { BottomActionBarRes(onClick = onClickComplete) },
    ) { bottomPadding ->
        Column (
            modifier = Modifier.padding(bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EvveVanRecordDishFromListTab(pagerState = pagerState, tabs = tabNames) { index, _ ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }

            // The page count comes from the same array, so every page index is valid for tabNames.
            HorizontalPager(count = tabNames.size, state = pagerState) { page ->
                when (tabNames[page]) {
                    HistoryTab.RECIPE -> {
                        // The checked recipe list is passed alongside the paged items.
                        RecordElneLioRecipes(
                            geometry = recipeGeometry,
                            recipes = recipes,
                            checkedRecipe = checkedRecipe,
                            onClickRecipe = onClickRecipe,
                        )
                    }
                    HistoryTab.MENU -> EvveVanRecordElneLioMenus(
                        evveVanRecordElneLioMenusUiState,
                        onClickMenu = onClickMenu
                    )
                }
            }
        }

    }
}
