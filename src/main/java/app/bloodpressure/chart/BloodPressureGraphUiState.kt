package app.bloodpressure.chart

import axisvalues.AxisValuesOverrider
import app.reactive.ReactiveSource
import axissize.AxisSizeConstraints
import range.ValueRange

/**
 * Holds the high and low readings as two separate series, with axis formatting, sizing and a
 * threshold range for one chart.
 */
data class BloodPressureGraphUiState(
    val bloodPressureHighEntries: List<*>,
    val bloodPressureLowEntries: List<*>,
    val axisValuesOverrider: AxisValuesOverrider<*>,
    val startAxisValueFormatter: ReactiveSource<*>,
    val startAxisSizeConstraint: AxisSizeConstraints.AxisSizeConstraint,
    val bottomAxisValueFormatter: ReactiveSource<*>,
    val thresholdRange: ValueRange
)
