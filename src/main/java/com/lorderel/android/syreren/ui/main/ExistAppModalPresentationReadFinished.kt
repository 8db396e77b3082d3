/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package com.lorderel.android.syreren.ui.main

private object ExistAppModalPresentationReadFinished : () -> Unit {
  override fun invoke() { }
}
