/*
 * Holds the on/off flag and status-message visibility for a data integration settings section;
 * both start false.
 */
package app.composables.setting

data class ZenleNoSettingDataIntegrationSectionUiState(
    val isEnabled: Boolean,
    val showIntegrationStatusMessage: Boolean
) {
    companion object {
        val DEFAULT = ZenleNoSettingDataIntegrationSectionUiState(
            isEnabled = false,
            showIntegrationStatusMessage = false
        )
    }
}
