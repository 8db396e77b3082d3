/*
 * Draws the menu screen's scrollable row of tab titles above a 2dp rule and marks the pager's
 * current page as selected. Selection is read from pagerState.currentPage; taps go out only as an
 * index through onClick.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import theme2.SyrerenColors

@Composable
fun NewMenuScreenTab(
    tabTitles: List<String>,
    pagerState: PagerState,
    onClick: (index : Int) -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The default indicator and divider are turned off. The selected tab is marked by its own
        // rounded-top swatchM background, which meets the Divider of the same colour below.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = SyrerenColors.swatchh,
            edgePadding = 8.dp,
            indicator = {},
            divider = {},
            modifier = Modifier.shadow(0.dp),
        ) {
            tabTitles.forEachIndexed { index, tabTitle ->
                val selected = pagerState.currentPage == index

                Tab(
                    modifier = Modifier
                        .background(
                            color = if (selected) SyrerenColors.swatchM else Color.Transparent,
                            shape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)
                        )
                        .shadow(0.dp),

                    selected = selected,
                    onClick = { onClick(index)},
                    text = {
                        TabLabelContent(label = tabTitle, selected = selected)()
                    },
                )
            }
        }
        Divider(color = SyrerenColors.swatchM, thickness = 2.dp)
    }


}
