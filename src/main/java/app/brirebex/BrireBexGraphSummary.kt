/*
 * Renders a summary of bedtime and wake-up entries as two column charts combined into one chart,
 * with no axes, scrolling or initial animation. The bedtime chart is drawn in the column color and
 * the wake-up chart in the background color. Both take the UI state's axis-value overrider, so
 * they share one value range.
 */
package app.brirebex

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.composed.plus
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.entry.composed.ComposedChartEntryModelProducer
import theme2.AppColors
import theme2.SyrerenColors
import app.melsafen.BrireBexGraphUiState

@Composable
public fun BrireBexGraphSummary(
    uiState: BrireBexGraphUiState,
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.graphBackground,
) {
    val colors = listOf(Color.Unspecified, SyrerenColors.chartColumn)
    ProvideChartStyle(ChartDataHolder.rememberLegendData(colors, colors)) {
        // Only the number of styled columns is used here; each style entry is replaced by a fixed
        // three-dp line component below.
        val pattern = currentChartStyle.columnChart.columns
        // One column per styled column, with a thin horizontal margin
        val bedtimeColumns = remember(pattern) {
            pattern.map {
                LineComponent(
                    color = SyrerenColors.chartColumn.hashCode(),
                    thicknessDp = 3f,
                    margins = dimensionsOf(1.dp, 0.dp, 1.dp, 0.dp),
                )
            }
        }
        // Both charts get the same overrider from the state, so their vertical ranges match and
        // the two series line up.
        val bedtimeChart = columnChart(
            columns = bedtimeColumns,
            spacing = 4.dp,
            mergeMode = ColumnChart.MergeMode.Grouped,
            axisValuesOverrider = uiState.axisValuesOverrider,
        )
        // Columns drawn in the background color
        val wakeUpColumns = remember(pattern, color) {
            // Same count and thickness as the bedtime columns, but with no margins.
            pattern.map {
                LineComponent(color.hashCode(), 3f)
            }
        }
        val wakeUpChart = columnChart(
            columns = wakeUpColumns,
            spacing = 4.dp,
            mergeMode = ColumnChart.MergeMode.Grouped,
            axisValuesOverrider = uiState.axisValuesOverrider,
        )
        val backgroundModifier = modifier.background(color = color)
        // The combined chart is rebuilt only when either chart instance changes; the bedtime chart
        // comes first, matching the order of the entry lists below.
        val composedChart = remember(bedtimeChart, wakeUpChart) {
            bedtimeChart.plus(wakeUpChart)
        }
        // Axes are hidden, scrolling is off and the layout spreads the columns over the full
        // width.
        Chart(
            chart = composedChart,
            chartModelProducer = ComposedChartEntryModelProducer.build {
                // The first list feeds the first chart (bedtime) and the second feeds the wake-up
                // chart, so the add order must follow the plus order.
                add(uiState.bedtimeEntries)
                add(uiState.wakeupEntries)
            },
            modifier = backgroundModifier,
            startAxis = null,
            bottomAxis = null,
            chartScrollSpec = rememberChartScrollSpec(false),
            runInitialAnimation = false,
            horizontalLayout = HorizontalLayout.FullWidth(),
        )
    }
}
