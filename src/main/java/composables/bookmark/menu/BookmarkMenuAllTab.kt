/*
 * Shows a tab of bookmarked menus: a paged list with a search box, a count header, a sort-order
 * dropdown, pull-to-refresh and a delete confirmation dialog. The paging load state decides what
 * is shown: a full-screen loader, an error view with retry, an empty placeholder, or the list.
 * Search text and sort choice are kept or read locally and also sent to the caller through
 * callbacks. A row's bookmark button stores that menu in selectedMenu, which opens the delete
 * dialog; confirming passes the menu to onAcceptDeleteMenu and clears the selection.
 */
package composables.bookmark.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.compose.menu.EmptyMyMenu
import app.compose.menu.FavoriteMenuListItem
import app.favorites.FavoriteMenuListItemState
import app.ui.common2.DeleteMenuDialog
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.SearchBox
import bookmark.BookmarkCircleButton
import bookmark.BookmarkLoading
import bookmark.HeaderActionButton
import bookmark.SortOrderDropDownMenu
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.delay
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors
import app.paging.isLoading

/**
 * menuCount is drawn in the header as given and is not derived from menuBookmarks.itemCount. Rows
 * whose id is in trashedMenuBookmarkIds stay in the list but are rendered hidden.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BookmarkMenuAllTab(
    menuBookmarks: LazyPagingItems<Menu>,
    menuCount: Int,
    query: String,
    onQueryChanged: (String) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickMenu: (Menu) -> Unit,
    trashedMenuBookmarkIds: List<Int>,
    onAcceptDeleteMenu: (Menu) -> Unit,
    modifier: Modifier = Modifier,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit,
) {
    // Seeded from query only on first composition, because remember has no key here. After that,
    // only the search box's own edits change it.
    var searchQuery by remember { mutableStateOf(query) }
    var openBottomSheet by remember { mutableStateOf(false) }
    // Only the pull gesture sets this to true. Retry and the initial load never do, so the pull
    // indicator stays hidden for them.
    var isRefreshing by remember { mutableStateOf(false) }

    val refreshLoadState = menuBookmarks.loadState.refresh
    // Restarts whenever the flag or the refresh state changes, then clears the flag 300 ms later
    // if refresh is no longer Loading. For example, a pull sets the flag, refresh turns Loading,
    // then NotLoading, and the last restart clears the flag 300 ms after that.
    LaunchedEffect(isRefreshing, refreshLoadState) {
        delay(300)
        if (isRefreshing && refreshLoadState !is LoadState.Loading) {
            isRefreshing = false
        }
    }
    val refreshState = rememberPullRefreshState(
        isRefreshing,
        onRefresh = { isRefreshing = true; menuBookmarks.refresh() },
    )

    // The full-screen loader appears only while nothing is cached, the search text is empty and
    // openBottomSheet is false. The return skips every later branch.
    if (menuBookmarks.loadState.isLoading() && menuBookmarks.itemCount < 1 && !openBottomSheet && searchQuery.isEmpty()) {
        BookmarkLoading(modifier.fillMaxSize())
        return
    }
    // A failed refresh replaces the whole tab, even when earlier items exist. Retry calls refresh
    // without setting isRefreshing.
    if (menuBookmarks.loadState.refresh is LoadState.Error) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            ErrorAndRetryView(
                modifier = Modifier.align(Alignment.Center),
                onClickRetry = { menuBookmarks.refresh() },
            )
        }
    } else if (!menuBookmarks.loadState.isLoading() && menuBookmarks.itemCount < 1 && !openBottomSheet && searchQuery.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            EmptyMyMenu(Modifier.align(Alignment.Center))
            PullRefreshIndicator(
                isRefreshing,
                refreshState,
                Modifier.align(Alignment.TopCenter),
                scale = true,
            )
        }
    } else {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Remembered inside this branch, so the selection is dropped whenever the tab switches to
        // the loading, error or empty view.
        var selectedMenu by remember { mutableStateOf<Menu?>(null) }
        // Derived from selectedMenu, so the dialog shows exactly while a menu is selected.
        val isShowDeleteComposable by remember { derivedStateOf { selectedMenu != null } }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(8.dp))
            Divider(color = SyrerenColors.colors.swatchy)
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // The caller's modifier and the pull-refresh gesture are attached to the list
                // itself, not to the surrounding Column.
                LazyColumn(
                    modifier = modifier
                        .fillMaxSize()
                        .pullRefresh(refreshState),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    // The search box is the first lazy item, so it scrolls away with the list
                    // content.
                    item {
                        SearchBox(
                            searchQuery,
                            onKeywordChanged = { searchQuery = it; onQueryChanged(searchQuery) },
                            placeHolderText = stringResource(AppStrings.searchPlaceholder),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onDone = { keyboardController?.hide() },
                        )
                    }
                    item { Spacer(Modifier.height(16.dp)) }
                    item {
                        // Count header and sort order selector
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Spacer(Modifier.width(16.dp))
                            Text(
                                stringResource(AppStrings.menuCount, menuCount),
                                style = AppTypography.typography().h4,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Box(contentAlignment = Alignment.TopStart) {
                                // This flag belongs to the sort dropdown alone. The button below
                                // sets it and the dismiss request clears it.
                                var openBottomSheet by remember { mutableStateOf(false) }

                                HeaderActionButton(
                                    DrawableIds.sortOrderIcon,
                                    text = stringResource(selectedSortOrderType.displayStringRes),
                                    onClick = { openBottomSheet = true },
                                )
                                // The chosen sort order goes straight to the caller. The selected
                                // entry shown here comes only from selectedSortOrderType.
                                SortOrderDropDownMenu(
                                    expanded = openBottomSheet,
                                    selectedSortOrderType = selectedSortOrderType,
                                    onClickMenuItem = onSortOrderChanged,
                                    onDismissRequest = { openBottomSheet = false },
                                )
                            }
                        }
                    }
                    item { Spacer(Modifier.height(8.dp)) }
                    // Keys rows by menu id so each row's state stays with its menu when pages load
                    // or reorder.
                    items(
                        count = menuBookmarks.itemCount,
                        key = menuBookmarks.itemKey { it.id },
                    ) { index ->
                        LaunchedEffect(key1 = Unit) {
                            openBottomSheet = true
                        }
                        // A null placeholder for a page that hasn't loaded yet draws nothing for
                        // that index.
                        menuBookmarks[index]?.let { menu ->
                            FavoriteMenuListItem(
                                state = FavoriteMenuListItemState(
                                    menu,
                                    nutritionByDietaryConcern,
                                    geometry,
                                    onClickMenu = { onClickMenu(menu) },
                                ),
                                hidden = trashedMenuBookmarkIds.contains(menu.id),
                                content = {
                                    BookmarkCircleButton(
                                        onClick = { selectedMenu = menu },
                                    )
                                },
                                endPadding = 36.dp,
                            )
                        }
                    }
                    item { Spacer(Modifier.height(32.dp)) }
                    // The bottom spinner is added only while the next page is loading.
                    if (menuBookmarks.loadState.append is LoadState.Loading) {
                        item(content = {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        })
                    }
                }

                // Placed after the LazyColumn in the Box, so it draws on top of the list, at the
                // top center.
                PullRefreshIndicator(
                    isRefreshing,
                    refreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    scale = true,
                )
                if (isShowDeleteComposable) {
                    DeleteMenuDialog(
                        onClickConfirm = remember(selectedMenu, onAcceptDeleteMenu) {
                            {
                                selectedMenu?.let {
                                    onAcceptDeleteMenu(it)
                                    // Clearing the selection after the callback is what closes the
                                    // dialog.
                                    selectedMenu = null
                                }
                            }
                        },
                        onDismissRequest = remember(selectedMenu) { { selectedMenu = null } },
                    )
                }
            }
        }
    }
}
