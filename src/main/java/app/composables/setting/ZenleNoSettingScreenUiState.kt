/*
 * Groups the three section states that the settings screen reads into one immutable value. A
 * caller can replace the value whole or use copy to change a single section. The companion's
 * default builds a starting value from each section's own DEFAULT.
 */
package app.composables.setting

import app.composables.setting.ZenleNoSettingItemSectionUiState as ItemSectionUiState
import app.composables.setting.ZenleNoSettingNotificationSectionUiState as NotificationSectionUiState
import app.composables.setting.ZenleNoSettingDataIntegrationSectionUiState as DataIntegrationSectionUiState

data class ZenleNoSettingScreenUiState(
    val itemSectionUiState: ItemSectionUiState,
    val notificationSectionUiState: NotificationSectionUiState,
    val dataIntegrationSectionUiState: DataIntegrationSectionUiState
) {
    companion object {
        /**
         * This is created once with the companion object and shared by every caller, which is safe
         * because the value is immutable.
         */
        val default = ZenleNoSettingScreenUiState(
            itemSectionUiState = ItemSectionUiState.DEFAULT,
            notificationSectionUiState = NotificationSectionUiState.DEFAULT,
            dataIntegrationSectionUiState = DataIntegrationSectionUiState.DEFAULT
        )
    }
}
