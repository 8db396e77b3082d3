/*
 * Failure callback for drafting a shopping list that passes the throwable to Logger.logDebug.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

private object DraftShoppingListFailure : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Logger.logDebug(it)
  }
}
