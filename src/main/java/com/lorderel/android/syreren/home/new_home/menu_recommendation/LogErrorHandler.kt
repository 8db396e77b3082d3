package com.lorderel.android.syreren.home.new_home.menu_recommendation

/**
 * Error handler that hands every Throwable to timber.log.Timber.d.
 */
object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = timber.log.Timber.d(error)
}
