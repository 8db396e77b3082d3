/*
 * Holds three streams, announcements, search keywords and an enabled flag, written through the
 * suspend emit functions and read as shared flows. Each keeps a replay of one, so a new collector
 * gets the latest value at once and nothing before the first emit.
 */
package app.formatting

import com.lorderel.android.syreren.syreren_network.home.response.AppAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

class UserSession {
  companion object

  /**
   * With replay 1 and no extra buffer, emit suspends while a slow collector still has the previous
   * value pending.
   */
  private var announcementState = MutableSharedFlow<AppAnnouncement>(1)
  val announcements: SharedFlow<AppAnnouncement> = announcementState
  private var keywordState = MutableSharedFlow<String>(1)
  val keywords: SharedFlow<String> = keywordState
  private var enabledState = MutableSharedFlow<Boolean>(1)
  val enabled: SharedFlow<Boolean> = enabledState

  suspend fun emitAnnouncement(announcement: AppAnnouncement) {
    announcementState.emit(announcement)
  }

  suspend fun emitKeyword(keyword: String) {
    keywordState.emit(keyword)
  }

  suspend fun emitEnabled(enabled: Boolean) {
    enabledState.emit(enabled)
  }

  fun announcementFlow(): Flow<AppAnnouncement> = announcements

  fun announcementTitleFlow(): Flow<Boolean> = enabled

  /**
   * Each collection maps every announcement to its message text.
   */
  fun announcementBodyFlow(): Flow<String> = announcements.map { it.message }

  suspend fun updateAnnouncementState(enabled: Boolean) = emitEnabled(enabled)
}
