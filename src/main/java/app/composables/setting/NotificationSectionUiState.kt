/*
 * Combines the meal and ZenleNo notification states into one immutable section state. Each
 * with-method returns a new instance through the data-class copy and leaves the receiver
 * unchanged, so callers must keep the returned value. withZenleNoEnabled and
 * withZenleNoNotificationTime each change one field of the nested ZenleNo state and keep
 * everything else. withStates replaces both nested states at once.
 */
package app.composables.setting

import java.time.LocalTime

data class ZenleNoSettingNotificationSectionUiState(
    val mealNotificationUiState: ZenleNoSettingNotificationSectionMealNotificationUiState,
    val zenleNoNotificationUiState: ZenleNoSettingNotificationSectionZenleNoNotificationUiState,
) {
    fun withStates(
        mealNotificationUiState: ZenleNoSettingNotificationSectionMealNotificationUiState,
        zenleNoNotificationUiState: ZenleNoSettingNotificationSectionZenleNoNotificationUiState,
    ): ZenleNoSettingNotificationSectionUiState {
        return copy(
            mealNotificationUiState = mealNotificationUiState,
            zenleNoNotificationUiState = zenleNoNotificationUiState
        )
    }

    /**
     * The nested copy keeps notificationTime. For example, enabling DEFAULT gives isEnabled = true
     * with the time still 00:00, and the meal state is untouched.
     */
    fun withZenleNoEnabled(isEnabled: Boolean): ZenleNoSettingNotificationSectionUiState {
        return copy(
            zenleNoNotificationUiState = zenleNoNotificationUiState.copy(
                isEnabled = isEnabled
            )
        )
    }

    fun withZenleNoNotificationTime(
        notificationTime: LocalTime,
    ): ZenleNoSettingNotificationSectionUiState {
        return copy(
            zenleNoNotificationUiState = zenleNoNotificationUiState.copy(
                notificationTime = notificationTime
            )
        )
    }

    companion object {
        val DEFAULT =
            ZenleNoSettingNotificationSectionUiState(
                mealNotificationUiState = ZenleNoSettingNotificationSectionMealNotificationUiState.DEFAULT,
                zenleNoNotificationUiState = ZenleNoSettingNotificationSectionZenleNoNotificationUiState.DEFAULT
            )
    }
}
