/*
 * Renders a floating bottom bar with one MenuBottomBarItem per FoodItem in the given list, spread
 * evenly across the full width. Each item gets its position in the list as its index, and the
 * caller's onSelectItem is handed to every item unchanged.
 */
package app.menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.menu.composables2.MenuBottomBarItem
import app.menu.ui.FoodItem
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.FloatingBottomBar

@Composable
fun renderItems(
    items: List<FoodItem>,
    onSelectItem : (Int, FoodItem) -> Unit
){
    // The shadow modifier comes before background, so the shadow is drawn around the coloured
    // area.
    FloatingBottomBar(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(SyrerenColors.colors.swatchh)
    ) {
        // The 16dp spacers before and after the row stay even when the list is empty.
        Spacer(Modifier.height(16.dp))
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment     = Alignment.Top
        ) {
            // Index follows list order, so reordering items changes the index each one reports.
            items.forEachIndexed { index, item ->
                MenuBottomBarItem(
                    index = index,
                    item = item,
                    iconTint = item.color,
                    onClick = onSelectItem
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
