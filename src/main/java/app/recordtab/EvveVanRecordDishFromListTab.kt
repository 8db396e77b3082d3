/*
 * Draws a horizontally scrollable tab row with one item per entry of the tabs array, and a
 * full-width divider beneath it. The selection and the indicator both follow the pager's current
 * page. A click only passes the tab's index and tab to onClick. Nothing here moves the pager, so
 * the caller must scroll it for the selection to change.
 */
package app.recordtab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.lorderel.android.data.enums.tabering.evvevan.AddFromListTab
import com.lorderel.android.data.enums.tabering.evvevan.HistoryTab
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The indicator looks up tabPositions by pagerState.currentPage, so the pager's pages must map
 * one-to-one onto tabs. For example, three tabs need pages 0 to 2.
 */
@Composable
fun EvveVanRecordDishFromListTab(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: Array<out AddFromListTab>,
    onClick: (Int, AddFromListTab) -> Unit,
) {
    // zIndex(1f) makes the row and divider draw above any sibling with a lower z-index in the same
    // parent layout.
    Column(modifier = modifier.zIndex(1f)) {
        // The built-in divider is left empty and the shadow has zero elevation, so the only
        // separator is the one drawn after the row.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 0.dp),
            backgroundColor = SyrerenColors.tabBackground,
            edgePadding = 8.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 4.dp,
                    color = SyrerenColors.tabIndicator
                )
            },
            divider = { /* No divider */ },
            tabs = {
                // Dynamically generated tabs based on the 'tabs' array
                tabs.forEachIndexed {
                    // An item is selected exactly when its position equals the current page, and
                    // it reports that same position back through onClick.
                    index,
                    tab ->
                    EvveVanRecordDishFromListTabItem(
                        index = index,
                        tab = tab,
                        selected = pagerState.currentPage == index,
                        onClick = onClick
                    )
                }
            }
        )

        // This divider sits outside the ScrollableTabRow, so it stays fixed across the full width
        // while the tabs scroll.
        TabRowDefaults.Divider(
          modifier = Modifier
              .fillMaxWidth(),
            color = SyrerenColors.tabDivider)

    }
}

// Sample content showing the tab row with the history tabs
private val historyTabsSample: @Composable () -> Unit = {
    EvveVanRecordDishFromListTab(
            pagerState = rememberPagerState(),
            tabs = HistoryTab.values(),
            onClick = { _, _ ->

            }
    )
}
