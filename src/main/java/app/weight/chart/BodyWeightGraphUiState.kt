package app.weight.chart

import androidx.compose.ui.unit.Dp
import chart.axis.AxisSizeConstraints.AxisSizeConstraint
import chart.formatter.AxisValueFormatter
import chart.values.AxisValuesOverrider

/**
 * Holds the three series as separate lists. getXStep and lineChartSpacing are optional and stay
 * null unless a builder sets them.
 */
data class BodyWeightGraphUiState(
    val morningBodyWeightEntry: List<FloatEntry>,
    val nightBodyWeightEntry: List<FloatEntry>,
    val averageEntry: List<FloatEntry>,
    val axisValuesOverrider: AxisValuesOverrider<FloatEntry>,
    val startAxisValueFormatter: AxisValueFormatter<AxisPosition.Vertical.Start>,
    val startAxisSizeConstraint: AxisSizeConstraint,
    val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    val getXStep: ((ChartValues) -> Float)? = null,
    val lineChartSpacing: Dp? = null,
)
