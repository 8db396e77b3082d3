package com.lorderel.android.syreren.ui.main

/**
 * Suspends for as long as the notification event flow keeps emitting.
 */
internal suspend fun MainFragment.observeNotifications() {
    MainFragment.getViewModelOf(this).notificationQueue().events().collect(
        ObserveNotificationCollector(
            this
        )
    )
}
