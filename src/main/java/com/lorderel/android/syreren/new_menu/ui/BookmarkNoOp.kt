/*
 * A callback whose invoke does nothing, for callers that need one.
 */
package com.lorderel.android.syreren.new_menu.ui

object BookmarkNoOp : () -> Unit {
  override fun invoke() {
    Unit
  }
}
