/*
 * Shows a screen for adding menus to a bookmark or removing them from it, built as a Scaffold with
 * an app bar, a bottom confirm bar and a paged list. EditScreen picks its title and button text
 * from the edit mode. It then shows one of three things: an error view with a retry action, an
 * empty-state dialog, or the list built by bookmarkMenuItems. A loading indicator is drawn
 * separately while nothing has loaded yet. Search text and the health insight sheet flag live in
 * remembered local state, which the list updates through setter lambdas. Checked ids, sort order
 * and query changes come from the caller and go back to it through callbacks.
 */
package app.ui.bookmark

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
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
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import app.paging.isLoading
import androidx.paging.compose.LazyPagingItems
import res.AppStrings
import theme2.SyrerenColors
import evvevan.ProcessingOverlay
import app.ui.common2.BottomActionBar
import app.ui.common2.BackIconButton
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.InformationDialog
import bookmark.BookmarkLoading

@Composable
fun EditScreen(
    editMode: EditMode,
    menuBookmarks: LazyPagingItems<MenuWithBookmarkId>,
    query: String,
    onQueryChanged: (String) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickMenu: (listItem: MenuWithBookmarkId) -> Unit,
    checkedMenuBookmarkIds: List<Int>,
    modifier: Modifier = Modifier,
    onClickBackButton: () -> Unit,
    onClickCompleteButton: () -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit,
    showOverlay: Boolean,
) {
    val title = when (editMode) {
        EditMode.ADD -> stringResource(AppStrings.addMenusTitle)
        EditMode.REMOVE -> stringResource(AppStrings.removeMenusTitle)
    }
    // The checked count is passed as a format argument, so with three ids checked the button text
    // is formatted with 3. The bar is enabled only while that count is above zero.
    val subtitle = when (editMode) {
        EditMode.ADD -> stringResource(AppStrings.addMenusButton, checkedMenuBookmarkIds.size)
        EditMode.REMOVE -> stringResource(AppStrings.removeMenusButton, checkedMenuBookmarkIds.size)
    }
    // Because remember has no key, query seeds this only on first composition. Later changes to
    // query do not reset the local text.
    var searchQueryState by remember { mutableStateOf(query) }
    // Set through the callback given to bookmarkMenuItems. While it is true, the empty-state
    // dialog is held back even when the list has no items.
    var showHealthInsightSheetState by remember { mutableStateOf(false) }
    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { BackIconButton(onClick = onClickBackButton) },
                backgroundColor = SyrerenColors.colors.appBarBackground,
                contentColor = SyrerenColors.colors.appBarContent
            )
        },
        bottomBar = {
            BottomActionBar(
                text = subtitle,
                enabled = checkedMenuBookmarkIds.isNotEmpty(),
                onClick = onClickCompleteButton
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // This sits outside the if/else chain below. It appears only while a load runs and
                // no item is present, so a reload over existing items keeps the list in view.
                if (menuBookmarks.loadState.isLoading() && menuBookmarks.itemCount < 1) BookmarkLoading(
                    modifier = modifier.fillMaxSize()
                )
                val errorState = menuBookmarks.loadState.refresh
                // A failed refresh takes precedence over everything else. Otherwise, an idle empty
                // result with no search text and no open sheet shows the dialog, and any other
                // state shows the list.
                if (errorState is LoadState.Error) {
                    Box(modifier = modifier.fillMaxSize()) {
                        ErrorAndRetryView(
                            Modifier.align(Alignment.Center),
                        ) {
                            // Asks the paging source to repeat the loads that failed.
                            menuBookmarks.retry()
                        }
                    }
                } else if (!menuBookmarks.loadState.isLoading() && menuBookmarks.itemCount < 1 && !showHealthInsightSheetState && searchQueryState.isEmpty()) NoAddableItemDialog(onClickBackButton)
                else {
                    // Read from the composition local and handed to the list builder along with
                    // the search state.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Box(modifier = Modifier) {
                        LazyColumn(
                            modifier = modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 16.dp)
                        ) {
                            // The query reaches two places: the local setter updates the field
                            // shown on screen, and onQueryChanged tells the caller.
                            bookmarkMenuItems(
                                menuItems = menuBookmarks,
                                queryText = searchQueryState,
                                onQueryChanged = onQueryChanged,
                                searchQueryTextState = { searchQueryState = it },
                                keyboardController = keyboardController,
                                menuBookmarkIds = checkedMenuBookmarkIds,
                                selectedSortOrderType = selectedSortOrderType,
                                onSortOrderChanged = onSortOrderChanged,
                                showHealthInsightSheetState = { showHealthInsightSheetState = it },
                                nutritionByDietaryConcern = nutritionByDietaryConcern,
                                geometry = geometry,
                                onClickMenuBookmark = onClickMenu
                            )
                        }
                    }
                }
            }
        }
    )
    // Placed after the Scaffold in a full-size Box so that the overlay stacks above every part of
    // the screen.
    Box(modifier = Modifier.fillMaxSize()) {
        ProcessingOverlay(showOverlay)
    }
}

/**
 * Dismissing the dialog runs the screen's back callback, so closing it leaves the editor.
 */
@Composable
private fun NoAddableItemDialog(onDismiss: () -> Unit) {
    InformationDialog(
        confirmLabel = AppStrings.noAddableItemButton,
        onDismiss = { onDismiss() }
    )
}
