/*
 * Draws a compact form of the blood pressure column chart, with the same two grouped column layers
 * and the same high-then-low entry model. It has no axes and no threshold band. Column thickness
 * comes from the chart style instead of a fixed value. Scrolling and zoom are turned off, and a
 * full-width layout is used.
 */
package app.composables.bloodpressure

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bloodpressure.chart.BloodPressureGraphUiState
import app.legend.ChartDataHolder.rememberLegendData as rememberChartStyle
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.composed.plus
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.composed.ComposedChartEntryModelProducer
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun BloodPressureGraphSummary(
  uiState: BloodPressureGraphUiState,
  modifier: Modifier = Modifier,
  color: Color = SyrerenColors.graphBackground
) {

  val colors = listOf(
    SyrerenColors.chartPrimary,
    SyrerenColors.chartSecondary
  )

  ProvideChartStyle(rememberChartStyle(colors, colors)) {
    val colors = currentChartStyle.columnChart.columns

    // Takes both colour and thickness from each style column, and each component is a rectangle
    // with half a dp of side margins.
    val columns = remember(colors) {
      colors.map {
        LineComponent(
          color = it.color,
          thicknessDp = it.thicknessDp,
          shape = Shapes.rectShape,
          margins = dimensionsOf(0.5.dp, 0.dp, 0.5.dp, 0.dp)
        )
      }
    }

    val bloodPressureDangerComposedColumn =
      columnChart(
        columns = columns,
        spacing = 8.dp,
        innerSpacing = 0.1.dp,
        mergeMode = ColumnChart.MergeMode.Grouped,
        axisValuesOverrider = uiState.axisValuesOverrider
      )

    // Builds the second layer with the color parameter and the style thickness, so its columns
    // match the first layer in width.
    val bloodPressureDangerColumns = remember(colors) {
      colors.map {
        LineComponent(
          color = color.hashCode(),
          thicknessDp = it.thicknessDp
        )
      }
    }

    val bloodPressureComposedColumn = columnChart(
      columns = bloodPressureDangerColumns,
      spacing = 8.dp,
      innerSpacing = 0.1.dp,
      mergeMode = ColumnChart.MergeMode.Grouped,
      targetVerticalAxisPosition = AxisPosition.Vertical.Start,
      axisValuesOverrider = uiState.axisValuesOverrider
    )

    val bottomLayerColor = modifier.background(
      color
    )

    val chartLayers =
      remember(
        bloodPressureDangerComposedColumn,
        bloodPressureComposedColumn
      ) {
        bloodPressureDangerComposedColumn + bloodPressureComposedColumn
      }

    // High entries go in before low ones, so they pair with the first and second layers in that
    // order.
    val chartModel = ComposedChartEntryModelProducer.build {
      // Add the high and low entries
      add(uiState.bloodPressureHighEntries)
      add(uiState.bloodPressureLowEntries)
    }
    // A full-width layout together with disabled scrolling and zoom keeps every entry inside the
    // visible width.
    val horizontalLayout = HorizontalLayout.FullWidth()
    // Passes no axes, so only the columns and the background are drawn.
    Chart(
      chart = chartLayers,
      chartModelProducer = chartModel,
      modifier = bottomLayerColor,
      chartScrollSpec = rememberChartScrollSpec(false),
      isZoomEnabled = false,
      runInitialAnimation = false,
      horizontalLayout = horizontalLayout
    )
  }
}
