/*
 * Lays out a vertically scrolling food detail column: a cover for the food, a bold nutrition
 * heading, and then circle graphs built from the supplied graph data. The optional function
 * becomes the cover's back action, and tapping a graph passes the underlying Food to
 * onClickShowAllNutrition. Graphs appear only when list has entries, but the heading is shown
 * either way.
 */
package app.composables.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.menu.ui.FoodCircleGraphs
import app.menu2.NutritionGraphData
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.FoodWithNutritions
import res.AppStrings
import theme2.AppTypography

@Composable
fun FoodContents(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    foodWithNutritions: FoodWithNutritions,
    geometry: KinuPhotoGeometry? = null,
    list: List<NutritionGraphData> = emptyList(),
    function: (() -> Unit)? = null,
    onClickShowAllNutrition: (Food) -> Unit,
) {

    // Only the bottom part of values becomes padding, and the top and side insets are ignored. The
    // scroll state is remembered, so the scroll position survives recomposition.
    Column(
        modifier = modifier
            .padding(bottom = values.calculateBottomPadding())
            .verticalScroll(rememberScrollState(), enabled = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FoodCover(
            foodWithNutritions = foodWithNutritions,
            geometry = geometry,
            onBackClick = function
        )
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(AppStrings.foodNutritionTitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.typography().h2,
            fontWeight = FontWeight.Bold
        )
        // With the default empty list, the heading stays with no graphs under it.
        if (list.isNotEmpty()) {
            // Only foodWithNutritions.food is passed here, so the click callback receives the
            // plain Food rather than the food together with its nutritions.
            FoodCircleGraphs(
                list,
                foodWithNutritions.food,
                onFoodClick = onClickShowAllNutrition
            )
        }


    }
}
