package com.lorderel.android.syreren.ui.main

/**
 * Only closes the suspended notification dialog.
 */
class SuspendedNotificationSecondaryAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        MainFragment.getViewModelOf(fragment).closeSuspendedNotificationDialog()
    }
}
