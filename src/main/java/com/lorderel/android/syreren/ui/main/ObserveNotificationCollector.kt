package com.lorderel.android.syreren.ui.main

import app.ui.common.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the head of the event queue to the notification set-up it triggers.
 */
class ObserveNotificationCollector(private val fragment: MainFragment) :
    FlowCollector<List<ScreenEvent>> {
    override suspend fun emit(value: List<ScreenEvent>) {
        // Only the first event is acted on; an empty queue (the initial value) does nothing.
        when (value.firstOrNull()) {
            is ScreenEvent.Loading -> {
                fragment.setUpFreemiumLimitNotification()
            }
            is ScreenEvent.Refreshed -> {
                fragment.setUpSuspendedNotificationDialog()
            }
            is ScreenEvent.Retry -> {
                fragment.setupNyuuganRenewalDialog()
            }
            else -> {}
        }
    }
}
