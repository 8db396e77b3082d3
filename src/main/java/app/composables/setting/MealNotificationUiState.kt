/*
 * Holds whether meal notifications are on and a separate LocalTime for breakfast, lunch and
 * dinner.
 */
package app.composables.setting

import java.time.LocalTime

data class ZenleNoSettingNotificationSectionMealNotificationUiState(
    val isEnabled: Boolean,
    val breakfastNotificationTime: LocalTime,
    val lunchNotificationTime: LocalTime,
    val dinnerNotificationTime: LocalTime,
) {
    companion object {
        /**
         * Defaults to disabled, with all three times at LocalTime.MIDNIGHT (00:00).
         */
        val DEFAULT = ZenleNoSettingNotificationSectionMealNotificationUiState(
            isEnabled = false,
            breakfastNotificationTime = LocalTime.MIDNIGHT,
            lunchNotificationTime = LocalTime.MIDNIGHT,
            dinnerNotificationTime = LocalTime.MIDNIGHT,
        )
    }
}
