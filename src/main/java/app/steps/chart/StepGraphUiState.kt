package app.steps.chart

/**
 * Built by StepGraphCardUiState from its records, according to the period unit.
 */
data class StepGraphUiState(
    val entries: List<*>,
    val axisValuesOverrider: un.a_2<*>,
    val startAxisValueFormatter: gn.a_2<*>,
    val startAxisSizeConstraint: fn.a_2.b_2,
    val bottomAxisValueFormatter: gn.a_2<*>,
)
