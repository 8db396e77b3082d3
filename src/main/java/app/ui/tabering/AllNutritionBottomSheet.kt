/*
 * Renders the contents of a nutrition bottom sheet: a panel with rounded top corners, a
 * close-button toolbar and a scrolling list below it. The list always starts with a section
 * header, and its switch is shown only in daily mode. The rest of the list shows either a
 * no-record banner or a graph followed by a nutrition list, all drawn from the same nutrition UI
 * state. The switch and close callbacks pass straight through to the header and the toolbar, and
 * the caller owns the scroll state.
 */
package app.ui.tabering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.meal.AllNutritionBottomSheetUiState
import app.meal.RecordGroupingMode
import app.nutrition.compose.NutritionList
import app.nutrition.compose.NutritionSectionHeader
import app.nutrition.compose.graph
import app.ui.common2.CloseIconButton
import theme2.SyrerenColors

/**
 * The caller supplies lazyListState, so the scroll position can be kept or controlled outside this
 * composable.
 */
@Composable
fun AllNutritionBottomSheetContent(
    lazyListState: LazyListState,
    uiState: AllNutritionBottomSheetUiState,
    modifier: Modifier = Modifier,
    onClickSwitch: (RecordGroupingMode) -> Unit,
    onClickCloseButton: () -> Unit
) {
    MaterialTheme {
        // Only the top corners are rounded, which fits a sheet anchored to the bottom edge.
        Column(
            modifier = modifier
                .background(
                    color = SyrerenColors.colors.tertiaryBackground,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar sits outside the LazyColumn, so the close button stays in place while
            // the list scrolls.
            Toolbar(onClickCloseButton)
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 16.dp)
            ) {
                item {
                    // The selected tab comes from graphType, and a tap only reports a
                    // RecordGroupingMode to onClickSwitch. The highlight changes only after the
                    // caller updates uiState.
                    NutritionSectionHeader(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        showSwitch = uiState.isDaily,
                        selected = uiState.nutritionUiState.graphType,
                        onTabSelected = onClickSwitch
                    )
                }
                // Emptiness is judged only by tabesheets, not by graphEntries or graphGroups. With
                // no tabesheets, only the banner follows the header; otherwise the graph and the
                // list are added and the banner never is.
                if (uiState.nutritionUiState.tabesheets.isEmpty()) {
                    item { NoRecordBanner() }
                }
                if (uiState.nutritionUiState.tabesheets.isNotEmpty()) {
                    item {
                        graph(
                            graphType = uiState.nutritionUiState.graphType,
                            items = uiState.nutritionUiState.graphEntries,
                            modifier = Modifier.padding(horizontal = 24.dp)
                        )
                    }
                }
                if (uiState.nutritionUiState.tabesheets.isNotEmpty()) {
                    item {
                        NutritionList(
                            items = uiState.nutritionUiState.graphGroups,
                            modifier = Modifier.padding(24.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Toolbar(onClickCloseButton: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {
        // The close button is pinned to the end edge of the full-width box.
        CloseIconButton(
            color = SyrerenColors.colors.secondaryText,
            modifier = Modifier
                .align(Alignment.CenterEnd),
            onClick = onClickCloseButton
        )
    }
}
