/*
 * Shows a full-screen editor for adding recipes to, or removing them from, a bookmark box, driven
 * by a paged list of recipes. The title and the bottom-bar label come from the edit mode and the
 * number of checked ids. The body then picks one of three views: an error view with retry, an
 * information dialog when there is nothing to show, or the searchable, sortable list. The query
 * text and an initialization flag are kept in local state, and each query edit is stored before
 * being forwarded to the caller. A processing overlay is drawn after the scaffold.
 */
package app.composables.recipebox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.ui.common2.BottomActionBar
import app.ui.common2.BackIconButton
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.InformationDialog
import bookmark.BookmarkLoading
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import app.ui.bookmark.EditMode
import app.paging.isLoading
import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.RecipeWithBookmarkId
import evvevan.ProcessingOverlay
import androidx.compose.material.Text
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun EditBookmarkBoxRecipesScreen(
    editMode: EditMode,
    recipeBookmarks: LazyPagingItems<RecipeWithBookmarkId>,
    query: String,
    onQueryChanged : (query: String) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickRecipe: (RecipeWithBookmarkId) -> Unit,
    checkedRecipeBookmarkIds: List<Int>,
    modifier: Modifier = Modifier,
    onClickBackButton: () -> Unit,
    onClickCompleteButton: () -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit,
    isOverlayVisible: Boolean,
) {
    // Both labels depend only on editMode. The subtitle also formats the checked count, so three
    // checked ids render the button string with 3.
    val title = when (editMode) {
        EditMode.ADD -> stringResource(res.AppStrings.addRecipesTitle)
        EditMode.REMOVE -> stringResource(res.AppStrings.removeRecipesTitle)

    }
    val subtitle = when (editMode) {
        EditMode.ADD -> stringResource(res.AppStrings.addRecipesButton, checkedRecipeBookmarkIds.size)
        EditMode.REMOVE -> stringResource(res.AppStrings.removeRecipesButton, checkedRecipeBookmarkIds.size)
    }

    // This local query shadows the parameter. remember seeds it once from the incoming value, so
    // later changes to the query parameter do not reset it while the screen stays in composition.
    var query by remember { mutableStateOf(query) }
    // Starts false and is set only through onQueryInitialized from the list. Once true, it keeps
    // the empty-state dialog from replacing the list.
    var initializeQuery by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = { TopAppBarTitle(title) },
                navigationIcon = { BackIconButton(onClick = onClickBackButton) },
                backgroundColor = SyrerenColors.topAppBarBackground,
                contentColor = SyrerenColors.topAppBarContent,
            )
        },
        bottomBar = {
            BottomActionBar(
                text = subtitle,
                enabled = checkedRecipeBookmarkIds.isNotEmpty(),
                onClick = onClickCompleteButton
            )
        }
    ) { paddingValues ->
        Box(Modifier.padding(paddingValues)) {

            // This sits outside the when, so the loading indicator can draw together with
            // whichever branch is chosen. While loading with zero items, that branch is the list,
            // because the empty-state branch requires loading to have finished.
            if (recipeBookmarks.loadState.isLoading() && recipeBookmarks.itemCount < 1) {
                BookmarkLoading(modifier.fillMaxSize())
            }
            when {
                // A refresh error is checked first, so it wins even when items are already loaded
                // or a query is set.
                recipeBookmarks.loadState.refresh is LoadState.Error -> {
                    Box(modifier.fillMaxSize()) {
                        // Retry hands the same paging items to RetryBookmarkLoad; the screen keeps
                        // no retry state of its own.
                        ErrorAndRetryView (
                            modifier = Modifier.align(Alignment.Center),
                            onClickRetry = {
                                RetryBookmarkLoad(
                                    recipeBookmarks = recipeBookmarks
                                )
                            },
                        )
                    }
                }
                // The dialog appears only when all four conditions hold. For example, a search
                // that returns zero items leaves query non-empty, so the list and its search field
                // stay visible instead of the dialog.
                recipeBookmarks.loadState.isLoading().not() && recipeBookmarks.itemCount < 1 && initializeQuery.not() && query.isEmpty() -> {
                    Box {
                        NoAddableItemDialog(onClickBackButton)
                    }
                }

                else -> {
                    // The keyboard controller is read here and passed down, so the list items can
                    // control the soft keyboard.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Box {
                        LazyColumn(
                            modifier = modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 16.dp)
                        ) {
                            // The query callback writes the local state first and then reports the
                            // same value upward. The recipe callback passes the clicked item
                            // through unchanged.
                            RecipeBookmarkItems(
                                recipeBookmarks = recipeBookmarks,
                                query = query,
                                onQueryChanged = { newQuery ->
                                    query = newQuery
                                    onQueryChanged(query)
                                },
                                keyboardController = keyboardController,
                                checkedRecipeBookmarkIds = checkedRecipeBookmarkIds,
                                onSortOrderChanged = onSortOrderChanged,
                                selectedSortOrderType = selectedSortOrderType,
                                initializeQuery = initializeQuery,
                                onQueryInitialized = { newInitializeQuery ->
                                    initializeQuery = newInitializeQuery
                                },
                                nutritionByDietaryConcern = nutritionByDietaryConcern,
                                geometry = geometry,
                                onClickRecipe = { recipeID -> onClickRecipe(recipeID) }
                            )
                        }
                    }
                }
            }
        }
    }

    //  Use Box to layer ProcessingOverlay over the content
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Visibility comes only from isOverlayVisible; nothing in this screen toggles it.
        ProcessingOverlay(show = isOverlayVisible)
    }
}

/**
 * Shows only the title string. Dismissing it calls onDismissRequest, which the screen wires to the
 * back handler, so closing the dialog also leaves the screen.
 */
@Composable
private fun NoAddableItemDialog(onDismissRequest: () -> Unit) {
    InformationDialog(
        title = { Text(stringResource(res.AppStrings.noAddableRecipes)) },
        onDismiss = { onDismissRequest() },
    )
}
