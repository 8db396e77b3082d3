/*
 * Calls the view model's onAppModalReadInserted each time it is invoked.
 */
package com.lorderel.android.syreren.ui.main

class ReloadModalRead(
  private val model: MainViewModel,
) : () -> Unit {
  override operator fun invoke(): Unit {
    model.onAppModalReadInserted()
  }
}
