package app.bloodpressure.chart

/**
 * One month (1 to 12) of the monthly blood-pressure chart: the month's average readings, 0 when
 * the month has none.
 */
data class MonthlyChartPoint(
    val month: Int,
    val morningHigh: Float,
    val morningLow: Float,
    val nightHigh: Float,
    val nightLow: Float,
)
