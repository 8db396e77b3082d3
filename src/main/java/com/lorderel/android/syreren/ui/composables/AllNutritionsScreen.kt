/*
 * Builds a screen that shows a meal's nutrition data, with a back button in the top bar. Main
 * nutritions are drawn as circle graphs, three per row, in a grid. Below the grid come fixed
 * headings and one row per other nutrition, each showing a label and a value, separated by
 * dividers. The screen holds no state of its own: the caller supplies both lists and the back
 * action. In Compose inspection mode, the grid draws placeholder boxes instead of real graphs, so
 * previews work without the graph component.
 */
package com.lorderel.android.syreren.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.Nutrition

import app.menu.composables2.NutritionCircleGraph
import app.menu2.NutritionGraphData
import app.preview.NutritionPreviewProvider
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun AllNutritionsScreen(
    mainNutritions: List<NutritionGraphData>,
    otherNutritions: List<Nutrition>,
    onClickBackButton: () -> Unit,
    showTolerance: Boolean = false,
) {
    // The Scaffold's paddingValues are passed to the LazyColumn, so the list starts below the top
    // bar and does not slide under it.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = onClickBackButton,
                        content = {
                        },
                    )
                },
                backgroundColor =  SyrerenColors.colors.swatchh,
                contentColor = SyrerenColors.colors.swatchc,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
        ) {

            item {
                Spacer(Modifier.height(24.dp))
            }

            item {
                Text(
                    text = "食事内の全ての栄養",
                    style = AppTypography.typography().overline,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            item {
                Spacer(Modifier.height(24.dp))
            }

            // The whole grid is a single lazy item, so all of its rows are composed together
            // rather than row by row as they scroll into view.
            item {
                NutritionGraphGrid(
                    list = mainNutritions,
                    showTolerance = showTolerance,
                )
            }

            item {
                Spacer(Modifier.height(16.dp))
            }

            item {
                Text(
                    text = "1食内の栄養要素",
                    style = AppTypography.typography().overline,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            item {
                Spacer(Modifier.height(16.dp))
            }

            item {
                Text(
                    text = "商品のかため",
                    style = AppTypography.typography().body1,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            item {
                Spacer(Modifier.height(8.dp))
            }

            item {
                Text(
                    text = "食物繊維含量",
                    style = AppTypography.typography().body1,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            // Items are built by index rather than from the list itself, so each one can tell
            // whether it is the last entry. An empty list produces no items and no trailing
            // spacer.
            items(otherNutritions.size) { index ->
                val nutrition = otherNutritions[index]
                AllNutritionListItem(
                    nutrition,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = SyrerenColors.colors.swatchz,
                )
                // Only the final entry adds bottom space. For example, with five entries only
                // index 4 matches lastIndex.
                if (index == otherNutritions.lastIndex) {
                    Spacer(Modifier.height(24.dp))
                }
            }

        }
    }
}

@Composable
private fun NutritionGraphGrid(
    list: List<NutritionGraphData>,
    showTolerance: Boolean,
) {
    // chunked splits the list into rows of at most three. Seven entries give rows of 3, 3 and 1.
    val perRow = 3
    list.chunked(perRow).forEach { chunkedList ->
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each real graph gets weight 1f, so the cells of a row share the width left after
            // padding and the 16dp gaps equally.
            chunkedList.forEach { item ->
                // Previews show a placeholder instead of the real graph
                if (LocalInspectionMode.current) {
                    PreviewDummy(item)
                } else {
                    NutritionCircleGraph(
                        modifier = Modifier.weight(1f),
                        data = item,
                    )
                }
            }
            // Fill the remaining cells of an incomplete row
            for (i in 0 until perRow - chunkedList.size) {
                // Each empty slot gets a spacer with the same weight. A row with one graph gets 3
                // - 1 = 2 spacers, so that graph keeps a third of the width instead of stretching
                // across the row.
                Spacer(Modifier.weight(1f))
            }
        }
        // This gap is added after every row, including the last one.
        Spacer(Modifier.height(24.dp).padding(horizontal = 16.dp))
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewAllNutritionListItem() {
    AllNutritionListItem(
        item = NutritionPreviewProvider().values.first(),
    )
}

/**
 * The preview parameter provider supplies the mainNutritions lists, and one preview is rendered
 * for each value it yields.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewAllNutritionsContent(
    @PreviewParameter(NutritionGraphDataPreviewProvider::class)
    mainNutritions: List<NutritionGraphData>,
) {
    MaterialTheme {
        AllNutritionsScreen(
            mainNutritions = mainNutritions,
            otherNutritions = NutritionPreviewProvider().values.toList(),
            onClickBackButton = {},
        )
    }
}

/**
 * Draws a fixed 100dp box tinted with swatchz, showing the item's title followed by a fixed label.
 * Unlike the real graph, it takes no row weight.
 */
@Composable
private fun PreviewDummy(nutritionGraphData: NutritionGraphData) {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(SyrerenColors.colors.swatchz),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(text = "${nutritionGraphData.title!!}\nのグラフ")
    }
}

/**
 * Shows one nutrition as a full-width row, with 16dp of space above and below. The modifier is
 * applied to the outer Column, so callers control horizontal padding, as the list above does with
 * 16dp.
 */
@Composable
fun AllNutritionListItem(
    item: Nutrition,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Spacer(Modifier.height(16.dp))
        // SpaceBetween pushes the label to the start edge and the value with its unit to the end
        // edge.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = item.name_label, style = AppTypography.typography().h4)
            Text(text = item.valueWithUnit, style = AppTypography.typography().h4)
        }
        Spacer(Modifier.height(16.dp))
    }
}
