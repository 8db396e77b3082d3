/*
 * A callback whose invoke only clears the model's menu flag.
 */
package com.lorderel.android.syreren.new_menu.ui

class BookmarkReload(private val model: MenuViewModel) : () -> Unit {
  override fun invoke() {
    model.clearMenuFlag()
  }
}
