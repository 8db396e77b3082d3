/*
 * Logs a throwable at debug level via Timber, then passes it to the model's handleThrowable.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import timber.log.Timber

private class OnClickMinusUserTelletiaMenuErrorHandler constructor(private val model: EvveVanViewModel) :
  (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    Timber.d(e)
    model.handleThrowable(e)
  }
}
