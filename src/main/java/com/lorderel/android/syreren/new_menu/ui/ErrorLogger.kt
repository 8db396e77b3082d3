package com.lorderel.android.syreren.new_menu.ui

/**
 * Hands the throwable to timber.log.Timber.d without touching the UI state.
 */
object ErrorLogger : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable): kotlin.Unit {
    timber.log.Timber.d(it)
  }
}
