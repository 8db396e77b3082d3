package bodyweight

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import app.weight.chart.BodyWeightGraphUiState
import chart2.ChartAxisFactory
import chart.axis.start.ChartAxisRenderer
import chart.component.ChartLineComponent
import com.patrykandpatrick.vico.compose.chart.Chart
import chart.insets.ChartInsetsDefaults
import chart.label.PointLabel
import chart.label.PointLabelDefaults
import chart.legend.ChartLegendData
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import chart.render.copyLineSeries
import chart.scale.ChartScale
import chart.text.ChartTextStyles
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Draws the morning, night and average body weight series with start and bottom axes. Scrolling is
 * off, so the whole range has to fit the given width.
 */
@Composable
fun BodyWeightGraph(
    uiState: BodyWeightGraphUiState,
    modifier: Modifier = Modifier,
) {
    val morningBodyWeightEntryColor = SyrerenColors.colors.swatchm0
    val nightBodyWeightEntryColor = SyrerenColors.colors.swatchn0
    val averageBodyWeightEntryColor = SyrerenColors.colors.swatchl0
    // Kept in the same order as the legend series below (morning, night, average), so each legend
    // entry gets the matching color.
    val chartColors = listOf(
        morningBodyWeightEntryColor,
        nightBodyWeightEntryColor,
        averageBodyWeightEntryColor
    )
    val chartScale = ChartScale.ChartScaleFactory.create(nearestTo = 5)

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
            // Rebuilt only when the theme entries change. If there are no entries, the result is
            // empty because lastIndex is -1.
            chartEntryModel.mapIndexed { index, entries ->
                if (index == chartEntryModel.lastIndex) {
                    entries.copyLineSeries(
                        color = entries.lineColor,
                        background = null
                    )
                } else {
                    // The series color moves to the point label, so the points keep the legend
                    // color while the line color is set to Color.Unspecified's hash.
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

        // A spacing in the UI state wins; the theme spacing is the fallback when it is null.
        val lineChartSpacing = uiState.lineChartSpacing ?: currentChartStyle.lineChart.spacing

        val lineChart = lineChart(
            lines = lineSeries,
            spacing = lineChartSpacing,
            axisValuesOverrider = axisValuesOverrider
        )
        // This order must match chartColors, or the legend swatches will pair with the wrong
        // series.
        val chartLegendData = ChartLegendData(
            series = arrayOf(
                uiState.morningBodyWeightEntry,
                uiState.nightBodyWeightEntry,
                uiState.averageEntry
            )
        )
        val grey = SyrerenColors.colors.swatchd

        val startAxisLabelTextStyle = ChartTextStyles.textStyle(
            color = grey,
            textAlign = Layout.Alignment.ALIGN_NORMAL,
            padding = 4.dp,
        )

        val component = ChartLineComponent.rememberLine(
            solidColor = SyrerenColors.colors.swatchz,
            thickness = 1.dp
        )
        // The bottom axis builds its own line with the same color and thickness. Change both
        // together.
        val startAxisLineComponent = component

        // With no tick and no guideline, only the labels and the axis line are drawn.
        val startAxis = ChartAxisRenderer.rememberStartAxis(
            label = startAxisLabelTextStyle,
            lineComponent = startAxisLineComponent,
            tick = null,
            guideline = null,
            valueFormatter = uiState.startAxisValueFormatter,
            sizeConstraint = uiState.startAxisSizeConstraint,
            chartScale = chartScale,
            labelRotation = 0f,
        )

        // Up to two lines lets a long bottom label wrap instead of overlapping its neighbours.
        val bottomAxisLabelTextStyle = ChartTextStyles.textStyle(
            color = grey,
            lineCount = 2,
            textAlign = Layout.Alignment.ALIGN_CENTER,
        )

        val bottomAxis =
            ChartAxisFactory.rememberBottomAxis(
                bottomAxisLabelTextStyle,
                axisLine = null,
                tick = null,
                lineComponent = ChartLineComponent.rememberLine(
                    solidColor = SyrerenColors.colors.swatchz,
                    thickness = 1.dp
                ),
                valueFormatter = uiState.bottomAxisValueFormatter,
                labelRotation = 0f,
            )

        val chartInsetsDefaults = ChartInsetsDefaults.rememberInsets()

        Chart(
            chartData = lineChart,
            legendData = chartLegendData,
            modifier = modifier,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            scrollEnabled = false,
            markerConfig = chartInsetsDefaults,
            xStep = uiState.xStep,
        )
    }
}
