/*
 * Shows a menu detail screen in Compose. While the menu state reports loading, it shows a centered
 * progress spinner. Once loaded, it builds tab titles from the menu's recipe and food type names,
 * shows a snackbar and two dialogs driven by state flags, and hosts the content in a bottom sheet
 * scaffold. One pager state is shared between the sheet content and the main content, so both see
 * the same current page. Almost every callback is forwarded unchanged to helper builders, and a
 * processing overlay is composed last so it sits above the scaffold.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import app.menu2.MenuState
import app.menu.composables2.ChangeOkazuDialog
import evvevan.ProcessingOverlay
import theme2.SyrerenColors
import app.ui.common2.DeleteMenuDialog
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/**
 * The opt-in is needed because BottomSheetScaffold and its state type come from Compose Material's
 * API marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewMenuScreen(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    menu: Menu?,
    menuRecipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,
    me: Me?,
    recipeCoverNutritions: List<NutrientType>,
    state: MenuState,
    navController: NavController,
    args: NewMenuFragmentArgs,
    onClickQuestion: () -> Unit,
    onClickServingDec: () -> Unit,
    onClickServingInc: () -> Unit,
    onClickPostShoppingListMenu: () -> Unit,
    onClickShoppingListMinus: () -> Unit,
    onClickShoppingListPlus: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
    onClickMenuAddBookmark: () -> Unit,
    onClickChangeOkazu: () -> Unit,
    onClickConfirmOkazuDialog: () -> Unit,
    onClickDismissOkazuDialog: () -> Unit,
    onClickDeleteMenu: () -> Unit,
    onClickConfirmDeleteMenuDialog: () -> Unit,
    onDismissRequestDeleteMenuDialog: () -> Unit,
    onClickShare: (Recipe) -> Unit,
    onClickShowAllNutrition: (Recipe) -> Unit,
    onClickShowFoodAllNutrition: (MenuFood) -> Unit,
    onClickRecipeUnit: () -> Unit,
    onClickRecipeGram: () -> Unit,

    // レシピ買い物リスト
    onClickPostShoppingListRecipe: (Recipe) -> Unit,
    // レシピ人数
    onClickRecipeServingDec: (Recipe) -> Unit,
    onClickRecipeServingInc: (Recipe) -> Unit,
    // レシピ下書き
    onClickRecipeBrateRen: (Int) -> Unit,

    onDismissSnackbar: () -> Unit,

    onTapMenuScreen: () -> Unit,
    onChangedCurrentPage: (page: Int) -> Unit,

    onClickRecipeBookmark: (MenuRecipe) -> Unit,
    onClickSnackbarAction: () -> Unit = {},

    onClickTopBarBack: () -> Unit,

    onClickTaberingMenu: () -> Unit,
    onClickTaberingRecipe: (Recipe) -> Unit,
    onClickFoodraftMenu: (MenuFood) -> Unit,
    onClickTaberingFood: (MenuFood) -> Unit,
) {
    // Crossfade animates between the two branches whenever isLoading flips. During the fade both
    // branches are composed briefly, so the loaded branch can appear while the spinner fades out.
    Crossfade(targetState = state.isLoading) { isLoading ->
        when (isLoading) {
            // Loading branch: nothing from the menu is read here, so a null menu or user is fine
            // while loading.
            true -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The explicit align(Center) overrides the Box's TopStart default, so the
                    // spinner is centered on the screen.
                    CircularProgressIndicator(
                        color = SyrerenColors.swatchL,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }

            }
            // Loaded branch: everything below, including dialogs, snackbar handling and the
            // processing overlay, exists only while isLoading is false.
            false -> {
                // If loading has finished but either the menu or the user is still null, the
                // lambda returns and the branch draws nothing at all. No scaffold, dialog or
                // overlay is shown in that case.
                if (menu == null || me == null) return@Crossfade

                // The pager state is remembered inside the loaded branch. When the branch leaves
                // composition, for example on a return to loading, the state is discarded and the
                // pager starts again from its initial page.
                val pagerState = rememberPagerState()

                // Tab order is fixed: the "すべて" tab first, then recipe types, then food types. For
                // example, two recipe type names and one food type name give four tabs, with index
                // 0 being "すべて". The list is rebuilt on each recomposition of this branch.
                val listOfTabs = mutableListOf(
                    "すべて",
                    *menu.recipeTypeNames.toTypedArray(),
                    *menu.foodTypeNames.toTypedArray()
                )

                // This scope is bound to the loaded branch, so coroutines launched from it through
                // the content are cancelled when the branch leaves composition.
                val coroutineScope = rememberCoroutineScope()
                val context = LocalContext.current

                // snackbar表示
                state.snackbarMessage?.let { message ->
                    if (message.isBlank()) return@let // blankの場合早期return
                    // Keyed on the host state and the message, so a new non-blank message
                    // restarts the effect. If the message becomes null or blank, the effect
                    // leaves composition and is cancelled.
                    LaunchedEffect(bottomSheetScaffoldState.snackbarHostState, message) {
                        // The helper returns a function that is invoked at once inside the effect.
                        // It receives the scaffold state, the whole menu state, and
                        // onDismissSnackbar as its completion callback.
                        SnackbarEffectCoroutine(
                            scaffoldState = bottomSheetScaffoldState,
                            menuState = state,
                            onFinished = onDismissSnackbar,
                        )()
                    }
                }

                // 総菜カードに変えるダイアログ
                if (state.isOpenChangeOkazuDialog) {
                    // The dialog is shown only while the state flag is true. The confirm and
                    // dismiss callbacks are just reported upward, so the dialog stays visible
                    // until the state flag changes.
                    ChangeOkazuDialog(
                        onClickConfirm = onClickConfirmOkazuDialog,
                        onClickDismiss = onClickDismissOkazuDialog,
                    )
                }

                // メニューを消すダイアログ
                if (state.isOpenDeleteMenuDialog) {
                    // Like the okazu dialog, this one depends only on its state flag. Confirm and
                    // dismiss requests are forwarded to the caller without changing any local
                    // state.
                    DeleteMenuDialog(
                        onClickConfirm = onClickConfirmDeleteMenuDialog,
                        onDismissRequest = onDismissRequestDeleteMenuDialog
                    )
                }

                // snackbar解除
                DisposableEffect(bottomSheetScaffoldState) {
                    // onDismissSnackbar runs when the loaded branch leaves composition, or when a
                    // different scaffold state instance is passed and the effect restarts. Either
                    // way, the snackbar state is cleared whenever this screen's scaffold goes
                    // away.
                    onDispose { onDismissSnackbar() }
                }

                // With a peek height of 0 dp, the collapsed sheet is fully hidden and appears only
                // when its state is expanded. Only the top corners are rounded, so the sheet meets
                // the screen's bottom edge flush. The sheet and top bar builders also return
                // lambdas that are invoked right away, with the sheet's column scope passed
                // through as this.
                BottomSheetScaffold(
                    scaffoldState = bottomSheetScaffoldState,
                    sheetShape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
                    sheetElevation = 12.dp,
                    sheetPeekHeight = 0.dp,
                    sheetContent = {
                        BottomSheetContentLambda(
                            menuState = state,
                            pagerState = pagerState,
                            menu = menu,
                            onAdd = onClickShoppingListMinus,
                            onClose = onClickShoppingListPlus,
                            onBack = onClickPostShoppingListMenu,
                            onRecipeSelected = onClickPostShoppingListRecipe,
                        )(this)
                    },
                    topBar = {
                        TitleTextLambda(
                            menu = menu,
                            onBack = onClickTopBarBack
                        )()
                    },
                    modifier = Modifier.systemBarsPadding()
                ) {


                    // The builder returns a lambda that is called with the scaffold's inner
                    // padding (it), so the body is laid out below the top bar. It receives the
                    // same pager state and coroutine scope as the sheet, along with the tab
                    // titles. onChangedCurrentPage is passed as onSheetStateChanged and
                    // recipeCoverNutritions as recipeList.
                    NewMenuScaffoldContent(
                        pagerState = pagerState,
                        scaffoldState = bottomSheetScaffoldState,
                        onSheetStateChanged = onChangedCurrentPage,
                        onClickSnackbarAction = onClickSnackbarAction,
                        onTapMenuScreen = onTapMenuScreen,
                        items = listOfTabs,
                        onClickRecipeUnit = onClickRecipeUnit,
                        coroutineScope = coroutineScope,
                        menu = menu,
                        geometry = menuRecipeGeometry,
                        secondaryGeometry = foodGeometry,
                        me = me,
                        menuState = state,
                        onClickQuestion = onClickQuestion,
                        onClickChangeOkazu = onClickChangeOkazu,
                        onClickServingDec = onClickServingDec,
                        onClickServingInc = onClickServingInc,
                        onClickSafetyCookingLinkButton = onClickSafetyCookingLinkButton,
                        onClickMenuAddBookmark = onClickMenuAddBookmark,
                        context = context,
                        onClickDeleteMenu = onClickDeleteMenu,
                        recipeList = recipeCoverNutritions,
                        onClickShare = onClickShare,
                        onClickShowAllNutrition = onClickShowAllNutrition,
                        onClickRecipeBookmark = onClickRecipeBookmark,
                        onClickRecipeServingDec = onClickRecipeServingDec,
                        onClickRecipeServingInc = onClickRecipeServingInc,
                        onClickRecipeGram = onClickRecipeGram,
                        onClickShowFoodAllNutrition = onClickShowFoodAllNutrition,
                        onClickTaberingMenu = onClickTaberingMenu,
                        onClickTaberingRecipe = onClickTaberingRecipe,
                        onClickFoodraftMenu = onClickFoodraftMenu,
                        onClickTaberingFood = onClickTaberingFood,
                        navController = navController,
                        args = args,
                        onClickRecipeBrateRen = onClickRecipeBrateRen
                    )(it)
                }

                // Processingのときのオーバーレイ
                ProcessingOverlay(show = state.isProcessing)
            }
        }

    }

}
