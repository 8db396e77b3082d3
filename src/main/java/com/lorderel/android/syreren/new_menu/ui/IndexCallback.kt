/*
 * Binds a fixed index to onSelect, giving a no-argument callback.
 */
package com.lorderel.android.syreren.new_menu.ui

internal class IndexCallback(
  private val onSelect: (Int) -> Unit,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    onSelect(index)
  }
}
