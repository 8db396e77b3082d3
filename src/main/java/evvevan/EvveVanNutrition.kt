/*
 * Renders a nutrition summary card: a section header, a graph drawn from the graph type and
 * entries in NutritionUiState, and a button whose click is passed up through
 * onClickShowAllNutritionButton. The function keeps no state of its own, so everything it shows
 * changes only when uiState changes.
 */
package evvevan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.meal.NutritionUiState
import app.nutrition.compose.graph
import app.nutrition.compose.NutritionSectionHeader
import app.ui.tabering.ShowAllNutritionButton
import theme2.SyrerenColors

@Composable
fun EvveVanNutrition(
    uiState: NutritionUiState,
    modifier: Modifier = Modifier,
    onClickShowAllNutritionButton: () -> Unit,
) {
    // Zero elevation leaves the card flat, so only the swatchh background color and the 12 dp
    // corners set it apart.
    Card(
        modifier = modifier,
        backgroundColor = SyrerenColors.colors.swatchh,
        shape = RoundedCornerShape(12.dp),
        elevation = 0.dp
    ) {
        // The 12 dp spacing is placed between the header, the graph and the button, and all three
        // are centered horizontally.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NutritionSectionHeader(false)

            graph(uiState.graphType, uiState.graphEntries)

            ShowAllNutritionButton(
                onClick = onClickShowAllNutritionButton,
            )
        }
    }
}
