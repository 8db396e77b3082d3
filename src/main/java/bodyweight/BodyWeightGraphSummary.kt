package bodyweight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.legend.ChartDataHolder
import app.weight.chart.BodyWeightGraphUiState
import chart.config.ChartDefaults
import com.patrykandpatrick.vico.compose.chart.Chart
import chart.label.PointLabel
import chart.label.PointLabelDefaults
import chart.legend.ChartLegendData
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import chart.render.copyLineSeries
import insets.Spacing
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Compact form of BodyWeightGraph with the same series and legend data, but no axes, a disabled
 * legend and plain edge insets.
 */
@Composable
fun BodyWeightGraphSummary(
    uiState: BodyWeightGraphUiState,
    modifier: Modifier = Modifier
) {
    val morningBodyWeightEntryColor = SyrerenColors.colors.swatchm0
    val nightBodyWeightEntryColor = SyrerenColors.colors.swatchn0
    val averageBodyWeightEntryColor = SyrerenColors.colors.swatchl0
    // Must stay in the same order as the legend series below: morning, night, average.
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
        val chartEntryModel = currentChartStyle.lineChart.lines
        val axisValuesOverrider = uiState.axisValuesOverrider

        // The last series is drawn as a line, the others as points only.
        val lineSeries = remember(chartEntryModel) {
            // Same styling as BodyWeightGraph. Keep both in step so the two views show matching
            // series.
            chartEntryModel.mapIndexed { index, entries ->
                if (index == chartEntryModel.lastIndex) {
                    entries.copyLineSeries(
                        color = entries.lineColor,
                        background = null
                    )
                } else {
                    entries.copyLineSeries(
                        strokeWidth = 8f,
                        color = Color.Unspecified.hashCode(),
                        background = null,
                        pointLabel = PointLabel(
                            pointLabelProperties = PointLabelDefaults.shape(),
                            pointLabelVariable = entries.lineColor
                        )
                    )
                }
            }
        }

        // No spacing is passed, so LineChart's own default applies rather than the UI state or
        // theme spacing.
        val lineChart = lineChart(
            lines = lineSeries,
            axisValuesOverrider = axisValuesOverrider
        )
        val chartLegendData = ChartLegendData(
            series = arrayOf(
                uiState.morningBodyWeightEntry,
                uiState.nightBodyWeightEntry,
                uiState.averageEntry
            )
        )
        // Plain EdgeInsets with no arguments, not the remembered chart insets used by the full
        // graph.
        val chartInsetsDefaults = Spacing.EdgeInsets()

        Chart(
            chartData = lineChart,
            legendData = chartLegendData,
            modifier = modifier,
            startAxis = null,
            bottomAxis = null,
            legend = ChartDefaults.rememberConfig(enabled = false),
            scrollEnabled = false,
            insets = chartInsetsDefaults
        )
    }
}
