/*
 * Failure callback for deleting recipe nutritions that passes the throwable to Logger.logDebug.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

private object DeleteRecipeNutritionsFailure : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Logger.logDebug(it)
  }
}
