/*
 * Builds a scrolling detail screen for one menu food: a cover image, a bold nutrition heading,
 * circle graphs computed from the food and the user, and a trailing spacer whose height the caller
 * sets. Tapping a graph passes the food back through onClickShowAllNutrition.
 */
package app.menu.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.composables.food.FoodCover
import app.menu.ui.MenuCircleGraphs
import app.menu2.NutritionGraphData

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MenuFood

import res.AppStrings

import theme2.AppTypography

@Composable
fun AiRecommendedMenuFoodScreenContents(
    modifier: Modifier = Modifier,
    menuFood: MenuFood,
    me: Me,
    geometry: KinuPhotoGeometry? = null,
    spacing: Dp = 0.dp,
    onClickShowAllNutrition: (MenuFood) -> Unit,
) {
    // Keying remember on menuFood and me builds a new derived value whenever either parameter
    // changes, so the graphs never show data for a previous food or user.
    val graphs by remember(menuFood, me) { derivedStateOf { NutritionGraphData.fromMenuFood(menuFood, me) } }

    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // The cover, heading and graphs share one item, so they scroll as a single block.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FoodCover(
                    menuFood = menuFood,
                    geometry = geometry,
                )

                Spacer(Modifier.height(24.dp))

                Text(
                    text = stringResource(AppStrings.nutrition_heading),
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    style = AppTypography.typography().h2,
                    fontWeight = FontWeight.Bold,
                )


                // When graphs is null or empty, the heading still shows but no graph row is drawn.
                if (!graphs.isNullOrEmpty()) {
                    MenuCircleGraphs(
                        data = graphs,
                        food = menuFood,
                        onFoodClick = onClickShowAllNutrition,
                    )
                }
            }
        }

        item {
            // With the default spacing of 0.dp this last item adds no height.
            Spacer(Modifier.height(spacing))
        }
    }
}
