/*
 * Wraps a single announcement held under the app_announcement key.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class AppAnnouncementResponse(
    val app_announcement: AppAnnouncement
)
