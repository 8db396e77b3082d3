package com.lorderel.android.syreren.new_menu.ui

/**
 * Callback with no effect, for parameters typed () -> Unit.
 */
object NoOpAction : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
    }
}
