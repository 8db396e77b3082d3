/*
 * Shows one saved shopping-list history entry inside a bottom-sheet scaffold, taking its state
 * from HistoryDetailViewModel and its navigation from a NavController. The view model's uiState
 * picks the body: a spinner while loading, the history list with its restore and delete dialogs on
 * success, or a retry view on failure. The sheet lists the items, and clicking one opens a recipe
 * or a menu screen. Buttons and dialogs pass historyId to view model methods, and the view model's
 * state values then decide which dialogs appear on the next recomposition. A separate busy flow
 * from the view model triggers a back navigation.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailViewModel.UiState
import app.history.detail.DeleteShoppingListHistoryDialog
import app.history.detail.HistoryBottomSheetContent
import app.history.detail.RestoreShoppingListHistoryDialog
import app.history.detail.ShoppingListHistoryView
import app.links.navigateBack
import app.links.navigateToMenu
import app.links.navigateToRecipeDetail
import androidx.navigation.NavController
import res.DimenIds as ItemDimens
import res.ColorIds
import res.DimenIds
import app.shoppinglist2.ShoppingItem
import theme2.SyrerenColors
import theme2.AppTypography
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.ui.common2.ErrorAndRetryView
import dialog.UnexpectedErrorDialog

/**
 * historyId is not used to load data here. It is only passed to the restore and delete calls, so
 * the view model must already be loading the same entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryDetailView(
    historyId: Int,
    viewModel: HistoryDetailViewModel,
    navController: NavController
) {
    // The property is delegated to a Compose State, so reading it here makes this whole function
    // recompose whenever the view model changes its state.
    val uiState by viewModel.uiState
    // The sheet starts expanded and is remembered across recompositions. The same state object
    // goes to both the scaffold and the sheet content, so they agree on where the sheet is.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
    )

    // This is the list the bottom sheet shows. It is read by delegation, so the sheet updates when
    // the view model replaces the list.
    val items by viewModel.items
    val context = LocalContext.current
    // Leave the screen once the view model is busy after a restore.
    LaunchedEffect(key1 = Unit) {
        // A Unit key makes the effect start once when the screen enters composition, and collect
        // keeps it running until the screen leaves. False values are skipped. For a true value,
        // the flag is cleared before navigating back.
        viewModel.busy.collect {
            if (!it) {
                return@collect
            }
            viewModel.markNotBusy()
            navController.navigateBack()
        }
    }
    BottomSheetScaffold(
        sheetContent = {
            HistoryBottomSheetContent(items, sheetState) {
                // Dispatches on the clicked item's type. Recipe items need the Android context for
                // their navigation, and menu items pass their id with a true flag. Any other item
                // type does nothing.
                when (it) {
                    is ShoppingItem.RecipeShoppingItem -> {
                        navController.navigateToRecipeDetail(
                            context,
                            it.recipeId
                        )
                    }
                    is ShoppingItem.MenuShoppingItem -> {
                        navController.navigateToMenu(
                            it.menuId,
                            true
                        )
                    }
                    else -> {}
                }

            }
        },
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .composed {
                // System bar insets on every side except the bottom.
                val systemBarsPadding = rememberInsetsPaddingValues(
                    LocalWindowInsets.current.systemBars,
                    applyStart = true,
                    applyTop = true,
                    applyEnd = true,
                    applyBottom = false
                )
                // composed is needed because rememberInsetsPaddingValues is a composable call, and
                // it can only run inside a composition-aware modifier. Because the bottom is not
                // padded, the scaffold reaches the bottom edge of the window.
                return@composed padding(systemBarsPadding)
            },
        scaffoldState = sheetState,
        topBar = {
            AppBar(
                title = {
                    Text(
                        viewModel.titleState.value,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h2
                    )
                },
                navigationIcon = {
                   BackIconButton(
                       onClick = {
                           navController.popBackStack()
                       }
                   )
                }
            )
        },
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(DimenIds.sheetCornerRadius),
            topEnd = dimensionResource(DimenIds.sheetCornerRadius),
        ),
        sheetBackgroundColor = colorResource(ColorIds.sheetBackground),
        sheetPeekHeight = dimensionResource(ItemDimens.sheetPeekHeight)
    ) {
        // padding(it) applies the scaffold's inner padding, so the body sits below the top bar
        // instead of under it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading shows a spinner. Any state not matched here renders
            // an empty box.
            when (uiState) {
                is UiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The spinner is wrapped in its own full-size box so it is centred, while
                        // the outer box aligns its content to the top start.
                        CircularProgressIndicator(color = SyrerenColors.swatchL)
                    }
                }
                is UiState.Success -> {
                    // A failed restore shows the error dialog until it is dismissed.
                    if (viewModel.deleteErrorVisible.value) {
                        // Dismissing the dialog sets the flag back to false, and the next
                        // recomposition removes the dialog.
                        UnexpectedErrorDialog {
                            viewModel.setDeleteErrorVisible(false)
                        }
                    }

                    // Shown when the current list is not empty: override copies the history onto it.
                    RestoreShoppingListHistoryDialog(
                        visible = viewModel.restoreConfirmState.value,
                        onClickOverrideButton = {
                            viewModel.onRestoreDirect(historyId)
                        },
                        onClickConfirmButton = {
                            viewModel.onRestoreConfirm()
                        },
                        onClickDismissButton = {
                            viewModel.onRestoreDismiss()
                        }
                    )

                    // The delete dialog is always composed while in Success; its visibility comes
                    // from isDeleteDialogShown. The delete call receives the NavController, so the
                    // view model does its own navigation after deleting.
                    DeleteShoppingListHistoryDialog(
                        isOpen = viewModel.isDeleteDialogShown,
                        onDismiss = {
                            viewModel.hideDeleteDialog()
                        },
                        onDelete = {
                            viewModel.deleteHistory(historyId, navController)
                        }
                    )

                    // uiState is a delegated property, so Kotlin cannot smart-cast it and it is
                    // cast explicitly at each use. groupedStates feeds the ingredients list and
                    // itemStates feeds the regular stock list.
                    ShoppingListHistoryView(
                        ingredientsList = (uiState as UiState.Success).groupedStates,
                        regularStockList = (uiState as UiState.Success).itemStates,
                        onClickDelete = {
                            viewModel.showDeleteDialog()
                        },
                        onClickRestore = {
                            viewModel.onRestoreClick(historyId)
                        }
                    )
                }

                is UiState.Failure -> {
                    // Retry is a method reference to reload, so the retry view calls it directly
                    // with no extra arguments.
                    ErrorAndRetryView(
                        modifier = Modifier.fillMaxSize(),
                        onClickRetry = viewModel::reload
                    )
                }

                else -> {}
            }
        }
    }
}
