/*
 * Suspending wrapper that just invokes the given favorite action in the caller's coroutine.
 */
package com.lorderel.android.syreren.ui.main.recipe

private suspend fun runFavoriteAction(action: () -> Unit) {
  action()
}
