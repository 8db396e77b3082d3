/*
 * A singleton no-argument callback that performs no work when called.
 */
package com.lorderel.android.syreren.ui.main

private object DeleteOlderAppModalPresentationReadFinished : () -> Unit {
  override fun invoke() { }
}
