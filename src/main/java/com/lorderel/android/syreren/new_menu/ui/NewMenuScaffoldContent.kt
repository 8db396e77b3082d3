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

/** Main content of the Scaffold — tab row + horizontal pager. */
@OptIn(ExperimentalPagerApi::class)
internal class NewMenuScaffoldContent(
  private val pagerState: PagerState,
  private val scaffoldState: BottomSheetScaffoldState,
  private val onSheetStateChanged: (Any?) -> Unit,
  private val selectedIndex: Int,
  private val tabCount: Int,
  private val items: List<Any?>,
  private val onAddClick: () -> Unit,
  private val coroutineScope: CoroutineScope,
  private val menu: Menu?,
  private val geometry: KinuPhotoGeometry?,
  private val secondaryGeometry: KinuPhotoGeometry?,
  private val me: Me?,
  private val menuState: MenuState,
  private val onAction2: () -> Unit,
  private val onAction3: () -> Unit,
  private val onAction4: () -> Unit,
  private val onAction5: () -> Unit,
  private val onAction6: () -> Unit,
  private val onAction7: () -> Unit,
  private val sectionIndex: Int,
  private val context: Context,
  private val onAction8: () -> Unit,
  private val recipeList: List<Any?>,
  private val onItemClick: (Any?) -> Unit,
  private val onItemSelect: (String) -> Unit,
  private val onItemDelete: (String) -> Unit,
  private val onItemEdit: (Any?) -> Unit,
  private val onAction13: () -> Unit,
  private val onAction14: () -> Unit,
  private val onItemSave: (Any?) -> Unit,
  private val quantity: Int,
  private val onQuantityChange: (String) -> Unit,
  private val navController: NavController,
  private val args: NewMenuFragmentArgs,
  private val onAction17: () -> Unit,
  private val onAction18: () -> Unit,
  private val onAction19: (Any?) -> Unit,
  private val onAction20: (Any?) -> Unit,
  private val onAction21: (Any?) -> Unit,
  private val onAction22: (Any?) -> Unit,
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
      SheetStateObserverCoroutine(pagerState, scaffoldState, onSheetStateChanged),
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
        items = items,
        pagerState = pagerState,
        onTabClick = PageChangeHandler(onAddClick, coroutineScope, pagerState),
      )

      // The page count comes from items, the list the tabs are drawn from. An empty list yields no
      // pages.
      HorizontalPager(count = items.size, state = pagerState) { page ->
        val renderer = NewMenuPageRenderer(
          menu = menu,
          geometry = geometry,
          secondaryGeometry = secondaryGeometry,
          me = me,
          menuState = menuState,
          onAction2 = onAction2,
          onAction3 = onAction3,
          onAction4 = onAction4,
          onAction5 = onAction5,
          onAction6 = onAction6,
          onAction7 = onAction7,
          sectionIndex = sectionIndex,
          selectedIndex = selectedIndex,
          context = context,
          onAction8 = onAction8,
          tabCount = tabCount,
          recipeList = recipeList,
          onItemClick = onItemClick,
          onItemSelect = onItemSelect,
          onItemDelete = onItemDelete,
          onItemEdit = onItemEdit,
          onAction13 = onAction13,
          onAction14 = onAction14,
          onItemSave = onItemSave,
          quantity = quantity,
          onQuantityChange = onQuantityChange,
          onAddClick = onAddClick,
          coroutineScope = coroutineScope,
          scaffoldState = scaffoldState,
          navController = navController,
          args = args,
          pagerState = pagerState,
          onAction17 = onAction17,
          onAction18 = onAction18,
          onAction19 = onAction19,
          onAction20 = onAction20,
          onAction21 = onAction21,
          onAction22 = onAction22,
        )
        // A fresh renderer is built for each page on each composition. The pager scope is passed
        // so the page can use it; page lies in 0 until items.size.
        renderer.renderPage(this, page)
      }
    }
  }
}
