/*
 * Draws a step-count column chart as a compact summary, with no axes, no scrolling and no entry
 * animation. It provides a chart style from a one-color legend, then takes the column components
 * of that style and rebuilds them as thicker lines with rounded tops. The rebuilt columns, the UI
 * state's axis overrider and its entries go into a single Vico chart that fills the width of the
 * background-colored modifier.
 */
package step

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import app.steps.chart.StepGraphUiState
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun StepGraphSummary(
    uiState: StepGraphUiState,
    modifier: Modifier = Modifier,
    background: Color = SyrerenColors.graphBackground,
) {
    // A one-element list that is passed as both arguments to the legend data builder whose result
    // supplies the chart style.
    val chartData =
        listOf(
            SyrerenColors.chartColumn,
        )
    ProvideChartStyle(
        ChartDataHolder.rememberLegendData(chartData, chartData),
    ) {
        // This reads the style provided by the enclosing ProvideChartStyle, so it must stay inside
        // that lambda or it would pick up an outer style.
        val styleColumns = currentChartStyle.columnChart.columns
        val localModifier = modifier.background(background)
        // Same colors as the current style, thicker and with rounded top corners
        val localEntries =
            remember(styleColumns) {
                styleColumns.map {
                    LineComponent(
                        it.color,
                        4f,
                        Shapes.roundedCornerShape(16, 16),
                    )
                }
            }
        // Grouped merge mode with 2.dp spacing places the columns of several series side by side
        // rather than stacking them.
        Chart(
            chart =
                columnChart(
                    columns = localEntries,
                    spacing = 2.dp,
                    mergeMode = ColumnChart.MergeMode.Grouped,
                    axisValuesOverrider = uiState.axisValuesOverrider,
                ),
            chartModelProducer = ChartEntryModelProducer(uiState.entries),
            modifier = localModifier,
            startAxis = null,
            bottomAxis = null,
            chartScrollSpec = rememberChartScrollSpec(false),
            runInitialAnimation = false,
            horizontalLayout = HorizontalLayout.FullWidth(),
        )
    }
}
