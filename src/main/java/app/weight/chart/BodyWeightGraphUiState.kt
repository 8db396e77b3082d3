/*
 * Bundles everything a Vico line chart needs for one period. That means three FloatEntry series
 * (morning, night and average), an axis-range overrider, label formatters for the start and bottom
 * axes, and a start-axis size constraint. The x step function and line spacing are optional and
 * default to null.
 */
package app.weight.chart

import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.FloatEntry

data class BodyWeightGraphUiState(
    val morningBodyWeightEntry: List<FloatEntry>,
    val nightBodyWeightEntry: List<FloatEntry>,
    val averageEntry: List<FloatEntry>,
    val axisValuesOverrider: AxisValuesOverrider<ChartEntryModel>,
    val startAxisValueFormatter: AxisValueFormatter<AxisPosition.Vertical.Start>,
    val startAxisSizeConstraint: Axis.SizeConstraint,
    val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    val getXStep: ((ChartEntryModel) -> Float)? = null,
    val lineChartSpacing: Dp? = null,
)
