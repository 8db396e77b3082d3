package com.lorderel.android.syreren.new_menu.ui

/**
 * Same body as ErrorLogger: it only passes the throwable to uy.a.d.
 */
object ErrorLogHandler : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    uy.a.d(it)
  }
}
