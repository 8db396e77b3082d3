/*
 * A singleton no-argument callback with an empty invoke body.
 */
package com.lorderel.android.syreren.ui.main

private object ExistAppModalPresentationReadDone : () -> Unit {
  override fun invoke() { }
}
