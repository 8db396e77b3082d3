/*
 * Callback placeholder whose invoke returns Unit with no side effect.
 */
package com.lorderel.android.syreren.new_menu.ui

internal object NoOpSecondAction : () -> Unit {
    override fun invoke() = Unit
}
