/*
 * Start callback for drafting a shopping list; invoking it does nothing.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object DraftShoppingListStart : () -> Unit {
  override fun invoke() {
  }
}
