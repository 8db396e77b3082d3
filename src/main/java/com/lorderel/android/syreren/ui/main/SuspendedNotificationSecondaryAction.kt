/*
 * Handles the suspended notification's secondary button; it only dismisses the notification.
 */
package com.lorderel.android.syreren.ui.main

class SuspendedNotificationSecondaryAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissSuspendedNotification()
    }
}
