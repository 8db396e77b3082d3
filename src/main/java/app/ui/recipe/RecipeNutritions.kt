/*
 * Lays out a recipe's nutrition section as one column, from top to bottom: a bold title row with a
 * subtitle, the circular nutrition graphs, the cooking time and a closing divider. Fixed spacers
 * of 24, 8, 16 and 24 dp separate these parts. The caller's click callback goes straight to the
 * graphs as onRecipeClick, and the caller's modifier applies only to the outer column.
 */
package app.ui.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.menu.ui.RecipeCircleGraphs
import app.menu2.NutritionGraphData
import recipe.ui.RecipeCookingTime
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import res.AppStrings
import theme2.AppTypography

@Composable // displays nutritions
fun RecipeNutritions(
    modifier: Modifier = Modifier,
    recipe: Recipe,
    nutritionGraphData: List<NutritionGraphData>,
    onClickShowAllNutrition: (Recipe) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // Bottom alignment lines up the lower edges of the larger h2 title and the smaller h4
        // subtitle.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
            // Only the title has 16 dp of start padding, so the subtitle sits right after it in
            // the same row.
            Text(
                text = stringResource(AppStrings.recipe_nutritions_title),
                modifier = Modifier.padding(start = 16.dp),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h2,
            )
            // The 2 dp bottom padding lifts the subtitle slightly above the row's shared bottom
            // edge.
            Text(
                text = stringResource(AppStrings.recipe_nutritions_subtitle),
                modifier = Modifier.padding(bottom = 2.dp),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        RecipeCircleGraphs(
            data = nutritionGraphData,
            recipe = recipe,
            onRecipeClick = onClickShowAllNutrition,
        )
        Spacer(modifier = Modifier.height(16.dp))
        RecipeCookingTime(recipe = recipe)
        Spacer(modifier = Modifier.height(24.dp))
        RecipeDivider()
    }
}
