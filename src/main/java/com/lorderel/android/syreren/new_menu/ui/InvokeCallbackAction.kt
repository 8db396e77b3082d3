/*
 * Wraps a no-argument callback so that calling this object calls it directly.
 */
package com.lorderel.android.syreren.new_menu.ui

/**
 * Handles simple callback invocations.
 */
internal class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        callback()
    }
}
