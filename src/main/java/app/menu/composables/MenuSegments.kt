/*
 * Draws a titled, horizontally scrolling row of paged menus, then a spacer and an indented
 * divider. MenuSegment reads the LazyPagingItems and passes each loaded Menu to MenuSegmentItem.
 * MenuSegmentItem hosts an inflated classic View through AndroidView and binds the menu's grid,
 * texts and click target to it. A trailing cell shows MenuSegmentLoading while paging refreshes or
 * appends. rememberMenuListState picks the row's scroll state, and onDisplayed is reported once
 * each time the segment enters composition.
 */
package app.menu.composables

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import app.binding5.ViewIds
import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.new_menu.ui.GridRecipesView
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun MenuSegment(
    modifier: Modifier = Modifier,
    segmentName: String,
    menus: LazyPagingItems<Menu>,
    onMenuClick: (Menu) -> Unit,
    onDisplayed: () -> Unit,
) {
    // Keyed on Unit, so recomposition does not repeat the callback; it fires again only if the
    // segment leaves composition and comes back.
    LaunchedEffect(Unit) {
        onDisplayed()
    }
    val isLoading =
        remember(menus) {
            // isLoading is true while refresh or append is LoadState.Loading. derivedStateOf makes readers
            // recompose only when that boolean flips. The remember key rebuilds it for a new menus
            // object.
            derivedStateOf {
                menus.loadState.refresh is LoadState.Loading ||
                    menus
                        .loadState
                        .append is LoadState.Loading
            }
        }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = segmentName,
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp),
            style =
                AppTypography.typography().subtitle1.merge(
                    TextStyle(
                        fontSize = 18.sp,
                    ),
                ),
        )
        // The 16dp head spacer plus the 16dp spacedBy gap places the first card 32dp from the
        // row's start.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = menus.rememberMenuListState(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item("headSpace") {
                Spacer(Modifier.width(16.dp))
            }
            // Reading an index through get lets the pager fetch further pages as the row nears its
            // end. Placeholders return null and draw nothing. Items have no keys, so their state
            // follows position.
            items(menus.itemCount) { idx ->
                menus.get(idx)?.let {
                    MenuSegmentItem(menu = it) {
                        onMenuClick(it)
                    }
                }
            }
            // This cell is always in the row and is simply empty when nothing is loading, so
            // spacedBy still puts a gap before it.
            item("loading") {
                if (isLoading.value) {
                    MenuSegmentLoading()
                }
            }
        }
        Spacer(Modifier.height(32.dp))
        Divider(
            modifier = Modifier.padding(start = 16.dp),
            color = SyrerenColors.colors.swatchy,
        )
    }
}

@Composable
private fun MenuSegmentItem(
    modifier: Modifier = Modifier,
    menu: Menu,
    onClick: () -> Unit,
) {
    // The factory inflates once per item slot. The update block runs again when menu or onClick
    // changes, which rebinds all four views and replaces the click listener.
    AndroidView(
        modifier =
            modifier
                .width(300.dp)
                .heightIn(min = 170.dp),
        factory = MenuItemViewFactory::createView,
        update = {
            it.findViewById<GridRecipesView>(ViewIds.viewIdSmallN).setMenu(menu)
            it.findViewById<TextView>(ViewIds.viewIdSmallQ).text = menu.titleAndCount()
            it.findViewById<TextView>(ViewIds.viewIdSmallO).text = menu.calAndSalt
            it.findViewById<View>(ViewIds.viewIdSmallD).setOnClickListener {
                onClick()
            }
        },
    )
}

@Composable
private fun MenuSegmentLoading(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .width(300.dp)
                .heightIn(min = 170.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The box has the same width and minimum height as a menu card, so the spinner sits
        // centred in a card-sized slot.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = SyrerenColors.colors.swatchM,
        )
    }
}

// An empty list gets a fresh state whenever the items change, so the row starts at the beginning again.
@Composable
private fun LazyPagingItems<Menu>.rememberMenuListState(): LazyListState =
    if (itemCount == 0) {
        remember(this) {
            // Starts at the first item with zero offset. Unlike rememberLazyListState, it is not
            // kept through saved instance state. Switching between the two branches drops one
            // state and uses the other, so a position from the empty phase is never carried over.
            LazyListState(0, 0)
        }
    } else {
        rememberLazyListState()
    }
