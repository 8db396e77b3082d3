package com.lorderel.android.syreren.new_menu.ui

/**
 * Same body as ErrorLogger: it only passes the throwable to timber.log.Timber.d.
 */
object ErrorLogHandler : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    timber.log.Timber.d(it)
  }
}
