/*
 * An error callback that discards the throwable without logging, unlike the logging error
 * callbacks.
 */
package com.lorderel.android.syreren.ui.main

private object GetAppModalPresentationIgnoreError : (Throwable) -> Unit {
  override fun invoke(it: Throwable) { }
}
