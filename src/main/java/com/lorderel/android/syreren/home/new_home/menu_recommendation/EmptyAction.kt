/*
 * Shared no-op function: invoking it does nothing and returns Unit.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
