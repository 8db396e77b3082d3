/*
 * Handles a dismiss request on the freemium dialog, with the same dismissal as the primary button.
 */
package com.lorderel.android.syreren.ui.main

class FreemiumLimitSecondaryAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissFreemiumNotification()
    }
}
