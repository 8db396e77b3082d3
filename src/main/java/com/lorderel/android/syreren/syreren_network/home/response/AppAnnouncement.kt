/*
 * Carries one announcement's text, link, priority and timestamps; only the display end time is
 * nullable.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class AppAnnouncement(
    val created_at: String,
    val display_end_at: String?,
    val display_start_at: String,
    val id: Int,
    val message: String,
    val priority: Int,
    val title: String,
    val updated_at: String,
    val url: String
)
