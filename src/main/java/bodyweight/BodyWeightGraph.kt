/*
 * Draws the body-weight chart with labelled axes from a BodyWeightGraphUiState. Three colors are
 * packed into a chart style through ChartDataHolder.rememberLegendData, and ProvideChartStyle
 * makes that style current. Inside that scope the line specs are read back from currentChartStyle
 * and rebuilt so that only the last one draws a visible line. Entries, axis formatters, start-axis
 * size, x step, value overrider and optional spacing come from uiState; colors come from
 * SyrerenColors.
 */
package bodyweight

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import app.weight.chart.BodyWeightGraphUiState
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun BodyWeightGraph(
    uiState: BodyWeightGraphUiState,
    modifier: Modifier = Modifier,
) {
    val morningBodyWeightEntryColor = SyrerenColors.colors.swatchm0
    val nightBodyWeightEntryColor = SyrerenColors.colors.swatchn0
    val averageBodyWeightEntryColor = SyrerenColors.colors.swatchl0
    // Kept in the same order as the series passed to entryModelOf below: morning, night, average.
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
        // Read inside the ProvideChartStyle block so it sees the style built just above. Despite
        // its name, it holds the style's line specs, not chart entries.
        val chartEntryModel = currentChartStyle.lineChart.lines
        val axisValuesOverrider = uiState.axisValuesOverrider

        // The last series is drawn as a line, the others as points only.
        val lineSeries = remember(chartEntryModel) {
            // Rebuilt only when the style's line list changes; an empty list yields no specs.
            chartEntryModel.mapIndexed { index, entries ->
                if (index == chartEntryModel.lastIndex) {
                    // The series color is an Int here, so it is wrapped in Color for lineSpec; a
                    // null shader leaves no fill under the line.
                    lineSpec(
                        lineColor = Color(entries.lineColor),
                        lineBackgroundShader = null
                    )
                } else {
                    // The series color moves to the points, so they keep the legend color while the
                    // line itself is transparent.
                    lineSpec(
                        lineColor = Color.Transparent,
                        lineBackgroundShader = null,
                        point = ShapeComponent(Shapes.pillShape, entries.lineColor),
                        pointSize = 8.dp
                    )
                }
            }
        }

        // A non-null uiState.lineChartSpacing wins; null falls back to the spacing of the provided
        // style.
        val lineChartSpacing = uiState.lineChartSpacing ?: currentChartStyle.lineChart.spacing

        val lineChart = lineChart(
            lines = lineSeries,
            spacing = lineChartSpacing,
            axisValuesOverrider = axisValuesOverrider
        )
        // One series per entry, in the order morning, night, average. Only the last line spec is
        // solid, so with one spec per series the average gets the line and the other two get
        // points.
        val chartLegendData = entryModelOf(
            uiState.morningBodyWeightEntry,
            uiState.nightBodyWeightEntry,
            uiState.averageEntry
        )
        val grey = SyrerenColors.colors.swatchd

        val startAxisLabelTextStyle = TextComponent.Builder().apply {
            color = grey.hashCode()
            textAlignment = Layout.Alignment.ALIGN_NORMAL
            padding = dimensionsOf(4.dp)
        }.build()

        val component = lineComponent(
            color = SyrerenColors.colors.swatchz,
            thickness = 1.dp
        )
        // The start axis uses this one instance; the bottom axis builds its own component of the
        // same color and thickness for its guidelines.
        val startAxisLineComponent = component

        val startAxis = rememberStartAxis(
            label = startAxisLabelTextStyle,
            axis = startAxisLineComponent,
            tick = null,
            guideline = null,
            valueFormatter = uiState.startAxisValueFormatter,
            sizeConstraint = uiState.startAxisSizeConstraint,
            labelRotationDegrees = 0f,
        )

        val bottomAxisLabelTextStyle = TextComponent.Builder().apply {
            color = grey.hashCode()
            lineCount = 2
            textAlignment = Layout.Alignment.ALIGN_CENTER
        }.build()

        // No axis line or ticks at the bottom, but guidelines at the bottom axis positions give
        // vertical grid lines.
        val bottomAxis =
            rememberBottomAxis(
                bottomAxisLabelTextStyle,
                axis = null,
                tick = null,
                guideline = lineComponent(
                    color = SyrerenColors.colors.swatchz,
                    thickness = 1.dp
                ),
                valueFormatter = uiState.bottomAxisValueFormatter,
                labelRotationDegrees = 0f,
            )

        // With scrolling disabled, the whole x range is fitted into the modifier's width, and
        // getXStep from uiState sets the x distance between entries.
        Chart(
            chart = lineChart,
            model = chartLegendData,
            modifier = modifier,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false),
            getXStep = uiState.getXStep,
        )
    }
}
