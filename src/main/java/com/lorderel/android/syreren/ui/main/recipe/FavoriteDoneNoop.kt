/*
 * Completion callback for a favorite action; invoking it does nothing.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object FavoriteDoneNoop : () -> Unit {
  override fun invoke() {
  }
}
