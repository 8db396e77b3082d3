/*
 * Lays out the menu screen body as a full-width column with a tab row above a horizontal pager,
 * both driven by one PagerState. The constructor captures the screen data and click callbacks
 * once, and each invoke call reuses them. Every composed page gets its own NewMenuPageRenderer,
 * which receives all of these values except the tab titles and onSheetStateChanged. Alongside the
 * layout, a LaunchedEffect runs a SheetStateObserverCoroutine built from the pager state, the
 * scaffold state and onSheetStateChanged. Tab taps go to a PageChangeHandler built from
 * onTapMenuScreen, the coroutine scope and the pager state.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.menu2.MenuState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.CoroutineScope
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/** Main content of the Scaffold — tab row + horizontal pager. */
@OptIn(ExperimentalPagerApi::class)
internal class NewMenuScaffoldContent(
  private val pagerState: PagerState,
  private val scaffoldState: BottomSheetScaffoldState,
  private val onSheetStateChanged: (Int) -> Unit,
  private val items: List<String>,
  private val onTapMenuScreen: () -> Unit,
  private val coroutineScope: CoroutineScope,
  private val menu: Menu,
  private val geometry: KinuPhotoGeometry,
  private val secondaryGeometry: KinuPhotoGeometry,
  private val me: Me,
  private val menuState: MenuState,
  private val onClickQuestion: () -> Unit,
  private val onClickChangeOkazu: () -> Unit,
  private val onClickServingDec: () -> Unit,
  private val onClickServingInc: () -> Unit,
  private val onClickSafetyCookingLinkButton: () -> Unit,
  private val onClickMenuAddBookmark: () -> Unit,
  private val context: Context,
  private val onClickSnackbarAction: () -> Unit,
  private val recipeList: List<NutrientType>,
  private val onClickShare: (Recipe) -> Unit,
  private val onClickShowAllNutrition: (Recipe) -> Unit,
  private val onClickRecipeServingDec: (Recipe) -> Unit,
  private val onClickRecipeServingInc: (Recipe) -> Unit,
  private val onClickRecipeUnit: () -> Unit,
  private val onClickRecipeGram: () -> Unit,
  private val onClickRecipeBookmark: (MenuRecipe) -> Unit,
  private val onClickShowFoodAllNutrition: (MenuFood) -> Unit,
  private val navController: NavController,
  private val args: NewMenuFragmentArgs,
  private val onClickDeleteMenu: () -> Unit,
  private val onClickTaberingMenu: () -> Unit,
  private val onClickRecipeBrateRen: (Int) -> Unit,
  private val onClickTaberingRecipe: (Recipe) -> Unit,
  private val onClickFoodraftMenu: (MenuFood) -> Unit,
  private val onClickTaberingFood: (MenuFood) -> Unit,
) {
  // Must be called from composition with the scaffold's content padding. That padding is applied
  // to the whole column, so the tabs and the pager both stay inside the area the scaffold
  // reserves.
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // The effect is keyed on pagerState only. The observer coroutine starts when this content
    // enters composition and is cancelled when it leaves. It restarts only when a different
    // PagerState instance is passed. A new scaffoldState or onSheetStateChanged with the same
    // pagerState leaves the old coroutine running with the values it captured at launch.
    LaunchedEffect(
      pagerState,
      block = { SheetStateObserverCoroutine(pagerState, scaffoldState, onSheetStateChanged)() },
    )

    // The column is aligned top and start, so the tab row sits directly above the pager.
    Column(
      modifier = Modifier.fillMaxWidth().padding(paddingValues),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // onClick is a bound reference to invoke on a PageChangeHandler that is recreated on every
      // recomposition. The tab row receives the same pagerState instance as the pager below, so
      // both read and change one shared state.
      NewMenuScreenTab(
        tabTitles = items,
        pagerState = pagerState,
        onClick = PageChangeHandler(onTapMenuScreen, coroutineScope, pagerState)::invoke,
      )

      // The page count equals items.size, so each title maps to one page by index. With three
      // titles, page runs from 0 to 2. An empty items list gives a pager with no pages, and no
      // renderer is ever built.
      HorizontalPager(count = items.size, state = pagerState) { page ->
        val renderer = NewMenuPageRenderer(
          menu = menu,
          recipeGeometry = geometry,
          foodGeometry = secondaryGeometry,
          me = me,
          menuState = menuState,
          onClickQuestion = onClickQuestion,
          onClickChangeOkazu = onClickChangeOkazu,
          onClickServingDec = onClickServingDec,
          onClickServingInc = onClickServingInc,
          onClickSafetyCookingLinkButton = onClickSafetyCookingLinkButton,
          onClickMenuAddBookmark = onClickMenuAddBookmark,
          context = context,
          onClickSnackbarAction = onClickSnackbarAction,
          recipeList = recipeList,
          onClickShare = onClickShare,
          onClickShowAllNutrition = onClickShowAllNutrition,
          onClickRecipeServingDec = onClickRecipeServingDec,
          onClickRecipeServingInc = onClickRecipeServingInc,
          onClickRecipeUnit = onClickRecipeUnit,
          onClickRecipeGram = onClickRecipeGram,
          onClickRecipeBookmark = onClickRecipeBookmark,
          onClickShowFoodAllNutrition = onClickShowFoodAllNutrition,
          onTapMenuScreen = onTapMenuScreen,
          scope = coroutineScope,
          scaffoldState = scaffoldState,
          navController = navController,
          navArgs = args,
          pagerState = pagerState,
          onClickDeleteMenu = onClickDeleteMenu,
          onClickTaberingMenu = onClickTaberingMenu,
          onClickRecipeBrateRen = onClickRecipeBrateRen,
          onClickTaberingRecipe = onClickTaberingRecipe,
          onClickFoodraftMenu = onClickFoodraftMenu,
          onClickTaberingFood = onClickTaberingFood,
        )
        // Passes the pager's scope receiver (this) together with the page index, so the renderer
        // decides what the page at that index shows.
        renderer.renderPage(this, page)
      }
    }
  }
}
