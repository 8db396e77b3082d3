package app.runtime

/**
 * Clock returning the current wall time in milliseconds, read through [timeSource],
 * which forwards to [System.currentTimeMillis].
 */
internal object Clock {
	/**
	 * Wall-clock time, so readings can go backwards when the system clock is changed.
	 */
	private var timeSource: () -> Long = { System.currentTimeMillis() }
	fun now(): Long = timeSource()
}
