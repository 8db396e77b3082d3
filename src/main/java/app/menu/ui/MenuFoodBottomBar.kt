/*
 * Renders a floating bottom bar with exactly two fixed entries, PostMenu at index 0 and Tabering
 * at index 1. Each entry gets 8dp of top padding, and both share the caller's onSelectItem. Unlike
 * renderItems, there is no spacer above the row, only one below it.
 */
package app.menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun renderBottomBar(
    onSelectItem : (Int, FoodItem) -> Unit
){
    // Both items are read once, so their color and the item handed to MenuBottomBarItem come from
    // the same value.
    val postMenu = FoodItem.PostMenu
    val tabering = FoodItem.Tabering
    FloatingBottomBar(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(SyrerenColors.colors.swatchh)

    ) {
        // With bottom alignment, entries of different heights line up along their lower edge.
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment     = Alignment.Bottom
        ) {
            // The indices are fixed by hand; a third entry would need the next free index to keep
            // the indices unique.
            MenuBottomBarItem(
                index    = 0,
                modifier = Modifier.padding(top = 8.dp),
                item     = postMenu,
                iconTint = postMenu.color,
                onClick  = onSelectItem
            )
            MenuBottomBarItem(
                index    = 1,
                modifier = Modifier.padding(top = 8.dp),
                item     = tabering,
                iconTint = tabering.color,
                onClick  = onSelectItem
            )
        }
        // This is the only spacer, and it adds 16dp below the row.
        Spacer(Modifier.height(16.dp))
    }
}
