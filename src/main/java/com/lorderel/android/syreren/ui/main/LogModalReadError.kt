/*
 * Passes any throwable it receives to Logger.d and returns nothing.
 */
package com.lorderel.android.syreren.ui.main

import logging.Logger

object LogModalReadError : (Throwable) -> Unit {
  override operator fun invoke(throwable: Throwable): Unit {
    Logger.d(throwable)
  }
}
