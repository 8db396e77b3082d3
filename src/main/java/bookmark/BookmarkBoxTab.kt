/*
 * Shows a paged list of bookmark boxes with pull-to-refresh. It picks one of four views: a
 * full-screen loading view, an error view with retry, an empty view chosen by item kind, or a list
 * headed by edit and add chips. BookmarkBoxTab picks the view from the refresh load state and the
 * item count. The chip row and each box row only forward clicks to the caller's lambdas. The pull
 * gesture sets a local refreshing flag, and a delayed effect clears it once the refresh stops
 * loading, so one pull state drives the indicator in both the empty view and the list.
 */
@file:Suppress("DEPRECATION_ERROR")

package bookmark

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.lorderel.android.data.model.BookmarkBox

import app.menu.ItemKind

import kotlinx.coroutines.delay

import res.AppStrings
import res.DrawableIds

import theme2.AppTypography
import theme2.SyrerenColors

import app.paging.isLoading

import app.ui.common2.ErrorAndRetryView

/**
 * T only needs to extend BookmarkBox, and a tapped row passes the box to onClickBookmarkBox as a
 * plain BookmarkBox.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : BookmarkBox> BookmarkBoxTab(
    bookmarkType: ItemKind,
    bookmarkBoxes: LazyPagingItems<T>,
    onClickEditOrDeleteBox: () -> Unit,
    onClickAddBox: () -> Unit,
    onClickBookmarkBox: (BookmarkBox) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the pull gesture sets this to true; the retry button in the error view refreshes
    // without touching it, so no indicator shows for a retry.
    var isRefreshing by remember { mutableStateOf(false) }
    // Only the refresh state is tracked, so loading a later page never changes the indicator.
    val loadState = bookmarkBoxes.loadState.refresh

    // Hide the refresh indicator shortly after loading has finished
    LaunchedEffect(isRefreshing, loadState) {
        // Any change to either key cancels this delay and starts it again, so the flag drops 300
        // ms after the last change. For example, a pull sets the flag and waits 300 ms while still
        // Loading, then the change to NotLoading restarts the effect and clears the flag 300 ms
        // later.
        delay(300)
        // The flag is cleared only while loadState is not LoadState.Loading. Otherwise it stays true until
        // a later loadState change restarts this effect.
        if (isRefreshing && loadState !is LoadState.Loading) isRefreshing = false
    }

    // The same state is used by the empty view's Box and by the list, so a pull in either one runs
    // the onRefresh below.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            bookmarkBoxes.refresh()
        },
    )

    // The full-screen loader appears only when nothing is loaded yet; a reload with rows already
    // present falls through, and the rows stay on screen.
    if (bookmarkBoxes.loadState.isLoading() && bookmarkBoxes.itemCount < 1) {
        BookmarkLoading(modifier = modifier.fillMaxSize())
        return
    }

    val boxCount = bookmarkBoxes.itemCount

    // A refresh error wins over any other case, even when earlier rows are loaded, because this
    // branch is checked before the item count.
    when (bookmarkBoxes.loadState.refresh) {
        is LoadState.Error -> {
            // contentAlignment is TopStart, but the error view overrides it with its own Center
            // alignment.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Retry calls refresh directly, and the early loading check above then shows the
                // loader if the list is still empty.
                ErrorAndRetryView(
                    modifier = Modifier.align(Alignment.Center),
                    onClickRetry = { bookmarkBoxes.refresh() },
                )
            }
        }
        else -> if (!bookmarkBoxes.loadState.isLoading() && boxCount < 1) {
            // The caller's modifier goes to the empty view rather than this Box, and the Box
            // carries the pull-refresh modifier itself.
            Box(
                modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only RECIPE and MENU have an empty illustration; any other kind leaves just the
                // refresh indicator in the Box.
                when (bookmarkType) {
                    ItemKind.RECIPE -> {
                        BookmarkBoxEmptyView(
                            imageId = DrawableIds.bookmark_box_empty_recipe,
                            buttonText = stringResource(AppStrings.bookmark_box_empty_recipe),
                            onClickAddBox = onClickAddBox,
                            modifier = modifier,
                        )
                    }
                    ItemKind.MENU -> {
                        BookmarkBoxEmptyView(
                            imageId = DrawableIds.bookmark_box_empty_menu,
                            buttonText = stringResource(AppStrings.bookmark_box_empty_menu),
                            onClickAddBox = onClickAddBox,
                            modifier = modifier,
                        )
                    }
                    else -> {}
                }
                // The indicator is declared after the content, so it is drawn on top of it.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    scale = true,
                )
            }
        } else {
            // This branch also runs while a refresh is loading with rows already present, and
            // while paging is loading with no rows after a settled refresh.
            Column {
                BookmarkBoxActionChipRow(
                    onEditOrDeleteClick = onClickEditOrDeleteBox,
                    onAddClick = onClickAddBox,
                )
                Spacer(Modifier.height(8.dp))
                Divider(color = SyrerenColors.colors.divider)
                Box(contentAlignment = Alignment.TopStart) {
                    // Here the caller's modifier and the pull gesture are both on the LazyColumn,
                    // so the pull comes from scrolling past the top of the list.
                    LazyColumn(
                        modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState),
                        contentPadding = PaddingValues(vertical = 8.dp),
                    ) {
                        // itemKey uses each box id as the row key, and LazyColumn fails on a
                        // repeated key, so ids must be unique across all loaded pages. Reading
                        // bookmarkBoxes[index] also tells paging which page to load, and a null
                        // placeholder draws no row.
                        items(
                            count = bookmarkBoxes.itemCount,
                            key = bookmarkBoxes.itemKey { it.id },
                        ) { index ->
                            bookmarkBoxes[index]?.let { bookmarkBox ->
                                BookmarkBoxRow(bookmarkBox, onClickBookmarkBox)
                            }
                        }
                        // Adds 64 dp of scrollable space after the last row, past the end of the
                        // paged items.
                        item { Spacer(modifier = Modifier.height(64.dp)) }
                    }

                    // This indicator sits in an overlay Box above the list, so it does not scroll
                    // with the rows.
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

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
private fun BookmarkBoxActionChipRow(
    onEditOrDeleteClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    // Both chips are centered, and they wrap to a new line if the width is too small; the 8 dp
    // Spacer between them counts as a flow item.
    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Top,
    ) {
        Chip(
            onClick = onEditOrDeleteClick,
            colors = ChipDefaults.chipColors(
                backgroundColor = SyrerenColors.colors.chipBackground,
            ),
            border = BorderStroke(width = 1.dp, color = SyrerenColors.colors.chipBorder),
        ) {
            // Coil loads the drawable by resource id; with no content description, the chip is
            // only labeled by its onClick for accessibility.
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current).data(DrawableIds.edit_box).build(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Chip(
            onClick = onAddClick,
            colors = ChipDefaults.chipColors(
                backgroundColor = SyrerenColors.colors.chipBackground,
            ),
            border = BorderStroke(width = 1.dp, color = SyrerenColors.colors.chipBorder),
        ) {
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current).data(DrawableIds.add_box).build(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * The whole row is one click target with a bounded ripple, and the interaction source is
 * remembered for each row.
 */
@Composable
private fun BookmarkBoxRow(
    bookmarkBox: BookmarkBox,
    onClickBookmarkBox: (BookmarkBox) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true),
                ) { onClickBookmarkBox(bookmarkBox) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // The box's color picks the icon through boxColor.imageResourceId.
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current)
                    .data(bookmarkBox.boxColor.imageResourceId)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This inner row takes the space left between the fixed spacers, and the title takes a
            // weighted share of it, so a long title wraps instead of pushing the count off the
            // row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 16.dp).weight(1f),
                    text = bookmarkBox.title,
                    style = AppTypography.typography().h4.copy(fontWeight = FontWeight.Bold),
                )
                // Joins the count and the suffix string with no separator; a count of 5 shows as
                // "5" followed by the suffix.
                Text(
                    text = "${bookmarkBox.bookmark_count}${stringResource(AppStrings.bookmark_count_suffix)}",
                    style = AppTypography.typography().h4.copy(fontWeight = FontWeight.Bold),
                )
            }
            Spacer(modifier = Modifier.width(32.dp))
        }
        // The 16 dp start inset matches the row's leading spacer, so the divider starts under the
        // icon.
        Divider(
            modifier = Modifier.padding(start = 16.dp),
            color = SyrerenColors.colors.divider,
        )
    }
}
