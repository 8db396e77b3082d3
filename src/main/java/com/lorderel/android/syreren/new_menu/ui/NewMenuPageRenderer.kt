/*
 * Composes one page of a horizontal pager for a single menu. Page 0 shows the whole menu, the next
 * pages show each ordered recipe in turn, and the later pages show the menu's foods. The class
 * keeps the menu, user, geometries, state and many click callbacks for the whole time the renderer
 * is used. renderPage picks a screen by page index and builds action objects from those callbacks
 * together with the shared coroutine scope, scaffold state and pager state. Bottom sheet expand
 * and collapse run as coroutines launched on that scope.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import res.DimenIds
import app.menu2.MenuState
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.lorderel.android.data.model.MenuFood as MenuItem
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe

/**
 * Every constructor value is a read-only property and none is reassigned, so each page it renders
 * uses the same menu and callbacks.
 */
class NewMenuPageRenderer(
    private val menu: Menu,
    private val recipeGeometry: KinuPhotoGeometry,
    private val foodGeometry: KinuPhotoGeometry,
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
    private val onTapMenuScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val navController: NavController,
    private val navArgs: NewMenuFragmentArgs,
    private val pagerState: PagerState,
    private val onClickDeleteMenu: () -> Unit,
    private val onClickTaberingMenu: () -> Unit,
    private val onClickRecipeBrateRen: (Int) -> Unit,
    private val onClickTaberingRecipe: (Recipe) -> Unit,
    private val onClickFoodraftMenu: (MenuItem) -> Unit,
    private val onClickTaberingFood: (MenuItem) -> Unit
) {

    @Composable
    fun renderPage(pagerScope: PagerScope, page: Int) {
        when {
            page == 0 -> {
                // With a constant key, Compose keeps the same pointer-input coroutine across
                // recompositions. It restarts only when the key changes, so the handler keeps the
                // values it captured when it started.
                val menuModifier = Modifier.pointerInput("menuBottomSheetCancel") {
                    TapGestureDetectorCoroutine(onTapMenuScreen, scope, scaffoldState).invoke(this)
                }
                val openMenu = OpenMenuAction(
                    navController,
                    context,
                    menu,
                    navArgs
                )
                val scrollToItem = ScrollToItemAction(scope, pagerState)
                val scrollToMenuItem = ScrollToMenuItemAction(scope, pagerState, menu)
                // bottomSheetState.expand() is a suspend function, so it has to be launched on the
                // scope rather than called directly from the click lambda.
                val expand: () -> Unit = { scope.launch { scaffoldState.bottomSheetState.expand() } }
                // Returns the same lambda instance across recompositions until onClickMenuAddBookmark
                // changes.
                val swipeCoach = remember(onClickMenuAddBookmark) { { onClickMenuAddBookmark() } }
                // Bundles the bookmark, change, delete and menu callbacks with the scope and
                // scaffold state, so MenuScreen gets one object for item actions.
                val itemActions = MenuItemActionDispatcher(
                    onClickMenuAddBookmark,
                    onClickChangeOkazu,
                    scope,
                    onClickDeleteMenu,
                    onClickTaberingMenu,
                    scaffoldState
                )
                MenuScreen(
                    menuModifier,
                    menu,
                    recipeGeometry,
                    foodGeometry,
                    me,
                    menuState,
                    onClickQuestion,
                    openMenu,
                    scrollToItem,
                    scrollToMenuItem,
                    onClickChangeOkazu,
                    onClickServingDec,
                    onClickServingInc,
                    expand,
                    onClickSafetyCookingLinkButton,
                    swipeCoach,
                    itemActions
                )
            }

            // When the menu has no ordered recipes, this range is 1..0 and is empty, so every page
            // after 0 falls through to the food branch.
            page in 1..menu.orderMenuRecipes.size -> {
                val recipePosition = page - 1
                val orderMenuRecipes = menu.orderMenuRecipes

                // Takes the recipe id and the user's freemium flag. When viewing is not allowed,
                // the limit screen replaces the recipe, and its membership button reuses the
                // snackbar action callback.
                if (!me.canViewRecipe(
                        orderMenuRecipes[recipePosition].recipe.id,
                        me.isFreemium()
                    )
                ) {
                    // The limit screen's geometry sets only a height, taken from the recipe photo
                    // dimension resource, and leaves the other builder values at their defaults.
                    FreemiumLimitRecipeScreen(
                        recipe = orderMenuRecipes[recipePosition].recipe,
                        geometry = KinuPhotoGeometry.Builder()
                            .height(context.resources.getDimension(DimenIds.recipePhotoHeight))
                            .build(),
                        onClickMembershipButton = onClickSnackbarAction,
                    )
                } else {
                    val recipeModifier =
                        Modifier.pointerInput("recipeBottomSheetCancel_$page") {
                            // A single tap collapses the bottom sheet. A press, double tap and
                            // long press each hand the scope and scaffold state to their own
                            // callback objects.
                            detectTapGestures(
                                onDoubleTap = DoubleTapCallback(scope, scaffoldState),
                                onLongPress = LongPressCallback(scope, scaffoldState),
                                onPress = { scope.launch(block = TapCollapseCoroutine(scaffoldState)) },
                                onTap = { scope.launch { scaffoldState.bottomSheetState.collapse() } }
                            )
                        }
                    // This looks up the same element the permission check used, so the screen
                    // shows the recipe that was checked.
                    val recipe = orderMenuRecipes[recipePosition]
                    val expand: () -> Unit =
                        { scope.launch { scaffoldState.bottomSheetState.expand() } }
                    // Receives the page number rather than recipePosition, together with the menu,
                    // so the handler works from the pager index.
                    val recipeItemClick = MenuItemClickHandler(
                        onClickRecipeBrateRen,
                        page,
                        scope,
                        onClickTaberingRecipe,
                        menu,
                        scaffoldState
                    )
                    MenuRecipeScreen(
                        recipeModifier,
                        recipe,
                        recipeGeometry,
                        me,
                        recipeList,
                        menuState,
                        onClickShare,
                        onClickShowAllNutrition,
                        onClickRecipeServingDec,
                        onClickRecipeServingInc,
                        onClickRecipeUnit,
                        onClickRecipeGram,
                        expand,
                        onClickSafetyCookingLinkButton,
                        recipeItemClick,
                        onClickRecipeBookmark
                    )
                }
            }

            else -> {
                // As with the recipe pages, the page number in the key gives each food page its
                // own gesture handler.
                val menuBottomSheetModifier =
                    Modifier.pointerInput("foodBottomSheetCancel_$page") {
                        TapGestureHandler(scope, scaffoldState)(this)
                    }
                // Pages after the menu page and the recipe pages show the menu's foods
                val menuFood = menu.menuFoods[page - menu.orderMenuRecipes.size - 1]
                // Gets the menu, the page number and the two food callbacks to handle item
                // selection on this food page.
                val foodItemClick = MenuFoodItemClickHandler(
                    onClickFoodraftMenu,
                    menu,
                    page,
                    onClickTaberingFood
                )
                // Food pages use foodGeometry, while recipe pages use recipeGeometry.
                MenuFoodScreen(
                    menuBottomSheetModifier,
                    menuFood = menuFood,
                    me = me,
                    geometry = foodGeometry,
                    onClickShowAllNutrition = onClickShowFoodAllNutrition,
                    onSelectItem = foodItemClick
                )
            }
        }
    }

}
