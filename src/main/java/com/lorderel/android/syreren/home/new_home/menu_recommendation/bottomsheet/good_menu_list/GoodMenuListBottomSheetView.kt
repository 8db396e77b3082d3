/*
 * Draws a bottom sheet of menus taken from a paging source: a header with a close action, a
 * centered caption strip, then a lazily scrolled list. The caller owns the scroll state and the
 * paged items, so scroll position and loading live outside this composable. Each loaded menu
 * becomes a row that reports its id through the click callback. The list's last slot reflects the
 * paging load state.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState

import app.binding5.StringIds
import app.ui.common2.ErrorAndRetryView

import com.lorderel.android.data.model.KinuPhotoGeometry

import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun GoodMenuListBottomSheetView(
    modifier: Modifier = Modifier,
    state: LazyListState,
    menuGeometry: KinuPhotoGeometry,
    menuPagingItems: LazyPagingItems<Menu>,
    onClickGoodMenuListItem: (menuId: Int) -> Unit,
    onClickCloseButton: () -> Unit
) {
    // Only the top two corners are rounded, so the sheet's bottom edge stays square.
    Column(
        modifier = modifier
            .background(
                SyrerenColors.sheetBackground,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GoodMenuListHeader(
            onClickCloseButton = onClickCloseButton
        )

        // Modifier order matters here: the 16dp bottom padding sits outside the background and
        // leaves an uncolored gap, while the 2dp vertical padding sits inside it and makes the
        // colored strip taller.
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .background(SyrerenColors.captionBackground)
                .padding(vertical = 2.dp),
            text = stringResource(id = StringIds.goodMenuListCaption),
            style = AppTypography.typography().h5,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        LazyColumn(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp)
        ) {
            // The item count includes slots whose data has not loaded yet, and reading an index
            // through the paging items also lets the pager fetch more as the user scrolls toward
            // the end.
            items(
                menuPagingItems.itemCount
            ) { i ->
                val item = menuPagingItems[i]
                // A null entry is a slot whose data has not loaded yet, and nothing is drawn for
                // it.
                if (item != null) {
                    GoodMenuListItem(
                        menu = item,
                        menuGeometry = menuGeometry,
                        onClick = { onClickGoodMenuListItem(item.id) }
                    )
                }
            }

            // Footer: spinner while loading, retry view when appending fails
            item {
                when {
                    // Loading is checked first, so a refresh in progress also shows the spinner,
                    // even before any rows exist.
                    menuPagingItems.loadState.refresh is LoadState.Loading ||
                            menuPagingItems.loadState.append is LoadState.Loading -> {
                        CircularProgressIndicator(color = SyrerenColors.loadingIndicator)
                    }
                    // Only an append error brings up the retry view; a refresh error matches
                    // neither branch, so the footer stays empty.
                    menuPagingItems.loadState.append is LoadState.Error -> {
                        ErrorAndRetryView(
                            onClickRetry = { menuPagingItems.retry() })
                    }
                }
            }
        }
    }
}
