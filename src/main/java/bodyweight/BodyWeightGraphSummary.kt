/*
 * Draws the same three-series body-weight chart as BodyWeightGraph from a BodyWeightGraphUiState,
 * built the same way. Colors go into a provided chart style, line specs are read back and rebuilt,
 * and the three uiState entries form the model. Only the entries and axisValuesOverrider are taken
 * from uiState; spacing, formatters and x step are not used, and scrolling is off.
 */
package bodyweight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import app.weight.chart.BodyWeightGraphUiState
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Compact form of BodyWeightGraph with the same series and legend data, but no axes, no
 * legend and no edge insets of its own.
 */
@Composable
fun BodyWeightGraphSummary(
    uiState: BodyWeightGraphUiState,
    modifier: Modifier = Modifier
) {
    val morningBodyWeightEntryColor = SyrerenColors.colors.swatchm0
    val nightBodyWeightEntryColor = SyrerenColors.colors.swatchn0
    val averageBodyWeightEntryColor = SyrerenColors.colors.swatchl0
    val chartColors = listOf(
        morningBodyWeightEntryColor,
        nightBodyWeightEntryColor,
        averageBodyWeightEntryColor
    )

    ProvideChartStyle(
        chartStyle = ChartDataHolder.rememberLegendData(
            morningChartDataColor = chartColors,
            legendColor = chartColors
        )
    ) {
        // Must stay inside ProvideChartStyle to read the style built just above.
        val chartEntryModel = currentChartStyle.lineChart.lines
        val axisValuesOverrider = uiState.axisValuesOverrider

        // The last series is drawn as a line, the others as points only.
        val lineSeries = remember(chartEntryModel) {
            // Same mapping as BodyWeightGraph: the last spec gets a solid line from its Int color,
            // and the others get transparent lines with 8 dp pill points in their color.
            chartEntryModel.mapIndexed { index, entries ->
                if (index == chartEntryModel.lastIndex) {
                    lineSpec(
                        lineColor = Color(entries.lineColor),
                        lineBackgroundShader = null
                    )
                } else {
                    lineSpec(
                        lineColor = Color.Transparent,
                        lineBackgroundShader = null,
                        point = ShapeComponent(Shapes.pillShape, entries.lineColor),
                        pointSize = 8.dp
                    )
                }
            }
        }

        // No spacing is passed, so lineChart uses its own default instead of
        // uiState.lineChartSpacing.
        val lineChart = lineChart(
            lines = lineSeries,
            axisValuesOverrider = axisValuesOverrider
        )
        // The series order morning, night, average matches chartColors, which leaves the average
        // entries on the solid last line.
        val chartLegendData = entryModelOf(
            uiState.morningBodyWeightEntry,
            uiState.nightBodyWeightEntry,
            uiState.averageEntry
        )

        // getXStep is not passed, so the chart's default x step applies.
        Chart(
            chart = lineChart,
            model = chartLegendData,
            modifier = modifier,
            startAxis = null,
            bottomAxis = null,
            legend = null,
            chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false)
        )
    }
}
