/*
 * Wraps a suspend function so it can be called later through invoke.
 */
package com.lorderel.android.syreren.new_menu.ui

class SuspendFunctionInvoker(private val function: suspend () -> Unit) {
    suspend fun invoke() {
        function()
    }
}
