/*
 * Empty callback; invoking it changes no state and returns Unit.
 */
package com.lorderel.android.syreren.new_menu.ui

internal object NoOpBookmarkCompleteAction : () -> Unit {
    override fun invoke() = Unit
}
