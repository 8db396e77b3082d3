/*
 * When invoked, stores the suspend function as the model's pending action without running it.
 */
package com.lorderel.android.syreren.new_menu.ui

class SetStateAction(
    private val model: MenuViewModel,
    private val function: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.pendingAction.value = function
    }
}
