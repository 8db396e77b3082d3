/*
 * Adds one lazy-list item per ingredient group to a LazyListScope, each showing a group label
 * followed by that group's ingredient rows.
 */
package menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.history.detail.IngredientsItem
import app.shoppinghistory.IngredientsGroupedListState
import menu.ui.atom.MenuIngredientsGroupLabel
import theme2.AppTypography

fun LazyListScope.ingredientItems(
    ingredients: List<IngredientsGroupedListState>
) {
    // Items are identified by index only, and an empty list adds no items.
    items(ingredients.size) { index ->
        val item = ingredients[index]
        // A 24dp gap comes before every group, the first one included, separating it from whatever
        // precedes it in the list.
        Spacer(modifier = Modifier
            .height(24.dp)
            .background(Color.Transparent))
        MenuIngredientsGroupLabel(
            name = item.header,
        )

        Spacer(modifier = Modifier
            .height(8.dp)
            .background(Color.Transparent))
        // All of a group's ingredients are composed together inside one lazy item rather than
        // lazily one by one.
        item.items.forEach { ingredient ->
            IngredientsItem(
                name = ingredient.title,
                unit = ingredient.unit,
                modifier = Modifier.padding(16.dp),
                weight = FontWeight.Normal,
                style = AppTypography.typography().h4
            )
        }
    }
}
