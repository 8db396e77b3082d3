/*
 * Debug-logs the user id each time it is invoked; a null id is logged as null.
 */
package com.lorderel.android.syreren.ui.main

import logging.Logger

internal object ObserveUserIdLogger : (Int?) -> Unit {
    override fun invoke(userId: Int?) {
        Logger.d("user id = $userId")
    }
}
