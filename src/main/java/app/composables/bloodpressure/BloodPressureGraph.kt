/*
 * Draws a grouped column chart of high and low blood pressure readings, with a labelled start
 * axis, a bottom axis with guidelines and a shaded threshold band. Two column layers are built
 * from the column components of the provided chart style. The first keeps each style colour as a 3
 * dp rectangle, and the second uses components made from the color parameter. The layers are
 * joined into one composed chart, which gets the threshold decoration from rememberThresholdLine.
 * A model producer with the high entries added first and the low entries second feeds the chart.
 */
package app.composables.bloodpressure

import android.text.Layout
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bloodpressure.chart.BloodPressureGraphUiState
import app.legend.ChartDataHolder.rememberLegendData as rememberChartStyle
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
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.composed.plus
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.entry.composed.ComposedChartEntryModelProducer
import theme2.AppColors
import theme2.SyrerenColors

/**
 * All axis formatting, axis ranges, entries and the threshold range come from uiState, and color
 * sets both the background and the second column layer.
 */
@Composable
fun BloodPressureGraph(
  uiState: BloodPressureGraphUiState,
  modifier: Modifier = Modifier,
  color: Color = SyrerenColors.graphBackground
) {

  // The same two theme colours are passed as both arguments of the style helper, and the block
  // below reads the resulting column components rather than this list.
  val colors = listOf(
    SyrerenColors.chartPrimary,
    SyrerenColors.chartSecondary
  )
  // Limits the start axis to at most five labels.
  val startAxisItemPlacer = AxisItemPlacer.Vertical.default(5)

  ProvideChartStyle(rememberChartStyle(colors, colors)) {
    // Shadows the outer list with the style's column components, so this only works inside
    // ProvideChartStyle.
    val colors = currentChartStyle.columnChart.columns

    // Keyed on the style columns, so the components are rebuilt only when the style changes; each
    // is a 3 dp rectangle with half a dp of margin on the left and right.
    val columns = remember(colors) {
      colors.map {
        LineComponent(
          color = it.color,
          thicknessDp = 3.0f,
          shape = Shapes.rectShape,
          margins = dimensionsOf(0.5.dp, 0.dp, 0.5.dp, 0.dp)
        )
      }
    }

    // With Grouped merge mode, the columns of each x value are placed side by side, and the shared
    // axisValuesOverrider keeps this layer on the same value range as the second one.
    val bloodPressureDangerComposedColumn =
      columnChart(
        columns = columns,
        spacing = 8.dp,
        innerSpacing = 0.1.dp,
        mergeMode = ColumnChart.MergeMode.Grouped,
        axisValuesOverrider = uiState.axisValuesOverrider
      )

    // Builds one component per style column, all coloured from the color parameter and as thick as
    // the first layer's columns.
    val bloodPressureDangerColumns = remember(colors) {
      colors.map {
        LineComponent(
          color = color.hashCode(),
          thicknessDp = 3.0f
        )
      }
    }

    // Uses the same spacing, merge mode and overrider as the first layer so its columns line up
    // with those columns, and it is tied explicitly to the start axis.
    val bloodPressureComposedColumn = columnChart(
      columns = bloodPressureDangerColumns,
      spacing = 8.dp,
      innerSpacing = 0.1.dp,
      mergeMode = ColumnChart.MergeMode.Grouped,
      targetVerticalAxisPosition = AxisPosition.Vertical.Start,
      axisValuesOverrider = uiState.axisValuesOverrider
    )

    // The background is applied to the caller's modifier, which is then handed to Chart.
    val bottomLayerColor = modifier.background(
      color
    )

    // The plus operator composes both column charts into one, and this is remembered until either
    // layer instance changes.
    val chartLayers =
      remember(
        bloodPressureDangerComposedColumn,
        bloodPressureComposedColumn
      ) {
        bloodPressureDangerComposedColumn + bloodPressureComposedColumn
      }

    // set threshold line decorations (to show the threshold range on the blood pressure plot)
    chartLayers.setDecorations(listOf(rememberThresholdLine(range = uiState.thresholdRange)))

    // Entries are added with the high set first and the low set second, and the composed chart
    // pairs entry sets with its layers in that order.
    val chartModel = ComposedChartEntryModelProducer.build {
      // Add the high and low entries
      add(uiState.bloodPressureHighEntries)
      add(uiState.bloodPressureLowEntries)
    }

    // Start-axis labels are centred and get 4 dp of space on their end side.
    val textComponent = TextComponent.Builder().apply {
      this.color = SyrerenColors.axisLabel.hashCode()
      textAlignment = Layout.Alignment.ALIGN_CENTER
      margins = dimensionsOf(end = 4.dp)
    }.build()
    // Shows labels only, with no ticks or guidelines; the formatter and the width constraint come
    // from uiState.
    val startAxis = rememberStartAxis(
      label = textComponent,
      tick = null,
      guideline = null,
      valueFormatter = uiState.startAxisValueFormatter,
      sizeConstraint = uiState.startAxisSizeConstraint,
      itemPlacer = startAxisItemPlacer,
      labelRotationDegrees = 0.0f
    )


    // Bottom labels may wrap onto two lines.
    val bottomAxisLabelComponent =
      TextComponent.Builder().apply {
        this.color = SyrerenColors.axisLabel.hashCode()
        lineCount = 2
        textAlignment = Layout.Alignment.ALIGN_CENTER
      }.build()

    // Draws no axis line and no ticks, only 1 dp guidelines in the axis-line colour.
    val bottomAxis =
      rememberBottomAxis(
        label = bottomAxisLabelComponent,
        axis = null,
        tick = null,
        guideline = lineComponent(SyrerenColors.axisLine, 1.dp),
        valueFormatter = uiState.bottomAxisValueFormatter,
        labelRotationDegrees = 0.0f
      )

    // Draws without the first-appearance animation and with fading edges.
    Chart(
      chart = chartLayers,
      chartModelProducer = chartModel,
      modifier = bottomLayerColor,
      startAxis = startAxis,
      bottomAxis = bottomAxis,
      runInitialAnimation = false,
      fadingEdges = rememberFadingEdges()
    )
  }
}

/**
 * Remembered per range, so a new band is built only when the range changes; for example, a range
 * of 80f..120f shades the area between those two values with the threshold colour at 45% alpha,
 * and the label colour is left unspecified.
 */
@Composable
private fun rememberThresholdLine(range: ClosedFloatingPointRange<Float>): ThresholdLine {
  return remember(range) {
    val labelComponent = TextComponent.Builder().apply {
      this.color = Color.Unspecified.hashCode()
    }.build()
    val lineComponent = ShapeComponent(
      color = SyrerenColors.thresholdLine.copy(alpha = 0.45f).hashCode()
    )
    ThresholdLine(
      thresholdRange = range,
      lineComponent = lineComponent,
      labelComponent = labelComponent
    )
  }
}
