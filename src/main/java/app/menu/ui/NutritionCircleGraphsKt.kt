/*
 * Renders horizontally scrolling rows of nutrition circle graphs for a menu food, a stored food or
 * a recipe. Each row draws one padded graph per entry in data. It then checks only the first
 * entry's graph type to decide which trailing item, if any, goes after the graphs.
 */
package app.menu.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.food.FoodNutritionCircle
import app.composables.food.MenuFoodNutritionCircle
import app.menu.composables2.NutritionCircleGraph
import app.menu2.NutritionGraphData
import recipe2.RecipeCard
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import menu.ui.atom.MenuShowAllNutritionCircle

@Composable
fun MenuCircleGraphs(
    data: List<NutritionGraphData>,
    food: MenuFood? = null,
    onFoodClick: (MenuFood) -> Unit = {},
){
    LazyRow(modifier = Modifier, contentPadding = PaddingValues(16.dp)) {
        // Items are addressed by index into data. An empty list draws no graphs and leaves
        // graphType null, so no trailing item is added.
        items(data.size, contentType = { null }) { index ->
            NutritionCircleGraph(Modifier.padding(8.dp), data[index])
        }

        // The trailing item depends on the type of the first graph.
        val graphType = data.firstOrNull()?.graphState
        // Only the first entry's type counts: a list whose first graph is not Food gets no
        // trailing circle even if later entries are Food. The circle also needs a non-null food.
        if (graphType?.graphType == NutritionGraphData.GraphType.Food && food != null) {
            item {
                MenuFoodNutritionCircle(food, onFoodClick)
            }
        }
    }
}

@Composable
fun FoodCircleGraphs(
    data: List<NutritionGraphData>,
    food: Food? = null,
    onFoodClick: (Food) -> Unit = {},
){
    LazyRow(modifier = Modifier, contentPadding = PaddingValues(16.dp)) {
        items(data.size, contentType = { null }) { index ->
            NutritionCircleGraph(Modifier.padding(8.dp), data[index])
        }

        // The trailing item depends on the type of the first graph.
        val graphType = data.firstOrNull()?.graphState
        // Same rule as the menu row, except that the stored Food and its own click handler go to
        // the trailing circle.
        if (graphType?.graphType == NutritionGraphData.GraphType.Food && food != null) {
            item {
                FoodNutritionCircle(food, onFoodClick)
            }
        }
    }
}

@Composable
fun RecipeCircleGraphs(
    data: List<NutritionGraphData>,
    onAddClick: () -> Unit = {},
    recipe: Recipe? = null,
    onRecipeClick: (Recipe) -> Unit = {},
){
    LazyRow(modifier = Modifier, contentPadding = PaddingValues(16.dp)) {
        items(data.size, contentType = { null }) { index ->
            NutritionCircleGraph(Modifier.padding(8.dp), data[index])
        }

        // The trailing items depend on the type of the first graph.
        val graphType = data.firstOrNull()?.graphState
        // graphType holds one value, so at most one of these two trailing items appears. A
        // Menu-typed first graph shows the show-all circle wired to onAddClick, whether or not
        // recipe is null.
        if (graphType?.graphType == NutritionGraphData.GraphType.Menu) {
            item {
                MenuShowAllNutritionCircle(onAddClick)
            }
        }

        // The recipe card appears only for a Recipe-typed first graph with a non-null recipe.
        if (graphType?.graphType == NutritionGraphData.GraphType.Recipe  && recipe != null) {
            item {
                RecipeCard(recipe, onRecipeClick)
            }
        }
    }
}
