/*
 * Draws a titled vertical list of nutrition rows. Each default graph state is converted into a
 * list-item state and handed to NutritionListItem. Nothing is drawn when the list is empty.
 */
package app.nutrition.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.meal.NutritionGraphUiState
import res.AppStrings
import theme2.AppTypography

@Composable
fun NutritionList(
    items: List<NutritionGraphUiState.Default>,
    modifier: Modifier = Modifier,
) {

    // An empty list returns before the Column, so not even the title is drawn.
    if (items.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has 12dp bottom padding and each item has 12dp top padding, so the first row
        // sits 24dp below the title.
        Text(
            text = stringResource(AppStrings.nutrition_list_title),
            modifier = Modifier.padding(bottom = 12.dp),
            style = AppTypography.typography().h5,
        )

        // Items keep their list order. The 12dp top padding passed here reaches each item's label
        // row and spaces the rows apart.
        items.forEach { item ->
            NutritionListItem(
                uiState = item.toListItemState(),
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}
