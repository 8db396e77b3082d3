/*
 * Bundles what the wakeup/bedtime chart needs: both entry series groups plus the axis value
 * overrider, start and bottom label formatters and start axis size constraint, all Vico types.
 */
package app.melsafen

/**
 * Each inner list is one series in Vico's multi-series entry format.
 */
data class BrireBexGraphUiState(
	val wakeupEntries: List<List<com.patrykandpatrick.vico.core.entry.FloatEntry>>,
	val bedtimeEntries: List<List<com.patrykandpatrick.vico.core.entry.FloatEntry>>,
	val axisValuesOverrider: com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider<com.patrykandpatrick.vico.core.entry.ChartEntryModel>,
	val startAxisValueFormatter: com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter<com.patrykandpatrick.vico.core.axis.AxisPosition.Vertical.Start>,
	val startAxisSizeConstraint: com.patrykandpatrick.vico.core.axis.Axis.SizeConstraint,
	val bottomAxisValueFormatter: com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter<com.patrykandpatrick.vico.core.axis.AxisPosition.Horizontal.Bottom>
)
