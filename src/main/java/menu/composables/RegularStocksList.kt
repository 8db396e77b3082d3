/*
 * Adds a header with the count of regular stock ingredients to a lazy list, followed by one row
 * per ingredient that shows its title and unit.
 */
package menu.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.history.detail.IngredientsItem
import app.shoppinghistory.IngredientsState
import res.AppStrings as ActionStrings
import theme2.AppTypography

fun LazyListScope.regularStockItems(regularStocks: List<IngredientsState>) {
    item {
        // The string resource is used as a format pattern whose single argument is the list size.
        // An empty list still gets a header, and its count reads zero.
        Text(
            text = String.format(
                stringResource(ActionStrings.regularStocksCount),
                regularStocks.size
            ),
            style = AppTypography.typography().h2,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        )
    }
    // These rows only display text and have no click handling; each one uses the h4 style at
    // normal weight with 16dp padding on every side.
    items(regularStocks.size) { index ->
        regularStocks[index].let { ingredient ->
            IngredientsItem(
                name = ingredient.title,
                unit = ingredient.unit,
                modifier = Modifier.padding(16.dp),
                style = AppTypography.typography().h4,
                weight = FontWeight.Normal,
            )
        }
    }
}
