package app.melsafen

/**
 * One month (1 to 12) of the year sleep graph: the month's average bedtime and wakeup, as hours
 * before the midnight that ends each record's day; 0 when the month has no record.
 */
data class MonthlySleepAverage(
    val month: Int,
    val bedtime: Float,
    val wakeup: Float,
)
