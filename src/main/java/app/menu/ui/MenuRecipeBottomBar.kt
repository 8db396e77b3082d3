/*
 * Builds the floating bottom bar of the menu recipe screen, a row of four evenly spaced slots
 * followed by bottom spacing. Slots 0, 2 and 3 are MenuBottomBarItem entries that report through
 * onSelectItem, and slot 1 is the favorite toggle with its own callback and count.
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
import app.menu.composables2.MenuBottomBarFavorite
import app.menu.composables2.MenuBottomBarItem
import app.ui.common2.FloatingBottomBar
import theme2.SyrerenColors
import app.menu.ui.FoodItem

@Composable
fun MenuRecipeBottomBar(
    isFavorite: Boolean,
    favoriteCount: Int,
    onSelectItem: (Int, FoodItem) -> Unit,
    onClickRecipeBookmark: () -> Unit,
) {
    // The shadow is applied before the background, so it is cast by the bar's full width.
    FloatingBottomBar(
        modifier =
            Modifier.fillMaxWidth()
                .shadow(8.dp)
                .background(SyrerenColors.swatch),
    ) {
        // Bottom alignment keeps the slots level at their lower edge, while the differing top
        // paddings adjust each slot's height.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            // Each index is a fixed constant that matches the item's slot position, which lets
            // onSelectItem tell slots apart along with the FoodItem.
            MenuBottomBarItem(
                index = 0,
                modifier = Modifier.padding(top = 8.dp),
                item = FoodItem.PostMenu,
                iconTint = FoodItem.PostMenu.color,
                onClick = onSelectItem,
            )

            // The favorite fills slot 1, so the item indices skip 1, and it uses 4 dp of top
            // padding instead of 8.
            MenuBottomBarFavorite(
                modifier = Modifier.padding(top = 4.dp),
                isActive = isFavorite,
                count = favoriteCount,
                onClick = onClickRecipeBookmark,
            )

            MenuBottomBarItem(
                index = 2,
                modifier = Modifier.padding(top = 8.dp),
                item = FoodItem.ShoppingList,
                iconTint = FoodItem.ShoppingList.color,
                onClick = onSelectItem,
            )
            MenuBottomBarItem(
                index = 3,
                modifier = Modifier.padding(top = 8.dp),
                item = FoodItem.Tabering,
                iconTint = FoodItem.Tabering.color,
                onClick = onSelectItem,
            )
        }

        // This spacer sits inside the FloatingBottomBar after the row, adding 16 dp below the
        // items.
        Spacer(Modifier.height(16.dp))
    }
}
