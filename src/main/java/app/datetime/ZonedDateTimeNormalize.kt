package app.datetime

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Drops the fraction of a second, so ISO_OFFSET_DATE_TIME writes the time as HH:mm:ss.
 */
fun ZonedDateTime.normalize(): ZonedDateTime = truncatedTo(ChronoUnit.SECONDS)
