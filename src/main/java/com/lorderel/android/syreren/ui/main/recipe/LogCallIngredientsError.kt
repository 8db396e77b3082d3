/*
 * Error callback for an ingredients call; passes the possibly null throwable to Logger.logDebug.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

private object LogCallIngredientsError : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Logger.logDebug(e)
    }
}
