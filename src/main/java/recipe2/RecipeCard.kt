package recipe2

import androidx.compose.runtime.Composable
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import menu.ui.atom.MenuShowAllNutritionCircle

/**
 * The trailing "show all nutrition" circle of a recipe's graph row; a tap hands the recipe back.
 */
@Composable
fun RecipeCard(recipe: Recipe, onClick: (Recipe) -> Unit) {
    MenuShowAllNutritionCircle(onClick = { onClick(recipe) })
}
