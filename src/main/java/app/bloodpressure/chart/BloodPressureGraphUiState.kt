/*
 * Bundles what the Vico chart draws for blood pressure: separate high and low entry series, an
 * axis value override, start and bottom axis label formatters, a start axis size constraint and a
 * float threshold range.
 */
package app.bloodpressure.chart

import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.Axis

data class BloodPressureGraphUiState(
    val bloodPressureHighEntries: List<List<com.patrykandpatrick.vico.core.entry.ChartEntry>>,
    val bloodPressureLowEntries: List<List<com.patrykandpatrick.vico.core.entry.ChartEntry>>,
    val axisValuesOverrider: AxisValuesOverrider<com.patrykandpatrick.vico.core.entry.ChartEntryModel>,
    val startAxisValueFormatter: AxisValueFormatter<AxisPosition.Vertical.Start>,
    val startAxisSizeConstraint: Axis.SizeConstraint,
    val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    val thresholdRange: ClosedFloatingPointRange<Float>
)
