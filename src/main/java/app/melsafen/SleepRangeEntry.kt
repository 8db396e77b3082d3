package app.melsafen

/**
 * One day of the sleep graphs: its x position and the bedtime and wakeup as hours before the
 * midnight that ends the record's day; 0 marks a day without a record.
 */
data class SleepRangeEntry(
    val day: Long,
    val bedtime: Float,
    val wakeup: Float,
)
