/*
 * Shows the menus saved in one bookmark box as a paged list, under a top bar with a back button
 * and the box title. The paging load state picks one of three bodies: a retry view on refresh
 * error, an empty view, or a list holding a search box, a header with count, add, remove and sort
 * actions, then the menu rows. A loading view is drawn over whichever body is chosen while nothing
 * is loaded yet. Pull to refresh sets a local flag and calls refresh, and a delayed effect clears
 * the flag once the refresh state stops loading. The search text and sort choice go to the caller
 * through callbacks.
 */
package app.ui.bookmark

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import app.compose.menu.FavoriteMenuListItem
import app.favorites.FavoriteMenuListItemState
import app.ui.common2.SearchBox
import app.ui.common2.ErrorAndRetryView
import app.paging.isLoading
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors
import bookmark.BookmarkBoxEmptyView
import app.ui.common2.BackIcon
import bookmark.BookmarkLoading
import bookmark.HeaderActionButton
import bookmark.SortOrderDropDownMenu
import kotlinx.coroutines.delay

/**
 * メニューブックマークボックス詳細画面のUI。
 * プルリフレッシュ、検索バー、追加・削除・並び替えボタンを持つヘッダー、
 * およびブックマークされたメニュー一覧（LazyColumn）を表示する。
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun MenuBookmarkBoxDetailScreen(
    menuBookmarks: LazyPagingItems<MenuWithBookmarkId>,
    menuCount: Int,
    query: String,
    onQueryChanged: (query: String) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickMenu: (MenuWithBookmarkId) -> Unit,
    modifier: Modifier = Modifier,
    onClickBackButton: () -> Unit,
    boxTitle: String,
    onClickAddMenuButton: () -> Unit,
    onClickRemoveMenuButton: () -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (type: SortOrderType) -> Unit,
) {
    // Shadows the query parameter and is seeded from it only on first composition, since remember
    // has no key. After that, typing updates this copy and sends it to onQueryChanged, so a new
    // parameter value will not reset it.
    var query by remember { mutableStateOf(query) }
    // Set to true the first time any menu row composes, and never set back to false here. This
    // keeps the list branch, with its search box, in place when a later search returns zero items,
    // instead of switching to the empty view.
    var isOpen by remember { mutableStateOf(false) }

    // Only the pull gesture sets this to true; the effect below is the only place it is cleared.
    var isRefreshing by remember { mutableStateOf(false) }
    // Read so that the effect below restarts each time the refresh state changes, for example
    // NotLoading to Loading and back.
    val refreshLoadState = menuBookmarks.loadState.refresh

    // 読み込み中でなくなったらリフレッシュ表示を終える
    LaunchedEffect(isRefreshing, refreshLoadState) {
        // Each restart waits 300 ms and then checks the latest keys. After a pull, the flag is
        // cleared only when a run of the effect finishes its wait while refresh is not Loading. So
        // the indicator stays up for at least 300 ms, and for as long as the refresh is still
        // loading.
        delay(300)
        if (isRefreshing
            && refreshLoadState !is LoadState.Loading
        ) {
            isRefreshing = false
        }
    }

    // The indicator reads isRefreshing as its refreshing state, and onRefresh runs when the user
    // releases a pull past the threshold.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, {
        isRefreshing = true
        menuBookmarks.refresh()
    })

    // safeDrawingPadding is chained onto the caller's modifier, which keeps the bar and content
    // out of system bars and cutouts.
    Scaffold(
        modifier = modifier
            .safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(boxTitle)
                },
                navigationIcon = {
                    IconButton(onClick = onClickBackButton) {
                        BackIcon()
                    }
                },
                backgroundColor = SyrerenColors.appBarBackground,
                contentColor = SyrerenColors.appBarContent,
            )
        }) { scaffoldPadding ->

        Box(modifier = Modifier.padding(scaffoldPadding)) {
            // This check sits outside the if/else chain below, so the loading view is drawn under
            // whichever branch follows in the same Box. It is shown only while isLoading reports
            // loading and no item has loaded.
            if (menuBookmarks.loadState.isLoading() && menuBookmarks.itemCount < 1) {
                BookmarkLoading(modifier = modifier.fillMaxSize())
            }

            // A refresh error takes priority over the empty and list branches. Retry calls refresh
            // directly and leaves isRefreshing unchanged, so no pull indicator appears.
            if (menuBookmarks.loadState.refresh is LoadState.Error) {
                Box(modifier = modifier.fillMaxSize()) {
                    ErrorAndRetryView(
                        modifier = Modifier.align(Alignment.Center),
                        onClickRetry = { menuBookmarks.refresh() })
                }
            } else if (!menuBookmarks.loadState.isLoading() && menuBookmarks.itemCount < 1 && !isOpen && query.isEmpty()) {

                // Reached only when loading has finished, there are no items, no row has ever
                // composed, and the search text is empty. For example, a brand-new box with
                // nothing saved shows this view, while a search for text that matches nothing
                // keeps the list branch.
                Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                    BookmarkBoxEmptyView(
                        imageId = DrawableIds.bookmarkBoxEmpty,
                        buttonText = stringResource(id = AppStrings.menuBookmarkBoxEmptyTitle),
                        onClickAddBox = onClickAddMenuButton,
                        modifier = modifier,
                    )
                    // Drawn after the empty view, so it sits on top of it at the top center; scale
                    // makes it grow in as the pull gets longer.
                    PullRefreshIndicator(
                        refreshing = isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        scale = true,
                    )
                }
            } else {
                // This can be null when no keyboard controller is available, which is why onDone
                // hides it with a safe call.
                val keyBoard = LocalSoftwareKeyboardController.current
                Box(modifier = Modifier) {
                    LazyColumn(
                        modifier = modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState),
                        contentPadding = PaddingValues(vertical = 16.dp),
                    ) {
                        item {
                            // The lambda writes the new text to the local state before forwarding
                            // it, so the field shows the typed text without waiting for the caller
                            // to recompose.
                            SearchBox(
                                keyword = query,
                                onKeywordChanged = { newQuery ->
                                    query = newQuery
                                    onQueryChanged(query)
                                },
                                placeHolderText = stringResource(id = AppStrings.searchPlaceholder),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                onDone = {
                                    keyBoard?.hide()
                                }
                            )
                        }

                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        item {
                            // 追加、削除、並び替え
                            Row(
                                modifier = Modifier,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(16.dp))
                                // The count comes from the caller's menuCount, not from itemCount,
                                // so it can show the full total while only some pages are loaded.
                                Text(
                                    stringResource(id = AppStrings.menuCountFormat, menuCount),
                                    style = AppTypography.typography().h4
                                )
                                // The weighted spacer takes all free width, which pushes the
                                // action buttons to the end of the row.
                                Spacer(modifier = Modifier.weight(1f))

                                // FlowRow lets the three buttons wrap onto a second line when the
                                // row is too narrow for all of them.
                                FlowRow(
                                    modifier = Modifier.padding(top = 2.dp)
                                ) {
                                    HeaderActionButton(
                                        iconRes = DrawableIds.iconAddMenu,
                                        text = stringResource(AppStrings.addMenu),
                                        onClick = onClickAddMenuButton
                                    )
                                    HeaderActionButton(
                                        iconRes = DrawableIds.iconRemoveMenu,
                                        text = stringResource(AppStrings.removeMenu),
                                        onClick = onClickRemoveMenuButton
                                    )
                                    // The Box wraps the sort button and its menu, so the dropdown
                                    // opens from the button's position.
                                    Box {
                                        // This open flag belongs to this list item only; it starts
                                        // false again whenever the item leaves and later re-enters
                                        // composition.
                                        var isSortMenuOpen by remember {
                                            mutableStateOf(false)
                                        }
                                        // The label shows the text resource of the current sort
                                        // order type, so it changes when the caller passes a new
                                        // selection.
                                        HeaderActionButton(
                                            iconRes = DrawableIds.iconSortOrder,
                                            text = stringResource(selectedSortOrderType.displayStringResForBoxDetail),
                                            onClick = {
                                                isSortMenuOpen = true
                                            }
                                        )

                                        // Choosing an entry only forwards it to
                                        // onSortOrderChanged; the expanded flag becomes false only
                                        // through onDismissRequest.
                                        SortOrderDropDownMenu(
                                            expanded = isSortMenuOpen,
                                            selectedSortOrderType = selectedSortOrderType,
                                            onClickMenuItem = {
                                                onSortOrderChanged(it)
                                            },
                                            onDismissRequest = {
                                                isSortMenuOpen = false
                                            },
                                            forBoxDetail = true
                                        )
                                    }
                                }
                            }
                        }

                        item {
                            Spacer(modifier = Modifier.height(8.dp))
                        }

                        // itemKey uses each menu's id as a stable key, so rows keep their state
                        // when pages load or the order changes.
                        items(
                            count = menuBookmarks.itemCount,
                            key = menuBookmarks.itemKey { it.id },
                        ) { menuIndex ->

                            LaunchedEffect(key1 = Unit) {
                                // Keyed on Unit, so it runs once each time a row enters
                                // composition; setting a value that is already true does nothing.
                                isOpen = true
                            }

                            // Reading by index also tells the pager which item was accessed, so it
                            // can load more pages; the result is null for a row that is not loaded
                            // yet, and nothing is drawn for it.
                            val menuWithId = menuBookmarks[menuIndex]
                            if (menuWithId != null) {
                                FavoriteMenuListItem(
                                    FavoriteMenuListItemState(
                                        menuWithId.menu,
                                        nutritionByDietaryConcern,
                                        geometry,
                                    ) {
                                        onClickMenu(menuWithId)
                                    })
                            }
                        }

                        // A divider is added at the end of the list only while the next page is
                        // loading.
                        if (menuBookmarks.loadState.append is LoadState.Loading) {
                            item {
                                Divider()
                            }
                        }
                    }
                    // Drawn after the LazyColumn so it appears on top of the list, which carries
                    // the pullRefresh modifier for this same state.
                    PullRefreshIndicator(
                        refreshing = isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        scale = true,
                    )
                }
            }

        }
    }
}
