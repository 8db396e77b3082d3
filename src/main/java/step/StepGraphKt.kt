/*
 * Draws the step data as a Vico column chart with a labelled start axis and a bottom axis that has
 * guidelines. Data, axis formatters, value overrides and the start axis size all come from
 * StepGraphUiState, while colours, spacing and shapes are fixed here. A one-colour chart style is
 * provided first, and the columns are then built from the columns of that style.
 */
package step

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.chart.edges.rememberFadingEdges
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import app.steps.chart.StepGraphUiState
import theme2.AppColors
import theme2.SyrerenColors

/**
 * A caller-supplied modifier reaches only the Chart, not the style wrapper.
 */
@Composable
fun StepGraph(uiState: StepGraphUiState, modifier: Modifier = Modifier) {
    val step = 5
    // Passed below as the start axis item placer; 5 is the argument it is built with.
    val chartMinimumValues = AxisItemPlacer.Vertical.default(step)
    val bg = listOf(SyrerenColors.graphColumn)
    // Both arguments are the same one-colour list, and the result is used as the chart style for
    // everything inside.
    val rememberMeasureHolder = ChartDataHolder.rememberLegendData(bg, bg)
    ProvideChartStyle(rememberMeasureHolder) {
        // Read inside ProvideChartStyle so that the columns come from the style provided just
        // above.
        val bodyRecords = currentChartStyle.columnChart.columns
        val plotPoints =
            remember(bodyRecords) {
                bodyRecords.map {
                    LineComponent(
                        it.color,
                        4f,
                        Shapes.roundedCornerShape(
                            16,
                            16))
                }
            }
        // Grouped merge places the columns for one x value next to each other, 2 dp apart inside a
        // group and 4 dp between groups. Axis ranges follow the override in uiState.
        val columnChart =
            columnChart(columns = plotPoints,
                spacing = 4.dp,
                innerSpacing = 2.dp,
                mergeMode = ColumnChart.MergeMode.Grouped,
                axisValuesOverrider = uiState.axisValuesOverrider)
        // Wraps the entries from uiState so the chart draws from them.
        val legendData = ChartEntryModelProducer(uiState.entries)
        // Labels wrap to at most two lines and the title fits on one; ticks and guidelines are
        // turned off here, while the axis line is drawn at 1 dp.
        val rememberStartAxis =
            rememberStartAxis(label = textComponent(SyrerenColors.axisLabel,
                lineCount = 2,
                textAlignment = Layout.Alignment.ALIGN_NORMAL),
                valueFormatter = uiState.startAxisValueFormatter,
                titleComponent = textComponent(SyrerenColors.axisLabel,
                    lineCount = 1,
                    textAlignment = Layout.Alignment.ALIGN_CENTER),
                axis = lineComponent(SyrerenColors.axisLine,
                    1.dp),
                tick = null,
                guideline = null,
                sizeConstraint = uiState.startAxisSizeConstraint,
                itemPlacer = chartMinimumValues,
                labelRotationDegrees = 0f)
        // Bottom labels are centred and may use up to three lines; the axis line and ticks are
        // off, and the 1 dp guideline is drawn for each label.
        val rememberBottomAxis = rememberBottomAxis(label = textComponent(SyrerenColors.axisLabel,
            lineCount = 3,
            textAlignment = Layout.Alignment.ALIGN_CENTER),
            axis = null,
            tick = null,
            valueFormatter = uiState.bottomAxisValueFormatter,
            guideline = lineComponent(SyrerenColors.axisLine, 1.dp),
            labelRotationDegrees = 0f)
        val insets = rememberFadingEdges()
        // With runInitialAnimation set to false, the columns appear already drawn rather than
        // growing in on first show.
        Chart(chart = columnChart,
            chartModelProducer = legendData,
            startAxis = rememberStartAxis,
            bottomAxis = rememberBottomAxis,
            runInitialAnimation = false,
            fadingEdges = insets,
            modifier = modifier)
    }
}
