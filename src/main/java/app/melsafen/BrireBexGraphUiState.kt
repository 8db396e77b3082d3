package app.melsafen

/**
 * Holds the wakeup and bedtime series plus the axis formatting for one chart.
 */
data class BrireBexGraphUiState(
	val wakeupEntries: List<VicoEntry>,
	val bedtimeEntries: List<VicoEntry>,
	val axisValuesOverrider: un.a_2<VicoEntry>,
	val startAxisValueFormatter: gn.a_2,
	val startAxisSizeConstraint: fn.a_2.b_2,
	val bottomAxisValueFormatter: gn.a_2
)
