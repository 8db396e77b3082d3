package app.composables.setting

/**
 * One state object per section; each section receives only its own part.
 */
data class ZenleNoSettingScreenUiState(
    val itemSectionUiState: ItemSectionUiState,
    val notificationSectionUiState: NotificationSectionUiState,
    val dataIntegrationSectionUiState: DataIntegrationSectionUiState
) {
    companion object {
        /**
         * Built entirely from each section's default.
         */
        val default = ZenleNoSettingScreenUiState(
            itemSectionUiState = ItemSectionUiState.default,
            notificationSectionUiState = NotificationSectionUiState.default,
            dataIntegrationSectionUiState = DataIntegrationSectionUiState.default
        )
    }
}
