/*
 * Renders a horizontal strip of nutrition gauges, one 65dp column per NutritionGraphData entry.
 * Each column holds a native circle graph with its progress text and unit laid over it, and a
 * title below. The lazy row takes the width left over beside a fixed 16dp slot. That slot animates
 * an icon in while the shared list state does not report being at its end. The list state is
 * created inside the Row so the LazyRow and the derived visibility flag read the same scroll
 * position.
 */
package app.menu.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.menu2.NutritionGraphData
import com.lorderel.android.syreren.new_menu.view.CircleGraphView
import theme2.AppTypography
import ui.extensions.isAtEnd

@Composable
fun RecommendedMenuNutrition(
    modifier: Modifier = Modifier,
    nutritionGraphDataList: List<NutritionGraphData>
) {
    Row(
        modifier = modifier.padding(start = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered across recompositions and read by both the LazyRow and the derivedStateOf
        // below, so the indicator tracks this row's own scrolling.
        val scrollState = rememberLazyListState()

        // weight(1f) measures the list after the unweighted 16dp Box, so the list shrinks to make
        // room and the indicator slot keeps its width.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = scrollState,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Items are keyed only by position; an empty list renders nothing, and the indicator
            // then depends solely on what isAtEnd reports.
            items(count = nutritionGraphDataList.size) { index ->
                val nutritionGraphData = nutritionGraphDataList[index]
                Column(
                    modifier = Modifier.width(65.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both the graph and the text column align to the centre of this Box, so the
                    // progress text sits inside the 52dp circle.
                    Box(contentAlignment = Alignment.TopStart) {
                        AndroidView(
                            factory = {
                                CircleGraphView(it).apply {
                                    // The factory runs once per created view; update below
                                    // carries later changes of graphState to an existing graph.
                                    setData(nutritionGraphData.graphState)
                                }
                            },
                            update = { it.setData(nutritionGraphData.graphState) },
                            modifier = Modifier
                                .size(52.dp)
                                .align(Alignment.Center)
                        )
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Negative letter spacing tightens the progress figure so it fits
                            // within the circle.
                            Text(
                                text = nutritionGraphData.progressText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = (-0.08).sp,
                                style = AppTypography.typography().body2
                            )
                            Text(
                                text = nutritionGraphData.unit,
                                fontSize = 10.sp,
                                lineHeight = 13.sp,
                                style = AppTypography.typography().body2
                            )
                        }
                    }

                    // A null title falls back to an empty string, so every column still renders
                    // this Text.
                    Text(
                        text = nutritionGraphData.title ?: "",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        style = AppTypography.typography().h6
                    )
                }
            }
        }

        Box(modifier = Modifier.width(16.dp), contentAlignment = Alignment.TopStart) {
            // The state read inside derivedStateOf is tracked, so this Box recomposes only when
            // the boolean flips, not on every scroll offset change.
            val shouldShowButton = remember {
                derivedStateOf { !scrollState.isAtEnd() }
            }
            // Qualifying with this@Row selects the RowScope overload, whose default enter and exit
            // animations expand and shrink horizontally with a fade; inside the Box that overload
            // would otherwise be out of scope.
            this@Row.AnimatedVisibility(
                visible = shouldShowButton.value,
                content = RecommendedMenuNutritionSingletons.nutritionIcon,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
