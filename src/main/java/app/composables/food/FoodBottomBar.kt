/*
 * Draws a full-width floating bottom bar with a shadow and a themed background, holding a single
 * evenly spaced row of food menu items. The list order fixes each item's index, and each tap
 * reports that index and the item back through onClick. The default onClick ignores both, so taps
 * do nothing unless the caller supplies a handler.
 */
package app.composables.food

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.menu.composables2.MenuBottomBarItem
import app.ui.common2.FloatingBottomBar
import app.menu.ui.FoodItem
import theme2.SyrerenColors

@Composable
fun FoodBottomBar(
    modifier: Modifier = Modifier,
    onClick: (Int, FoodItem) -> Unit = { _, _ -> },
) {
    // The position in this list becomes the index given to onClick, so PostMenu reports 0 and
    // Tabering reports 1. Reordering the list changes which index each item sends.
    val items = listOf(
        FoodItem.PostMenu,
        FoodItem.Tabering,
    )

    // Modifiers apply in order, so the shadow and background come after the navigation-bar padding
    // and cover only the inset area.
    FloatingBottomBar(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .shadow(8.dp)
            .background(SyrerenColors.colors.swatchh),
    ) {
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each item gets its own tint from item.color.
            items.forEachIndexed { index, item ->
                MenuBottomBarItem(
                    index, onClick = onClick, item = item, iconTint = item.color
                )
            }
        }
    }
}
