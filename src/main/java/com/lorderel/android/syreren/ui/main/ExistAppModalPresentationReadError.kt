/*
 * An error callback that logs the given throwable via Timber.d.
 */
package com.lorderel.android.syreren.ui.main

import timber.log.Timber

private object ExistAppModalPresentationReadError : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Timber.d(it)
  }
}
