/*
 * Checks whether a fetched announcement counts as newer than the stored announcement date, and
 * records the result in the user session. Every path returns true.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.syreren.syreren_network.home.response.AppAnnouncementResponse
import app.datetime.compareWithParsedDate
import app.datetime.parseCalendar
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

private suspend fun CoroutineScope.handleAppAnnouncement(model: MainViewModel, apiResult: Response<AppAnnouncementResponse>): Boolean {
    // A null body returns early and leaves the session untouched.
    val announcementResponse = apiResult.body() ?: return true
    val lastUpdateTimer = model.appLocalStore.appAnnouncementDate
    val newAnnouncement = announcementResponse.app_announcement
    // If no date has been stored yet, the announcement always counts as new.
    val isUpdatedAnnouncement: Boolean = if (lastUpdateTimer == null) {
        true
    } else {
        // Only a negative comparison result marks the announcement as new. For example, a result
        // of 0 leaves the flag false.
        val lastUpdateCalendar = Calendar.getInstance().parseCalendar(lastUpdateTimer)
        // 比較できないときは新しいお知らせとして扱わない
        val result = lastUpdateCalendar?.let { it.compareWithParsedDate(newAnnouncement.display_start_at) }
        (result ?: 1) < 0
    }

    // The shown flag is written on both branches, so a true value from an earlier run is reset to
    // false.
    if (isUpdatedAnnouncement) {
        model.userSession.saveAnnouncementShown(true)
        model.userSession.saveAnnouncement(newAnnouncement)
        model.userSession.saveAnnouncementTitle(newAnnouncement.title)
    } else {
        model.userSession.saveAnnouncementShown(false)
    }

    return true
}
