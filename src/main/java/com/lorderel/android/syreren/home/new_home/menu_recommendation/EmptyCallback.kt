package com.lorderel.android.syreren.home.new_home.menu_recommendation

/**
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
