/*
 * DailyNutritionCard draws a flat card with rounded corners and stacks its parts top to bottom: a
 * section header with a switch, a graph, a show-all button, a divider and, optionally, a SollaRio
 * section. The card keeps no state of its own. The header switch reports the picked
 * RecordGroupingMode through onClickSwitch, and the tab and graph change only when the caller
 * passes a new uiState.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.meal.NutritionUiState
import app.meal.SollaRioGraphUiState
import app.meal.SollaRioGraphUiState.SollaRioUiState
import app.meal.RecordGroupingMode
import app.nutrition.compose.graph
import app.nutrition.compose.NutritionSectionHeader
import theme2.SyrerenColors

/**
 * onClickSollaRio defaults to a no-op, so callers that never show the SollaRio section can leave
 * it out.
 */
@Composable
fun DailyNutritionCard(uiState: NutritionUiState,
                       sollaRioGraphUiState: SollaRioGraphUiState,
                       modifier: Modifier = Modifier,
                       onClickSwitch: (RecordGroupingMode) -> Unit,
                       onClickShowAllButton: () -> Unit,
                       onClickSollaRio: () -> Unit = {}) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = SyrerenColors.colors.cardBackground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header's selected tab and the graph below both read uiState.graphType, so the
            // highlighted tab always matches the graph type being drawn.
            NutritionSectionHeader(
                showSwitch = true,
                selected = uiState.graphType,
                onTabSelected = onClickSwitch,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // The graph gets graphEntries as they come, so the caller must supply entries that
            // suit the current graphType.
            graph(
                graphType = uiState.graphType,
                items = uiState.graphEntries,
            )
            ShowAllNutritionButton(onClick = onClickShowAllButton, modifier = Modifier.padding(top = 12.dp))
            Divider()
            // Any state other than SollaRioUiState renders nothing here, so the card ends at the
            // divider.
            when (sollaRioGraphUiState) {
                is SollaRioUiState -> DailyNutritionSollaRio(
                    uiState = sollaRioGraphUiState,
                    onClickCalcRatio = onClickSollaRio,
                )
                else -> {}
            }
        }
    }
}
