/*
 * Renders the draft shopping list screen, a Compose bottom-sheet scaffold driven entirely by state
 * read from DraftShoppingListViewModel. The sheet lists shopping items whose taps open a recipe or
 * menu through the optional NavController, while the main area switches on the screen's dialog
 * request between a loading spinner, the ingredient lists or empty state, and a static error
 * message. User actions such as reset, delete, favorite, check, save and share are forwarded
 * straight to the view model, which owns all list state. A snackbar host shows a pending message
 * once when the screen enters composition.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ShareCompat
import app.ui.common2.TextActionAppBar
import app.links.navigateToMenu
import app.links.navigateToRecipeDetail
import app.res.TextIds
import androidx.navigation.NavController
import res.AppStrings as ActionStrings
import res.DimenIds as ItemDimens
import res.AppStrings
import res.ColorIds
import res.DimenIds
import app.shoppinglist2.ShoppingItem
import app.shoppinglist.BottomSheetContent
import app.shoppinglist.EmptyShoppingList
import app.shoppinglist.IngredientsList
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DraftShoppingListScreen(
    viewModel: DraftShoppingListViewModel,
    navController: NavController?,
) {
    // The sheet starts expanded, so the item list is visible as soon as the screen opens.
    val scaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded),
        )
    val shoppingItems by viewModel.assortStateFlow
    val context = LocalContext.current
    val dialogState by viewModel.dialogStateFlow.collectAsState()
    val dialogRequest by viewModel.screenStateFlow.collectAsState()
    val suggestions by viewModel.groupsStateFlow
    val cartItems by viewModel.itemsStateFlow
    // The list counts as empty only when both suggestions and cart items are empty; this flag
    // hides the share label, collapses the sheet's peek height to zero and swaps the ingredient
    // lists for the empty-state view.
    val isEmptyShoppingList by remember { derivedStateOf { suggestions.isEmpty() && cartItems.isEmpty() } }
    val isLoading by viewModel.eventFlow.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the share
    // button's click lambda, which uses this same title for the chooser.
    val shareMenuTitle = stringResource(id = ActionStrings.shoppingListTitle)
    val isMessageShown by viewModel.addItemFlow.collectAsState()

    // Remembered so one host survives recomposition; it also serves as the effect key below, so
    // the effect starts when the screen enters composition rather than on each recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read outside the coroutine for the same reason as the share title: stringResource cannot run
    // inside LaunchedEffect's suspend block.
    val snackbarText = stringResource(id = TextIds.snackbarMessage)
    // Shows the pending message once, then lets the view model clear it.
    LaunchedEffect(key1 = snackbarHostState) {
        if (isMessageShown) {
            snackbarHostState.showSnackbar(message = snackbarText)
            viewModel.dismissDialog()
        }
    }
    // Fills the whole screen inside the system bar insets, and its sheet gets rounded top corners
    // from a single radius resource.
    BottomSheetScaffold(
        sheetContent = {
            BottomSheetContent(
                items = shoppingItems,
                onClickReset = { viewModel.clearInput() },
                bottomSheetScaffoldState = scaffoldState,
                onClickItem = { item ->
                    when (item) {
                        is ShoppingItem.RecipeShoppingItem ->
                            navController?.let {
                                // Navigation runs only when a controller was supplied; with a null
                                // controller, tapping an item does nothing.
                                it.navigateToRecipeDetail(
                                    context = context,
                                    recipeId = item.recipeId,
                                )
                            }

                        is ShoppingItem.MenuShoppingItem ->
                            navController?.let {
                                it.navigateToMenu(menuId = item.menuId, true)
                            }
                    }
                },
                onClickDelete = { viewModel.handleAction(it) },
            )
        },
        modifier =
            Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .systemBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            TextActionAppBar(
                onNavigationClick = { navController?.popBackStack() },
                onActionClick = {
                    viewModel.refresh()
                    ShareCompat.IntentBuilder(context)
                        .setChooserTitle(shareMenuTitle)
                        .setText(viewModel.inputText)
                        .setType("text/plain")
                        .startChooser()
                },
                title = shareMenuTitle,
                actionText = if (isEmptyShoppingList) "" else stringResource(id = ActionStrings.share),
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        sheetShape =
            RoundedCornerShape(
                topStart = dimensionResource(id = DimenIds.sheetCornerRadius),
                topEnd = dimensionResource(id = DimenIds.sheetCornerRadius),
            ),
        sheetBackgroundColor = colorResource(id = ColorIds.sheetBackground),
        sheetPeekHeight =
            if (isEmptyShoppingList) {
                // A zero peek height lets a collapsed sheet vanish completely when there is
                // nothing to list.
                0.dp
            } else {
                // With items present, a collapsed sheet still shows a strip of this dimension
                // height.
                dimensionResource(id = ItemDimens.sheetPeekHeight)
            },
        content = { paddingValues ->
            Box(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxHeight()
                        .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The request type picks the body: a cancel request shows at most a spinner, an
                // open request shows the dialog plus lists or empty state, a confirm request shows
                // the error message, and any other request leaves the area blank.
                when (dialogRequest) {
                    is DialogRequest.CancelRequest -> {
                        // The spinner appears only while the loading flag is true; otherwise a
                        // cancel request leaves the area empty.
                        if (isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = SyrerenColors.colors.progressIndicator,
                            )
                        }
                    }

                    is DialogRequest.OpenRequest -> {
                        // The dialog presenter gets the current dialog state on every open
                        // request, whether the list is empty or not.
                        DialogPresenter(dialogState = dialogState)

                        if (isEmptyShoppingList) {
                            EmptyShoppingList {
                                // The empty-state action simply leaves the screen, again only if a
                                // controller exists.
                                navController?.let { it.popBackStack() }
                            }
                        } else {
                            // Taps on suggested ingredients go to setItemFavorite, and taps on
                            // common items go to setItemChecked; the save button submits the list,
                            // all through view model method references.
                            IngredientsList(
                                data = suggestions,
                                common = cartItems,
                                onClickIngredients = viewModel::setItemFavorite,
                                onClickCommonIngredients = viewModel::setItemChecked,
                                onShoppingListSaveButtonClicked = viewModel::submitList,
                            )
                        }
                    }

                    is DialogRequest.ConfirmRequest -> {
                        // The error view is fixed text with no retry action, centered in the
                        // content area with 24 dp between the title and the description.
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                        ) {
                            Text(
                                text = stringResource(id = AppStrings.errorTitle),
                                style = AppTypography.typography().h3,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = stringResource(id = TextIds.errorDescription),
                                textAlign = TextAlign.Center,
                                style = AppTypography.typography().body2,
                            )
                        }
                    }

                    else -> Unit
                }
            }
        },
    )
}
