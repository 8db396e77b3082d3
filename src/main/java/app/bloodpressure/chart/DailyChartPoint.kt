package app.bloodpressure.chart

/**
 * One x position of the daily and weekly blood-pressure charts; 0 stands for a missing reading.
 */
data class DailyChartPoint(
    val epochDay: Long,
    val morningHigh: Float,
    val morningLow: Float,
    val nightHigh: Float,
    val nightLow: Float,
)
