/*
 * Handles the suspended notification's tertiary button; it only dismisses, as the secondary one
 * does.
 */
package com.lorderel.android.syreren.ui.main

class SuspendedNotificationTertiaryAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissSuspendedNotification()
    }
}
