/*
 * Completion callback for a trash action; invoking it does nothing.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object TrashDoneNoop : () -> Unit {
  override fun invoke() {
  }
}
