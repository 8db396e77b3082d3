/*
 * Holds whether ZenleNo notifications are on and the time they are set for.
 */
package app.composables.setting

import java.time.LocalTime

data class ZenleNoSettingNotificationSectionZenleNoNotificationUiState(
    val isEnabled: Boolean,
    val notificationTime: LocalTime,
) {
    companion object {
        /**
         * Off at 00:00 by default.
         */
        val DEFAULT = ZenleNoSettingNotificationSectionZenleNoNotificationUiState(
            isEnabled = false,
            notificationTime = LocalTime.MIDNIGHT
        )
    }
}
