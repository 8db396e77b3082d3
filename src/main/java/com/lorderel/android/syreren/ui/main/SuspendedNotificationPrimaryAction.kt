/*
 * Handles the suspended notification's primary button. It passes the fragment's view to the
 * payment confirmation click, then dismisses the notification.
 */
package com.lorderel.android.syreren.ui.main

class SuspendedNotificationPrimaryAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        val parentView = fragment.view
        // Without a view the payment call is skipped, but the dismissal still runs.
        parentView?.let { fragment.viewModel.onFreemiumConfirmPaymentClick(it) }
        fragment.viewModel.dismissSuspendedNotification()
    }
}
