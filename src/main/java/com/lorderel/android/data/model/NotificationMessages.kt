/*
 * Wraps a list of NotificationMessage under the single property notification_messages.
 */
package com.lorderel.android.data.model

data class NotificationMessages(
    val notification_messages: List<NotificationMessage>
)
