/*
 * A singleton no-argument callback that performs no action when called.
 */
package com.lorderel.android.syreren.ui.main

private object GetAppModalPresentationFinished : () -> Unit {
  override fun invoke() { }
}
