/*
 * Suspends while collecting home popup events, passing each emitted list to
 * ObserveNotificationCollector.
 */
package com.lorderel.android.syreren.ui.main

internal suspend fun MainFragment.observeNotifications() {
    viewModel.homePopupEventHandler.getEvents().collect(
        ObserveNotificationCollector(
            this
        )
    )
}
