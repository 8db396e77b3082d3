/*
 * Adds a recipe's ingredients to a lazy list, grouped as the menu state returns them for the
 * recipe id. A group with a non-null key gets a header item before its ingredients. The state's
 * gram flag decides whether each quantity is shown in grams or as the raw amount.
 */
package app.ui.recipe

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.history.detail.IngredientsItem
import app.history.detail.IngredientsItemHeader
import app.menu2.MenuState
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import theme2.AppTypography

fun LazyListScope.addIngredientItems(
    state: MenuState,
    recipe: Recipe
) {
    val groupedIngredients = state.getGroupedIngredients(recipe.id).entries
    groupedIngredients.forEach { groupIngredient ->
        groupIngredient.key?.let {
            item {
                IngredientsItemHeader(it)
            }
        }
        val ingredients = groupIngredient.value
        items(ingredients) { i ->
            val raw_name = i.name
            // In gram mode quantity_in_gram is shown for every ingredient; otherwise raw_quantity
            // is shown.
            val raw_quantity = if (state.isRecipeGram) i.quantity_in_gram else i.raw_quantity
            IngredientsItem(
                name = raw_name,
                unit = raw_quantity,
                showIcon = i.inSeason,
                // grouped ingredients are indented under their header
                modifier = if (groupIngredient.key == null) {
                    Modifier.padding(16.dp)
                } else {
                    Modifier.padding(start = 32.dp, top = 16.dp, bottom = 16.dp, end = 16.dp)
                },
                style = AppTypography.typography().h4,
                weight = FontWeight.Normal,
            )
        }
    }
}
