/*
 * Draws a chart of two column layers from one UI state: wake-up columns in the accent colour and
 * bedtime columns in the surface colour, sharing spacing, grouped merging and the state's
 * axis-value overrider. The two layers are summed into one composed chart, and a composed entry
 * producer feeds it the bedtime and wake-up entry lists in that order. A start axis with value
 * labels and a bottom axis with two-line labels and guidelines take their formatters and size
 * constraint from the same state. Everything runs inside a chart style built from a legend-data
 * holder, and that style's column list decides how many column components each layer gets.
 */
package app.brirebex

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.chart.edges.rememberFadingEdges
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.composed.plus
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.composed.ComposedChartEntryModelProducer
import app.melsafen.BrireBexGraphUiState
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun BrireBexGraph(
    uiState: BrireBexGraphUiState,
    modifier: Modifier = Modifier,
) {
    // At most five labels are placed on the start axis; the placer sits outside remember, so it is
    // rebuilt on every composition.
    val startAxisPlacement = AxisItemPlacer.Vertical.default(5)
    val chartColors = listOf(Color.Unspecified, SyrerenColors.colors.accent)

    // currentChartStyle read inside this block returns the style built from chartColors; the same
    // list is passed as both arguments.
    ProvideChartStyle(ChartDataHolder.rememberLegendData(chartColors, chartColors)) {
        val styleColumns = currentChartStyle.columnChart.columns

        // Color.hashCode() yields the ARGB value for sRGB colors.
        val wakeupLineColors =
            remember(styleColumns) {
                // One 3dp rectangle is made per style column, so this layer has as many column
                // components as the style defines; remember keyed on styleColumns rebuilds them
                // only when that list changes, not when the palette alone does.
                styleColumns.map {
                    LineComponent(
                        color = SyrerenColors.colors.accent.hashCode(),
                        thicknessDp = 3.0f,
                        shape = com.patrykandpatrick.vico.core.component.shape.Shapes.rectShape,
                        dynamicShader = null,
                        margins = dimensionsOf(1.dp, 0.dp, 1.dp, 0.dp),
                    )
                }
            }

        // Grouped mode puts a layer's columns for one x value side by side, 1dp apart, with 6dp
        // between groups; both layers get the same overrider from the state.
        val wakeUpComposedColumnChart =
            columnChart(
                columns = wakeupLineColors,
                spacing = 6.dp,
                innerSpacing = 1.dp,
                mergeMode = ColumnChart.MergeMode.Grouped,
                decorations = null,
                persistentMarkers = null,
                targetVerticalAxisPosition = null,
                dataLabel = null,
                dataLabelRotationDegrees = 0f,
                axisValuesOverrider = uiState.axisValuesOverrider,
            )

        // The two-argument LineComponent leaves shape and margins at the library defaults, so
        // these columns lack the 1dp side margins of the wake-up columns.
        val bedtimeColors =
            remember(styleColumns) {
                // Bedtime uses the surface colour, the same colour BrireBexGraphCard gives the
                // card background.
                styleColumns.map { LineComponent(SyrerenColors.colors.surface.hashCode(), 3.0f) }
            }

        val bedTimeComposedColumnChart =
            columnChart(
                columns = bedtimeColors,
                spacing = 6.dp,
                innerSpacing = 1.dp,
                mergeMode = ColumnChart.MergeMode.Grouped,
                decorations = null,
                persistentMarkers = null,
                targetVerticalAxisPosition = null,
                dataLabel = null,
                dataLabelRotationDegrees = 0f,
                axisValuesOverrider = uiState.axisValuesOverrider,
            )

        // A new composed chart is built only when either layer instance changes; plus keeps the
        // wake-up layer first and the bedtime layer second.
        val combinedComposedColumnChart =
            remember(wakeUpComposedColumnChart, bedTimeComposedColumnChart) {
                wakeUpComposedColumnChart.plus(bedTimeComposedColumnChart)
            }

        // Bedtime entries first, then wake-up entries.
        val chartEntryModelProducer =
            ComposedChartEntryModelProducer.build {
                // The composed chart pairs entry lists with its layers by position, so the bedtime
                // entries go to the accent-coloured layer and the wake-up entries to the
                // surface-coloured one.
                add(uiState.bedtimeEntries)
                add(uiState.wakeupEntries)
            }

        val colors = SyrerenColors.colors
        // Value labels are left-aligned with 2dp end padding, which keeps them off the axis line.
        val labelStyle = TextComponent.Builder().apply {
            color = colors.label.hashCode()
            textAlignment = Layout.Alignment.ALIGN_NORMAL
            padding = dimensionsOf(0.dp, 0.dp, 2.dp)
        }.build()
        // The title style is single-line and centred, but no title text is passed to
        // rememberStartAxis.
        val startAxisTitle = TextComponent.Builder().apply {
            color = colors.label.hashCode()
            lineCount = 1
            textAlignment = Layout.Alignment.ALIGN_CENTER
        }.build()
        // The start axis has no ticks or guidelines, only a 1dp line in the axisLine colour, with
        // labels formatted and sized by the state.
        val startAxis =
            rememberStartAxis(
                label = labelStyle,
                axis = lineComponent(colors.axisLine, 1.dp),
                tick = null,
                tickLength = 0.dp,
                guideline = null,
                valueFormatter = uiState.startAxisValueFormatter,
                sizeConstraint = uiState.startAxisSizeConstraint,
                itemPlacer = startAxisPlacement,
                labelRotationDegrees = 0f,
                titleComponent = startAxisTitle,
            )

        // Bottom labels may wrap onto two centred lines.
        val bottomLabelStyle = TextComponent.Builder().apply {
            color = colors.label.hashCode()
            lineCount = 2
            textAlignment = Layout.Alignment.ALIGN_CENTER
        }.build()
        // The bottom axis draws no line of its own; each label instead gets a 1dp guideline in the
        // axisLine colour.
        val bottomAxis =
            rememberBottomAxis(
                label = bottomLabelStyle,
                axis = null,
                tick = null,
                tickLength = 0.dp,
                guideline = lineComponent(colors.axisLine, 1.dp),
                valueFormatter = uiState.bottomAxisValueFormatter,
                titleComponent = null,
                title = null,
                labelRotationDegrees = 0f,
            )

        val scrollSpec = rememberFadingEdges()
        // Zoom and the first-draw animation are off, and there is no marker, legend, top or end
        // axis; fading edges use the library defaults.
        Chart(
            chart = combinedComposedColumnChart,
            chartModelProducer = chartEntryModelProducer,
            modifier = modifier,
            startAxis = startAxis,
            topAxis = null,
            endAxis = null,
            bottomAxis = bottomAxis,
            marker = null,
            markerVisibilityChangeListener = null,
            legend = null,
            isZoomEnabled = false,
            runInitialAnimation = false,
            fadingEdges = scrollSpec,
        )
    }
}
