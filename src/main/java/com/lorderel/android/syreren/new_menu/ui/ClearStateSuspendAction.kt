/*
 * Runs the suspend action, then clears pendingAction; a throw leaves it set.
 */
package com.lorderel.android.syreren.new_menu.ui

suspend fun clearStateSuspendAction(model: MenuViewModel, function: suspend () -> Unit) {
  function.invoke()
  model.pendingAction.value = null
}
