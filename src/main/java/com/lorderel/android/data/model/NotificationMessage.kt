/*
 * Holds one notification message with title, text and timestamps; only read_at may be null.
 */
package com.lorderel.android.data.model

data class NotificationMessage(
    val created_at: String,
    val message: String,
    val read_at: String?,
    val title: String,
    val updated_at: String
)
