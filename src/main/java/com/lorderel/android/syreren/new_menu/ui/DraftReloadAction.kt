/*
 * A callback whose invoke only clears the model's temporary flag.
 */
package com.lorderel.android.syreren.new_menu.ui

class DraftReloadAction(private val model: MenuViewModel) : () -> Unit {
  override fun invoke() {
    model.clearTemporaryFlag()
  }
}
