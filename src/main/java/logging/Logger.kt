package logging

import timber.log.Timber

/**
 * The app's log calls, written to Timber: the debug names go to Timber.d, the error names to
 * Timber.e, info to Timber.i and the warning names to Timber.w.
 */
object Logger {
    fun d(t: Throwable?) = Timber.d(t)
    fun d(message: String?) = Timber.d(message)
    fun debug(t: Throwable?) = Timber.d(t)
    fun debug(message: String?) = Timber.d(message)
    fun log(t: Throwable?) = Timber.d(t)
    fun log(message: String?) = Timber.d(message)
    fun logDebug(t: Throwable?) = Timber.d(t)
    fun logDebug(message: String?) = Timber.d(message)
    fun logMessage(message: String?) = Timber.d(message)

    fun e(t: Throwable?) = Timber.e(t)
    fun e(message: String?) = Timber.e(message)
    fun error(t: Throwable?) = Timber.e(t)
    fun error(message: String?) = Timber.e(message)
    fun logError(t: Throwable?) = Timber.e(t)
    fun logError(message: String?) = Timber.e(message)
    fun exception(t: Throwable?) = Timber.e(t)
    fun logException(t: Throwable?) = Timber.e(t)
    fun logThrowable(t: Throwable?) = Timber.e(t)

    fun i(message: String?) = Timber.i(message)
    fun info(message: String?) = Timber.i(message)

    fun w(t: Throwable?) = Timber.w(t)
    fun w(message: String?) = Timber.w(message)
    fun warn(t: Throwable?) = Timber.w(t)
    fun warn(message: String?) = Timber.w(message)
    fun warning(message: String?) = Timber.w(message)
}
