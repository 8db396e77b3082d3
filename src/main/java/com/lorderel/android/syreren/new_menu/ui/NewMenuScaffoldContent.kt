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
  private val onAddClick: () -> Unit,
  private val coroutineScope: CoroutineScope,
  private val menu: Menu,
  private val geometry: KinuPhotoGeometry,
  private val secondaryGeometry: KinuPhotoGeometry,
  private val me: Me,
  private val menuState: MenuState,
  private val onAction2: () -> Unit,
  private val onAction3: () -> Unit,
  private val onAction4: () -> Unit,
  private val onAction5: () -> Unit,
  private val onAction6: () -> Unit,
  private val onAction7: () -> Unit,
  private val context: Context,
  private val onAction8: () -> Unit,
  private val recipeList: List<NutrientType>,
  private val onItemClick: (Recipe) -> Unit,
  private val onItemSelect: (Recipe) -> Unit,
  private val onItemDelete: (Recipe) -> Unit,
  private val onItemEdit: (Recipe) -> Unit,
  private val onAction13: () -> Unit,
  private val onAction14: () -> Unit,
  private val onItemSave: (MenuRecipe) -> Unit,
  private val onQuantityChange: (MenuFood) -> Unit,
  private val navController: NavController,
  private val args: NewMenuFragmentArgs,
  private val onAction17: () -> Unit,
  private val onAction18: () -> Unit,
  private val onAction19: (Int) -> Unit,
  private val onAction20: (Recipe) -> Unit,
  private val onAction21: (MenuFood) -> Unit,
  private val onAction22: (MenuFood) -> Unit,
) {
  // Holds every argument as a field so the content can be called like a composable function with
  // only the Scaffold padding.
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // The effect is keyed on pagerState alone, so it restarts only when a new PagerState instance
    // arrives. Until then the running block keeps the scaffoldState and callback it was first
    // built with, even if recompositions pass different ones.
    LaunchedEffect(
      pagerState,
      block = { SheetStateObserverCoroutine(pagerState, scaffoldState, onSheetStateChanged)() },
    )

    // Applying the Scaffold's paddingValues keeps the tab row and pages clear of the areas the
    // Scaffold reserves.
    Column(
      modifier = Modifier.fillMaxWidth().padding(paddingValues),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Tabs and pager share one pagerState and one items list, so a tab click and a swipe move
      // the same state.
      NewMenuScreenTab(
        tabTitles = items,
        pagerState = pagerState,
        onClick = PageChangeHandler(onAddClick, coroutineScope, pagerState)::invoke,
      )

      // The page count comes from items, the list the tabs are drawn from. An empty list yields no
      // pages.
      HorizontalPager(count = items.size, state = pagerState) { page ->
        val renderer = NewMenuPageRenderer(
          menu = menu,
          recipeGeometry = geometry,
          foodGeometry = secondaryGeometry,
          me = me,
          menuState = menuState,
          onMenuDetail = onAction2,
          onAddMenu = onAction3,
          onEditMenu = onAction4,
          onDeleteMenu = onAction5,
          onShareMenu = onAction6,
          onSwipeCoach = onAction7,
          context = context,
          onFreemiumLimit = onAction8,
          recipeList = recipeList,
          onRecipeDetailClick = onItemClick,
          onRecipeServingsChange = onItemSelect,
          onRecipeMemoChange = onItemDelete,
          onRecipeTagChange = onItemEdit,
          onRecipeEditClick = onAction13,
          onRecipeDeleteClick = onAction14,
          onRecipeSelect = onItemSave,
          onFoodSelect = onQuantityChange,
          onBottomSheetCancel = onAddClick,
          scope = coroutineScope,
          scaffoldState = scaffoldState,
          navController = navController,
          navArgs = args,
          pagerState = pagerState,
          onItemAdd = onAction17,
          onItemRemove = onAction18,
          onRecipeItemClick = onAction19,
          onFoodItemClick = onAction20,
          onMenuItemClick = onAction21,
          onMenuItemDetail = onAction22,
        )
        // A fresh renderer is built for each page on each composition. The pager scope is passed
        // so the page can use it; page lies in 0 until items.size.
        renderer.renderPage(this, page)
      }
    }
  }
}
