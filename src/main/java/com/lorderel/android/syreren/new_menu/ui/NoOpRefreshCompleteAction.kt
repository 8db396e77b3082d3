/*
 * Action that does nothing when invoked, for callers needing a callback.
 */
package com.lorderel.android.syreren.new_menu.ui

internal object NoOpRefreshCompleteAction : () -> Unit {
    override fun invoke() = Unit
}
