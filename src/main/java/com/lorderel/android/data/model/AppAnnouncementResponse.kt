/*
 * Wraps a single AppAnnouncement under the app_announcement key.
 */
package com.lorderel.android.data.model

data class AppAnnouncementResponse(
    val app_announcement: AppAnnouncement
)
