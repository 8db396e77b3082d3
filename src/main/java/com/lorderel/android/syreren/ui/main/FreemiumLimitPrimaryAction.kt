/*
 * Handles the freemium dialog's primary button by asking the view model to dismiss it.
 */
package com.lorderel.android.syreren.ui.main

class FreemiumLimitPrimaryAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissFreemiumNotification()
    }
}
